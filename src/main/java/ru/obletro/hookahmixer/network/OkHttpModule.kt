/*
 * Builds the single application OkHttpClient that Retrofit uses. It has 30-second timeouts and
 * four interceptors, and the token and header interceptors share the same TokenStorage. The
 * interceptors are added in a fixed order: logging, token, header, cache.
 */
package ru.obletro.hookahmixer.network

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_network.cache.SimpleCacheInterceptor
import ru.obletro.i_account.interceptor.TokenInterceptor
import ru.obletro.i_network.service.HeaderInterceptor
import ru.obletro.i_token.TokenStorage

// Connect, read and write timeout in seconds
private const val NETWORK_TIMEOUT = 30

@Module
class OkHttpModule {

    @Provides
    @PerApplication
    internal fun headerInterceptor(tokenStorage: TokenStorage) =
            HeaderInterceptor(tokenStorage)

    @Provides
    @PerApplication
    internal fun tokenInterceptor(tokenStorage: TokenStorage) =
            TokenInterceptor(tokenStorage)

    @Provides
    @PerApplication
    internal fun provideOkHttp(
            httpLoggingInterceptor: HttpLoggingInterceptor,
            tokenInterceptor: TokenInterceptor,
            headerInterceptor: HeaderInterceptor,
            cacheInterceptor: SimpleCacheInterceptor
    ): OkHttpClient {
        // Each timeout limits one phase of a call, not the whole call. OkHttp's overall call
        // timeout keeps its default of none.
        val builder = OkHttpClient.Builder().apply {
            connectTimeout(NETWORK_TIMEOUT.toLong(), TimeUnit.SECONDS)
            readTimeout(NETWORK_TIMEOUT.toLong(), TimeUnit.SECONDS)
            writeTimeout(NETWORK_TIMEOUT.toLong(), TimeUnit.SECONDS)
            // Application interceptors run in the order they were added on the way out and in
            // reverse on the way back. Logging therefore sees the request before the token and
            // header interceptors change it, and the cache interceptor runs last, next to the
            // network.
            addInterceptor(httpLoggingInterceptor)
            addInterceptor(tokenInterceptor)
            addInterceptor(headerInterceptor)
            addInterceptor(cacheInterceptor)
        }
        return builder.build()
    }
}
