/*
 * Converts an Instant to an OffsetDateTime, using the system time zone unless one is given.
 */
package ru.seldato.util

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

inline fun Instant.toOffsetDateTime(zone: ZoneId = ZoneId.systemDefault()): OffsetDateTime =
    OffsetDateTime.ofInstant(this, zone)
