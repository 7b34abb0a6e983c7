/*
 * Fixed-decimal formatting in the default locale, so digits=2 turns 3.14159 into 3.14.
 */
package ru.seldato.util

inline fun Double.format(digits: Int) = "%.${digits}f".format(this)
