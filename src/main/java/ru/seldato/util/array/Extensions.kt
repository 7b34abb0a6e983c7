/*
 * Tests whether any string in an array equals a value, ignoring case.
 */
package ru.seldato.util.array

fun Array<out String>.containsIgnoreCase(element: String): Boolean {
    return any { it.equals(element, true) }
}
