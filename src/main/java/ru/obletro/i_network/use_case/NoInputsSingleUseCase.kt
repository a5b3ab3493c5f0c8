/*
 * Use case with no input that returns a Single; run ignores its argument and calls invoke.
 */
package ru.obletro.i_network.use_case

import io.reactivex.Single

abstract class NoInputsSingleUseCase<R> : AppUseCase<Void, Single<R>> {
    override fun run(input: Void): Single<R> = invoke()
    abstract operator fun invoke(): Single<R>
}
