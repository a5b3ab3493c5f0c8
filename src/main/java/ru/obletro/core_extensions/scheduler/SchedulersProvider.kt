/*
 * Supplies the Rx schedulers that callers run work on, so implementations can swap them.
 */
package ru.obletro.core_extensions.scheduler

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun main(): Scheduler
    fun worker(): Scheduler
    val parallelWorkerScheduler: Scheduler
}
