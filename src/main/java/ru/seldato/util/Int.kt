/*
 * Integer means that truncate toward zero, so 3.average(4) is 3.
 */
package ru.seldato.util

inline fun Int.average(other: Int) = (this + other) / 2

inline fun Int.average(vararg others: Int) = (this + others.sum()) / (others.size + 1)
