/*
 * Compares a UUID by value with EMPTY_UUID, so any equal instance counts.
 */
package ru.seldato.util.uuid

import java.util.UUID

inline fun UUID.isEmpty() = this == EMPTY_UUID
