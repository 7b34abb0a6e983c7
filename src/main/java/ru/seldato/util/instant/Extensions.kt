/*
 * Converts an Instant to an OffsetDateTime in the system default zone unless another zone is
 * given.
 */
package ru.seldato.util.instant

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

inline fun Instant.toOffsetDateTime(zone: ZoneId = ZoneId.systemDefault()): OffsetDateTime {
    return OffsetDateTime.ofInstant(this, zone)
}
