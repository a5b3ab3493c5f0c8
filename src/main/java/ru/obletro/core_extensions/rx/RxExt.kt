package ru.obletro.core_extensions.rx

import io.reactivex.Observable
import io.reactivex.Scheduler
import ru.obletro.core_extensions.rx.rxsafe.ActionSafe
import ru.obletro.core_extensions.rx.rxsafe.BiFunctionSafe
import ru.obletro.core_extensions.rx.rxsafe.ConsumerSafe

fun <T> ((T) -> Unit).toConsumer(): ConsumerSafe<T> = ConsumerSafe { this(it) }

fun (() -> Unit).toAction(): ActionSafe = ActionSafe { this() }

/**
 * Each source is subscribed on its own scheduler from schedulerProvider, so both run in parallel.
 */
fun <T1, T2, R> combineLatest(
    schedulerProvider: () -> Scheduler,
    observable1: Observable<T1>,
    observable2: Observable<T2>,
    combiner: (T1, T2) -> R
): Observable<R> = Observable.combineLatest(
    observable1.subscribeOn(schedulerProvider()),
    observable2.subscribeOn(schedulerProvider()),
    BiFunctionSafe { t1: T1, t2: T2 -> combiner(t1, t2) }
)

/**
 * As combineLatest, but an error of one source waits until the other one terminates.
 */
fun <T1, T2, R> combineLatestDelayError(
    scheduler: () -> Scheduler,
    observable1: Observable<T1>,
    observable2: Observable<T2>,
    combiner: (T1, T2) -> R
): Observable<R> = Observable.combineLatestDelayError(
    arrayOf(observable1.subscribeOn(scheduler()), observable2.subscribeOn(scheduler()))
) {
    @Suppress("UNCHECKED_CAST")
    combiner(it[0] as T1, it[1] as T2)
}
