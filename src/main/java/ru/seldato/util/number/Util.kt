/*
 * Holds a shared regex matching a run of one or more digits.
 */
package ru.seldato.util.number

@JvmField
val NUMBER_PATTERN = Regex("\\d+")
