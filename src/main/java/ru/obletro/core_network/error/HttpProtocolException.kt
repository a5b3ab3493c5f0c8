/*
 * Sealed base for HTTP failures that wrap a Retrofit HttpException and keep the status code and
 * message text.
 */
package ru.obletro.core_network.error

import retrofit2.HttpException

sealed class HttpProtocolException(
    cause: HttpException,
    val httpMessage: String,
    val httpCode: Int,
    url: String
) : NetworkException(prepareMessage(httpMessage, httpCode, url), cause)

/**
 * For code 401, message "Unauthorized" and URL u, this gives " httpCode=401", a newline, then ",
 * httpMessage='Unauthorized', url='u'".
 */
internal fun prepareMessage(httpMessage: String, code: Int, url: String): String =
    " httpCode=" + code + "\n" +
            ", httpMessage='" + httpMessage + '\''.toString() +
            ", url='" + url + '\''
