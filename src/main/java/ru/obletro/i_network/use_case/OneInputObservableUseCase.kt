/*
 * Use case that takes one input and returns an Observable; run passes the input straight to
 * invoke.
 */
package ru.obletro.i_network.use_case

import io.reactivex.Observable

abstract class OneInputObservableUseCase<I, R> : AppUseCase<I, Observable<R>> {
    override fun run(input: I): Observable<R> = invoke(input)
    abstract operator fun invoke(input: I): Observable<R>
}
