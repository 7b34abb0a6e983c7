/*
 * Shortens fixed-delay scheduling by using one value as both the initial delay and the pause
 * between the end of one run and the start of the next.
 */
package ru.seldato.util.scheduledexecutorservice

import java.time.Duration
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

inline fun ScheduledExecutorService.scheduleWithFixedDelay(
        command: Runnable,
        delay: Long,
        unit: TimeUnit
): ScheduledFuture<*> {
    return scheduleWithFixedDelay(command, delay, delay, unit)
}

inline fun ScheduledExecutorService.scheduleWithFixedDelay(
        command: Runnable,
        duration: Duration
): ScheduledFuture<*> {
    // Only whole seconds of the Duration are kept, so 1500 ms schedules every 1 second, and
    // anything under a second becomes a zero delay.
    return scheduleWithFixedDelay(command, duration.seconds, duration.seconds, TimeUnit.SECONDS)
}
