/*
 * Maps request URLs and methods to configured cache entries and hands out one SimpleCache per
 * entry, created on first request.
 */
package ru.obletro.core_network.cache

import android.content.SharedPreferences

import ru.obletro.core_storage.encryptor.EmptyEncryptor
import ru.obletro.core_storage.encryptor.Encryptor

class SimpleCacheFactory(
    private val preferences: SharedPreferences,
    private val cacheInfoList: List<SimpleCacheInfo>,
    private val baseUrl: String,
    private val encryptor: Encryptor = EmptyEncryptor()
) {
    /**
     * Keyed by data-class equality, so equal infos share one cache.
     */
    private val cacheList = hashMapOf<SimpleCacheInfo, SimpleCache>()

    fun findInfoByUrl(url: String, method: String): SimpleCacheInfo? {
        // Match against the path relative to the base URL
        val betterUrl = url.replace(baseUrl, "")
        // First match wins, so list order matters; returns null if none match. Example:
        // "<base>/users/5" with GET becomes "/users/5", matching ApiMethod("GET", "/users").
        return cacheInfoList.find { info -> checkApiMethod(method, betterUrl, info.apiMethod) }
    }

    fun getCache(info: SimpleCacheInfo): SimpleCache =
        cacheList[info] ?: SimpleCache(preferences, encryptor).also { cacheList[info] = it }

    /**
     * Method must match exactly, while the path only needs to match as a prefix.
     */
    private fun checkApiMethod(method: String, url: String, apiMethod: ApiMethod) = method == apiMethod.method &&
            url.startsWith(apiMethod.url)
}
