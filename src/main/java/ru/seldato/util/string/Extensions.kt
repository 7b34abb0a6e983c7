/*
 * Tests whether text is a number, int, long, boolean or UUID, converts text to a UUID, and removes
 * or substitutes substrings.
 */
package ru.seldato.util.string

import java.util.UUID

import ru.seldato.util.number.NUMBER_PATTERN

inline fun String.isNumber() = matches(NUMBER_PATTERN)

inline fun String.isInt() = toIntOrNull() != null

inline fun String.isLong() = toLongOrNull() != null

/**
 * Case is ignored, so "TRUE" and "False" both count.
 */
inline fun String.isBoolean() = equals("true", true) || equals("false", true)

fun String.isUuid() = try {
    toUuid()
    true
} catch (exception: IllegalArgumentException) {
    false
}

/**
 * @throws IllegalArgumentException
 */
inline fun String.toUuid(): UUID = UUID.fromString(this)

inline fun String.toUuidOrNull() = try {
    toUuid()
} catch (exception: IllegalArgumentException) {
    null
}

inline fun String.remove(value: String, ignoreCase: Boolean = false) = replace(value, "", ignoreCase)

/**
 * Drops every comma, so "1,234,567" becomes "1234567".
 */
inline fun String.removeNumberFormat() = remove(",")

inline fun String.removeExtraSpaces() = replace(EXTRA_SPACES_PATTERN, " ")

inline fun String.placeholder(name: String, value: Any) = replace(
    "%$name%",
    value.toString()
)

inline fun String.placeholder(pair: Pair<String, Any>) = replace(
    "%${pair.first}%",
    pair.second.toString()
)

/**
 * Pairs apply left to right on the running result, so a value containing "%b%" is itself replaced
 * by a later "b" pair.
 */
fun String.placeholders(vararg pairs: Pair<String, Any>) = pairs.fold(this) { result, pair ->
    result.placeholder(pair)
}
