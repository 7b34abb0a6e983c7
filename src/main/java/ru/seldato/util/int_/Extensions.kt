/*
 * Averages Ints with integer division, so results truncate toward zero; for example, 3.average(4)
 * gives 3.
 */
package ru.seldato.util.int_

inline fun Int.average(other: Int): Int {
    return (this + other) / 2
}

inline fun Int.average(vararg others: Int): Int {
    return (this + others.sum()) / (others.size + 1)
}
