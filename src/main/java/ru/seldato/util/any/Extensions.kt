/*
 * Reads a field declared on the receiver's own runtime class by reflection, ignoring inherited
 * fields.
 */
package ru.seldato.util.any

fun <T> Any.getField(name: String): T {
    return javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
}
