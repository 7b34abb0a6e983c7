/*
 * Formats a number with locale grouping, US by default; for example, 1234567 becomes "1,234,567".
 */
package ru.seldato.util.number

import java.text.NumberFormat
import java.util.Locale

inline fun Number.format(locale: Locale = Locale.US): String {
    return NumberFormat.getInstance(locale).format(this)
}
