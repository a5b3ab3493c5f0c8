package ru.obletro.i_network.use_case

/**
 * Common entry point; each subclass forwards run to its invoke operator.
 */
interface AppUseCase<in I, out R> {
    fun run(input: I): R
}
