/*
 * Digit-run regex and number formatting with US grouping by default, so 1234567 becomes 1,234,567.
 */
package ru.seldato.util

import java.text.NumberFormat
import java.util.Locale

@JvmField
val NUMBER_PATTERN = Regex("\\d+")

inline fun Number.format(locale: Locale = Locale.US): String = NumberFormat.getInstance(locale).format(this)
