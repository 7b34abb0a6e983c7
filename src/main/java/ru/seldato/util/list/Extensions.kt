/*
 * Tests whether any string in a list equals a value, ignoring case.
 */
package ru.seldato.util.list

fun List<String>.containsIgnoreCase(element: String): Boolean {
    return any { it.equals(element, true) }
}
