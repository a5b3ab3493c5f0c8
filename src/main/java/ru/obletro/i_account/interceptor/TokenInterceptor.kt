/*
 * Retries a request once after a 401. It first fetches a fresh token with the stored one and saves
 * it to TokenStorage. The refresh call uses its own client, and the original request is then sent
 * again down the chain.
 */
package ru.obletro.i_account.interceptor

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.i_token.TokenStorage

@PerApplication
class TokenInterceptor @Inject constructor(
    private val tokenStorage: TokenStorage
) : Interceptor {

    /**
     * A separate bare client, so the token request never passes back through this interceptor.
     */
    private val client by lazy {  OkHttpClient() }

    /**
     * Calls run one at a time on this shared instance, so parallel 401s refresh in turn.
     */
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)
        return if (response.code == 401) {
            // The failed response is closed before the chain is used again.
            response.close()
            retryRequestWithNewToken(originalRequest, chain)
        } else {
            response
        }
    }

    private fun retryRequestWithNewToken(originalRequest:  Request, chain: Interceptor.Chain): Response {
        val request = Request.Builder()
            .url(System.getProperty(ru.obletro.i_network.BACKEND_URL_PROPERTY)?.let { it + "v2/account/temp_token" } ?: "https://backend.example/v2/account/temp_token")
            .addHeader(HEADER_AUTH_KEY, "$HEADER_AUTH_VALUE${tokenStorage.authToken}")
            .build()

        val responseToken = client.newCall(request).execute()

        responseToken.use {
            if (it.isSuccessful) {
                val newToken = it.body?.string() ?: ""
                tokenStorage.authToken = newToken
            }
            // Runs whatever the refresh outcome, and a second 401 is returned as is.
            return chain.proceed(originalRequest)
        }
    }
}
