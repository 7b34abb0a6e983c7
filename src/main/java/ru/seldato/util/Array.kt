/*
 * Case-insensitive membership test for string arrays, stopping at the first match.
 */
package ru.seldato.util

fun Array<String>.containsIgnoreCase(element: String) = any { it.equals(element, ignoreCase = true) }
