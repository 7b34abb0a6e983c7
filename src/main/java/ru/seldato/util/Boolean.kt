/*
 * Boolean helpers mapping true/false to 1/0 or to either given string.
 */
package ru.seldato.util

inline fun Boolean.toInt() = if (this) 1 else 0

inline fun Boolean.toString(`true`: String, `false`: String) = if (this) `true` else `false`
