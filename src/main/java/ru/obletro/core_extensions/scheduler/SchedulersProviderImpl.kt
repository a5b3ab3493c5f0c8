/*
 * Binds the scheduler roles to the Android main thread, RxJava's io pool and a freshly built
 * executor.
 */
package ru.obletro.core_extensions.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SchedulersProviderImpl : SchedulersProvider {

    override fun main(): Scheduler = AndroidSchedulers.mainThread()
    override fun worker(): Scheduler = Schedulers.io()
    /**
     * Each read creates a new executor with at most one thread and an unbounded queue, so work on
     * one returned scheduler runs serially, in submission order.
     */
    override val parallelWorkerScheduler: Scheduler
        get() = Schedulers.from(ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>()))

}
