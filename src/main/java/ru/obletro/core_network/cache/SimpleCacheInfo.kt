/*
 * Ties a matched request rule to the name of its cache.
 */
package ru.obletro.core_network.cache

data class SimpleCacheInfo(
    val apiMethod: ApiMethod,
    val cacheName: String
)
