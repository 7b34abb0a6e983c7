package ru.seldato.util

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

inline fun Long.toInstant(): Instant = Instant.ofEpochMilli(this)

inline fun Long.toOffsetDateTime(zone: ZoneId = ZoneId.systemDefault()): OffsetDateTime = toInstant().toOffsetDateTime(zone)

inline fun Long.ratio(other: Long): Double {
    // A zero divisor yields the value itself rather than infinity
    return when {
        // A zero numerator gives 0.0 even when the divisor is also zero, so 0/0 never yields NaN.
        this == 0L -> 0.0
        other == 0L -> toDouble()
        else -> toDouble() / other
    }
}
