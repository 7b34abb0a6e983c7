package ru.seldato.util

import java.util.UUID

/**
 * Matches any run of two or more whitespace characters, tabs and newlines included, so
 * removeExtraSpaces turns "a \t b" into "a b".
 */
@JvmField
val EXTRA_SPACES_PATTERN = Regex("\\s{2,}")

/**
 * Determines whether this String is a number or not.
 */
fun String.isNumber() = matches(NUMBER_PATTERN)

/**
 * Determines whether this String is an Int or not.
 *
 * @see String.toIntOrNull
 */
fun String.isInt() = toIntOrNull() != null

/**
 * Determines whether this String is a Long or not.
 *
 * @see String.toLongOrNull
 */
fun String.isLong() = toLongOrNull() != null

/**
 * Determines whether this String is a Boolean or not.
 */
fun String.isBoolean() = equals("true", true) || equals("false", true)

/**
 * Determines whether this String is a UUID or not.
 */
fun String.isUuid(): Boolean {
    // Only IllegalArgumentException from malformed input is mapped to false; any other exception
    // still propagates.
    return try {
        UUID.fromString(this)

        true
    } catch (exception: IllegalArgumentException) {
        false
    }
}

/**
 * Converts this String to UUID.
 */
fun String.toUuid(): UUID = UUID.fromString(this)

/**
 * Converts this String to UUID or null if the String can't be converted.
 *
 * @see String.toUuid
 */
fun String.toUuidOrNull(): UUID? {
    // Invalid input yields null instead of the IllegalArgumentException that toUuid throws.
    return try {
        UUID.fromString(this)
    } catch (exception: IllegalArgumentException) {
        null
    }
}

/**
 * Removes all occurrences of [value] from this String.
 *
 * @return the string after removing all occurrences of [value].
 */
fun String.remove(value: String, ignoreCase: Boolean = false) = replace(value, "", ignoreCase)

/**
 * Removes the number formatting (commas) from this String.
 */
fun String.removeNumberFormat() = remove(",")

/**
 * Removes the extra spaces from this String.
 */
fun String.removeExtraSpaces() = replace(EXTRA_SPACES_PATTERN, " ")

/**
 * Replaces the [name] in the String with the [value].
 */
fun String.placeholder(name: String, value: Any) = replace("%$name%", value.toString())

/**
 * Replaces the [Pair.first] in the String with the [Pair.second].
 */
fun String.placeholder(pair: Pair<String, Any>) = placeholder(pair.first, pair.second)

/**
 * Replaces every [Pair.first] in the String with the [Pair.second].
 *
 * @see String.replace
 */
fun String.placeholders(vararg pairs: Pair<String, Any>) = pairs.fold(this) { result, (name, value) ->
    result.placeholder(name, value)
}
