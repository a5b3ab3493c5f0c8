/*
 * HttpProtocolException subtype that adds nothing to the inherited code, message, URL and cause.
 */
package ru.obletro.core_network.error

import retrofit2.HttpException

class MixDuplicateException(
    cause: HttpException,
    httpMessage: String,
    httpCode: Int,
    url: String
) : HttpProtocolException(cause, httpMessage, httpCode, url)
