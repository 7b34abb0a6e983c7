/*
 * Formats a Double to a fixed number of decimals, using the default locale's decimal separator.
 */
package ru.seldato.util.double_

inline fun Double.format(digits: Int): String {
    return String.format("%.${digits}f", this)
}
