/*
 * Tests the concurrency helpers. The scheduling forms that take a Duration are checked against a
 * shared ScheduledThreadPoolExecutor, and so are the extension forms under the
 * scheduledexecutorservice subpackage. Further tests cover the pool and thread factory builders
 * and SafeRunnable's exception routing. Repeating tasks started here never end by themselves, so
 * shutdown() after each test is what stops them. Every blocking wait has a timeout, so a broken
 * helper fails the test and does not hang it.
 */
package ru.seldato.util

import ru.seldato.util.runnable.SafeRunnable
import ru.seldato.util.scheduledexecutorservice.scheduleWithFixedDelay as subScheduleWithFixedDelay
import ru.seldato.util.thread.CustomizableThreadFactory
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame
import kotlin.test.assertTrue

class ConcurrencyTest {
    /**
     * Four core threads let the six repeating tasks in schedule() and the one-shot tasks run side
     * by side.
     */
    private val executor = ScheduledThreadPoolExecutor(4)

    @AfterTest
    fun shutdown() {
        // shutdownNow cancels the fixed-rate and fixed-delay tasks. Without it they would keep
        // running after the test.
        executor.shutdownNow()
    }

    @Test
    fun schedule() {
        // Whole seconds only: 1.5 s is scheduled as 1 s.
        val once = executor.schedule(Runnable {}, Duration.ofMillis(1500))
        // getDelay only counts down from when the task was queued. So this bound holds only if
        // 1500 ms became one second; an exact or rounded-up delay would exceed 1000 ms.
        assertTrue(once.getDelay(TimeUnit.MILLISECONDS) <= 1000)
        assertEquals(7, executor.schedule(Callable { 7 }, Duration.ofSeconds(1)).get(10, TimeUnit.SECONDS))
        // Waits for the truncated one-shot task to finish, which shows that it really runs.
        once.get(10, TimeUnit.SECONDS)
        // Each repeating form must run twice on its own.
        val second = Duration.ofSeconds(1)
        // Each lambda starts one repeating form, and map gives it its own latch of count 2. A form
        // that runs once or never leaves its latch above zero.
        val latches = listOf<(Runnable) -> Unit>(
            { executor.scheduleAtFixedRate(it, 10, TimeUnit.MILLISECONDS) },
            { executor.scheduleAtFixedRate(it, second) },
            { executor.scheduleWithFixedDelay(it, 10, TimeUnit.MILLISECONDS) },
            { executor.scheduleWithFixedDelay(it, second) },
            { executor.subScheduleWithFixedDelay(it, 10, TimeUnit.MILLISECONDS) },
            { executor.subScheduleWithFixedDelay(it, second) },
        ).map { start -> CountDownLatch(2).also { latch -> start(Runnable { latch.countDown() }) } }
        // The awaits run one after another, up to 30 s each, and all stops at the first latch that
        // times out.
        assertTrue(latches.all { it.await(30, TimeUnit.SECONDS) })
    }

    @Test
    fun subSecondPeriodIsRejected() {
        val task = Runnable {}
        val halfSecond = Duration.ofMillis(500)
        // Each Duration repeating form must throw for a period under one second, while the
        // one-second period in schedule() is accepted.
        assertFailsWith<IllegalArgumentException> { executor.scheduleAtFixedRate(task, halfSecond) }
        assertFailsWith<IllegalArgumentException> { executor.scheduleWithFixedDelay(task, halfSecond) }
        assertFailsWith<IllegalArgumentException> { executor.subScheduleWithFixedDelay(task, halfSecond) }
    }

    @Test
    fun threadFactories() {
        // One core thread, a name pattern whose %d is filled from a counter starting at 1, daemon
        // threads and priority 3.
        val pool = newScheduledThreadPoolExecutor(1, "worker-%d", daemon = true, priority = 3)
        val first = pool.submit(Callable { Thread.currentThread() }).get(10, TimeUnit.SECONDS)
        // A thread made straight from the pool's factory advances the same counter, so it gets the
        // name worker-2 without being started.
        val second = pool.threadFactory.newThread {}
        pool.shutdown()
        assertEquals(listOf("worker-1", "worker-2"), listOf(first.name, second.name))
        assertTrue(first.isDaemon && first.priority == 3)
        // The overload given only a size still yields that core pool size; the pool is shut down
        // right away.
        assertEquals(2, newScheduledThreadPoolExecutor(2).apply { shutdown() }.corePoolSize)

        val factory = CustomizableThreadFactory("custom-%d", isDaemon = true, priority = 42)
        val threads = listOf(factory.newThread {}, factory.newThread {})
        assertEquals(listOf("custom-1", "custom-2"), threads.map { it.name })
        // Priority 42 is out of range, and the factory sets it to Thread.MAX_PRIORITY rather than
        // failing.
        assertTrue(threads.all { it.isDaemon && it.priority == Thread.MAX_PRIORITY })
    }

    @Test
    fun safeRunnable() {
        val failure = IllegalStateException("boom")
        val handled = mutableListOf<Throwable>()
        val runnable = object : SafeRunnable {
            override fun execute() = throw failure
            override fun handleException(exception: Throwable) {
                handled += exception
            }
        }
        runnable.run()
        // assertSame checks identity, and single checks that the handler ran exactly once.
        assertSame(failure, handled.single())
    }
}
