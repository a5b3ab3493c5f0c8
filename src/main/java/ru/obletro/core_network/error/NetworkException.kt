/*
 * Unchecked base class for the error types in this package, whose four constructors pass straight
 * to RuntimeException.
 */
package ru.obletro.core_network.error

open class NetworkException : RuntimeException {
    constructor() : super() {}
    constructor(message: String) : super(message) {}
    constructor(cause: Throwable) : super(cause) {}
    constructor(message: String, cause: Throwable) : super(message, cause) {}
}
