/*
 * OkHttp interceptor that adds an Authorization header, built from the token in TokenStorage, to
 * every request that lacks one, then sends the request on down the chain.
 */
package ru.obletro.i_network.service

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.i_token.TokenStorage

const val HEADER_AUTH_KEY = "Authorization"
const val HEADER_AUTH_VALUE = "Bearer "

@PerApplication
class HeaderInterceptor @Inject constructor(
    private val tokenStorage: TokenStorage
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Requests that already carry an auth header are passed through unchanged
        if (original.headers[HEADER_AUTH_KEY] != null) {
            return chain.proceed(original)
        }

        val builder: Headers.Builder = original.headers.newBuilder()
        // The token is read again on every call, so a newly stored token applies to the next
        // request; for example, token abc gives the value "Bearer abc".
        builder.add(HEADER_AUTH_KEY, HEADER_AUTH_VALUE + tokenStorage.authToken)
        val request = original.newBuilder().headers(builder.build()).build()

        return chain.proceed(request)
    }
}
