/*
 * Treats a Long as epoch milliseconds to convert it to an Instant or OffsetDateTime, and divides
 * two Longs into a Double ratio.
 */
package ru.seldato.util.long_

import ru.seldato.util.instant.toOffsetDateTime
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

inline fun Long.toInstant(): Instant {
    return Instant.ofEpochMilli(this)
}

inline fun Long.toOffsetDateTime(zone: ZoneId = ZoneId.systemDefault()): OffsetDateTime {
    return toInstant().toOffsetDateTime(zone)
}

// A zero divisor yields the value itself instead of infinity
inline fun Long.ratio(other: Long): Double {
    // A zero numerator is checked before the divisor, so 0.ratio(0) gives 0.0, while 5.ratio(0)
    // gives 5.0 and 6.ratio(4) gives 1.5.
    return if (this == 0L) 0.0 else if (other == 0L) toDouble() else toDouble() / other
}
