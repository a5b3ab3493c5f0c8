/*
 * Use case with no input that returns a Completable; run ignores its argument and calls invoke.
 */
package ru.obletro.i_network.use_case

import io.reactivex.Completable

abstract class NoInputsCompletableUseCase : AppUseCase<Void, Completable> {
    override fun run(input: Void): Completable = invoke()
    abstract operator fun invoke(): Completable
}
