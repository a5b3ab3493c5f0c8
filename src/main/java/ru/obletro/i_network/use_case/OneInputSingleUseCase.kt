/*
 * Use case that takes one input and returns a Single; run passes the input straight to invoke.
 */
package ru.obletro.i_network.use_case

import io.reactivex.Single

abstract class OneInputSingleUseCase<I, R> : AppUseCase<I, Single<R>> {
    override fun run(input: I): Single<R> = invoke(input)
    abstract operator fun invoke(input: I): Single<R>
}
