/*
 * Maps a Boolean to 1 or 0, or to one of two given strings.
 */
package ru.seldato.util.boolean_

inline fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}

inline fun Boolean.toString(`true`: String, `false`: String): String {
    return if (this) `true` else `false`
}
