package ru.seldato.util.thread

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Thread factory that allows customize an [isDaemon] and [priority] of the thread and sets its names according to the [name].
 */
class CustomizableThreadFactory(
    private val name: String,
    private val isDaemon: Boolean = false,
    private val priority: Int = Thread.NORM_PRIORITY,
) : ThreadFactory {
    /**
     * Threads join the security manager's group when one is installed, otherwise the creating
     * thread's group.
     */
    private val group = System.getSecurityManager()?.threadGroup ?: Thread.currentThread().threadGroup
    private val threadNumber = AtomicInteger(1)

    override fun newThread(r: Runnable): Thread {
        // name is a format string, so "worker-%d" gives "worker-1", "worker-2" and so on; a stack
        // size of 0 leaves the platform default.
        return Thread(group, r, name.format(threadNumber.getAndIncrement()), 0).apply {
            isDaemon = this@CustomizableThreadFactory.isDaemon
            // Out-of-range values are clamped instead of rejected by Thread.setPriority
            priority = this@CustomizableThreadFactory.priority.coerceIn(Thread.MIN_PRIORITY, Thread.MAX_PRIORITY)
        }
    }
}
