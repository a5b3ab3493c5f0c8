/*
 * Use case with no input that returns a Flowable; run ignores its argument and calls invoke.
 */
package ru.obletro.i_network.use_case

import io.reactivex.Flowable

abstract class NoInputsFlowableUseCase<R> : AppUseCase<Void, Flowable<R>> {
    override fun run(input: Void): Flowable<R> = invoke()
    abstract operator fun invoke(): Flowable<R>
}
