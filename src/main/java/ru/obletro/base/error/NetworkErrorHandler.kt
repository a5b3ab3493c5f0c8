/*
 * Routes each error passed to handleError to one of three abstract hooks by its runtime type, so a
 * subclass only decides what to do for each category.
 */
package ru.obletro.base.error

import ru.obletro.core_arch.error.ErrorHandler
import ru.obletro.core_network.error.HttpProtocolException
import ru.obletro.core_network.error.NoInternetException

/**
 * Sorts errors into HTTP protocol errors, a missing connection and everything else.
 */
abstract class NetworkErrorHandler : ErrorHandler {

    override fun handleError(error: Throwable) {
        // Anything that is neither type falls through to handleOtherError.
        when (error) {
            is HttpProtocolException -> handleHttpProtocolException(error)
            is NoInternetException -> handleNoInternetError(error)
            else -> handleOtherError(error)
        }
    }

    abstract fun handleHttpProtocolException(e: HttpProtocolException)

    abstract fun handleNoInternetError(e: NoInternetException)

    abstract fun handleOtherError(e: Throwable)
}
