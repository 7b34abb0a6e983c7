package ru.seldato.util

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Gets a stack trace of this Throwable as a regular String.
 */
val Throwable.text: String
    get() {
        // The result holds the full printed trace, including causes and suppressed exceptions.
        val writer = StringWriter()

        printStackTrace(PrintWriter(writer))

        return writer.toString()
    }
