/*
 * Case-insensitive membership test for string lists, stopping at the first match.
 */
package ru.seldato.util

fun List<String>.containsIgnoreCase(element: String) = any { it.equals(element, ignoreCase = true) }
