/*
 * Use case with no input that returns an Observable; run ignores its argument and calls invoke.
 */
package ru.obletro.i_network.use_case

import io.reactivex.Observable

abstract class NoInputsObservableUseCase<R> : AppUseCase<Void, Observable<R>> {
    override fun run(input: Void): Observable<R> = invoke()
    abstract operator fun invoke(): Observable<R>
}
