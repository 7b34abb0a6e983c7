package ru.seldato.util.runnable

/**
 * Runnable that safely executing code. Any exception will be handled, error message will be printed to stderr.
 */
interface SafeRunnable : Runnable {
    /**
     * Executes task.
     */
    fun execute()

    /**
     * Handles given [exception]. Prints [exception] to the stderr by default.
     */
    fun handleException(exception: Throwable) {
        exception.printStackTrace()
    }

    /**
     * Executes task using [execute] and passes any thrown error to [handleException].
     */
    override fun run() {
        // Throwable is caught, Errors included, so run never throws to the executor or thread that
        // calls it.
        try {
            execute()
        } catch (exception: Throwable) {
            // Overriding handleException replaces the stderr printing; whatever it throws still
            // escapes run.
            handleException(exception)
        }
    }
}
