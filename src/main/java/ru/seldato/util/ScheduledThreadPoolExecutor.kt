package ru.seldato.util

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

inline fun newScheduledThreadPoolExecutor(corePoolSize: Int): ScheduledThreadPoolExecutor {
    return ScheduledThreadPoolExecutor(corePoolSize)
}

fun newScheduledThreadPoolExecutor(
        corePoolSize: Int,
        name: String,
        daemon: Boolean = false,
        priority: Int = Thread.NORM_PRIORITY
): ScheduledThreadPoolExecutor {
    return ScheduledThreadPoolExecutor(corePoolSize, object : ThreadFactory {
        // Threads join the security manager's group when one is installed, otherwise the group of
        // whichever thread first creates this factory, not the thread that later submits tasks.
        val group: ThreadGroup =
                System.getSecurityManager()?.threadGroup ?: Thread.currentThread().threadGroup
        // Counter starts at 1, so a pattern like "worker-%d" yields "worker-1", "worker-2";
        // increments are atomic, so threads created at once get distinct numbers.
        val threadNumber = AtomicInteger(1)

        override fun newThread(r: Runnable): Thread {
            // name is a format pattern that receives the running thread number
            val thread = Thread(group, r, String.format(name, threadNumber.getAndIncrement()), 0)
            thread.isDaemon = daemon
            thread.priority = priority
            return thread
        }
    })
}
