/*
 * Network exception that keeps an HTTP status code and builds its message from that code and the
 * URL.
 */
package ru.obletro.core_network.error

/**
 * Поймана ошибка сервера
 */
open class HttpError(
    val code: Int,
    cause: Throwable,
    url: String
) : NetworkException(prepareMessage(code, url, 0), cause) {
    companion object {
        /**
         * HttpError's constructor always passes innerCode 0, so its messages end with innerCode=0.
         */
        fun prepareMessage(code: Int, url: String, innerCode: Int) =
            " httpCode=" + code + "\n" +
                    ", url='" + url + "'\n" +
                    ", innerCode=" + innerCode
    }

}
