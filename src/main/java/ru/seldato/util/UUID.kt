package ru.seldato.util

import java.util.UUID

/**
 * UUID containing all zeros (00000000-0000-0000-0000-000000000000).
 */
@JvmField
val EMPTY_UUID: UUID = UUID.fromString("00000000-0000-0000-0000-000000000000")

/**
 * Determines whether this UUID is empty (equals with all zeros) or not.
 */
fun UUID.isEmpty() = this == EMPTY_UUID
