/*
 * Use case that takes one input and returns a Completable; run passes the input straight to
 * invoke.
 */
package ru.obletro.i_network.use_case

import io.reactivex.Completable

abstract class OneInputCompletableUseCase<I> : AppUseCase<I, Completable> {
    override fun run(input: I): Completable = invoke(input)
    abstract operator fun invoke(input: I): Completable
}
