/*
 * Declares a single callback that takes a Throwable to handle.
 */
package ru.obletro.core_arch.error

interface ErrorHandler {

    fun handleError(error: Throwable)

}
