/*
 * Reads a field by name, searching only the receiver's runtime class and bypassing access checks.
 */
package ru.seldato.util

fun <T> Any.getField(name: String): T = javaClass.getDeclaredField(name).run {
    isAccessible = true
    @Suppress("UNCHECKED_CAST")
    get(this@getField) as T
}
