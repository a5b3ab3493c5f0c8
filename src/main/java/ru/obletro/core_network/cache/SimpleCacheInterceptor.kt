package ru.obletro.core_network.cache

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import ru.obletro.core_network.Constants
import ru.obletro.core_network.error.CacheNotFoundError

/**
 * Keeps the last successful body of every request the factory knows, keyed by its full url.
 * A request sent with the "from simple cache" query mode is answered from that copy without
 * going to the network, and fails with CacheNotFoundError when there is none. The query mode
 * header itself is never sent.
 */
class SimpleCacheInterceptor(private val factory: SimpleCacheFactory) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val queryMode = originalRequest.header(Constants.HEADER_QUERY_MODE)?.toIntOrNull()
        val request = originalRequest.newBuilder().removeHeader(Constants.HEADER_QUERY_MODE).build()
        val url = request.url.toString()

        val cacheInfo = factory.findInfoByUrl(url, request.method) ?: return chain.proceed(request)
        val cache = factory.getCache(cacheInfo)

        if (queryMode == Constants.QUERY_MODE_FROM_SIMPLE_CACHE) {
            val cachedBody = cache.get(url) ?: throw CacheNotFoundError()
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(HTTP_OK)
                .message("OK")
                .body(cachedBody.toResponseBody(JSON_MEDIA_TYPE.toMediaTypeOrNull()))
                .build()
        }

        val response = chain.proceed(request)
        if (response.isSuccessful) {
            cache.put(url, response.peekBody(Long.MAX_VALUE).string())
        }
        return response
    }

    private companion object {
        const val HTTP_OK = 200
        const val JSON_MEDIA_TYPE = "application/json; charset=utf-8"
    }
}
