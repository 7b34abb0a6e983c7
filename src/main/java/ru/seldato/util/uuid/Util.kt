/*
 * Shares one parsed UUID constant, exposed as a static field to Java callers.
 */
package ru.seldato.util.uuid

import java.util.UUID

@JvmField
val EMPTY_UUID: UUID = UUID.fromString("00000000-0000-0000-0000-000000000000")
