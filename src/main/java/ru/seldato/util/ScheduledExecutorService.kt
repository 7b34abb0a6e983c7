/*
 * Adapts ScheduledExecutorService scheduling to Duration or single-value arguments. The periodic
 * overloads reuse the interval as the initial delay, so the first run waits one full interval.
 */
package ru.seldato.util

import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Only whole seconds are passed on, so Duration.ofMillis(1500) delays by 1 second and sub-second
 * durations run at once.
 */
inline fun ScheduledExecutorService.schedule(
    command: Runnable,
    duration: Duration,
): ScheduledFuture<*> = schedule(command, duration.seconds, TimeUnit.SECONDS)

inline fun <V : Any> ScheduledExecutorService.schedule(
    callable: Callable<V>,
    duration: Duration,
): ScheduledFuture<V> = schedule(callable, duration.seconds, TimeUnit.SECONDS)

/**
 * A period of 5 SECONDS runs the command at 5, 10 and 15 seconds after scheduling.
 */
inline fun ScheduledExecutorService.scheduleAtFixedRate(
    command: Runnable,
    period: Long,
    unit: TimeUnit,
): ScheduledFuture<*> = scheduleAtFixedRate(command, period, period, unit)

/**
 * Sub-second durations truncate to a period of 0, which the executor rejects with
 * IllegalArgumentException.
 */
inline fun ScheduledExecutorService.scheduleAtFixedRate(
    command: Runnable,
    duration: Duration
): ScheduledFuture<*> = duration.seconds.let { scheduleAtFixedRate(command, it, it, TimeUnit.SECONDS) }

inline fun ScheduledExecutorService.scheduleWithFixedDelay(
    command: Runnable,
    delay: Long,
    unit: TimeUnit,
): ScheduledFuture<*> = scheduleWithFixedDelay(command, delay, delay, unit)

/**
 * The same truncation applies here, and a zero delay also throws IllegalArgumentException.
 */
inline fun ScheduledExecutorService.scheduleWithFixedDelay(
    command: Runnable,
    duration: Duration,
): ScheduledFuture<*> = duration.seconds.let { scheduleWithFixedDelay(command, it, it, TimeUnit.SECONDS) }
