/*
 * HttpError subtype whose message reports the given code and URL, with innerCode 0.
 */
package ru.obletro.core_network.error

class NotModifiedException(code: Int, cause: Throwable, url: String) :
    HttpError(code, cause, url)
