/*
 * Holds a regex for runs of two or more whitespace characters.
 */
package ru.seldato.util.string

@JvmField
val EXTRA_SPACES_PATTERN = "\\s{2,}".toRegex()
