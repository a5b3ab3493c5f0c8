/*
 * Declares a fixed list of six cache entries, each pairing a GET method and relative API path with
 * a string key, covering brands, tastes and several mix listings.
 */
package ru.obletro.hookahmixer.presentation.injector

import ru.obletro.core_network.cache.ApiMethod
import ru.obletro.core_network.cache.SimpleCacheInfo

object SimpleCacheList {

    /**
     * Every key here is distinct, and the last path keeps a literal {compilationId} placeholder
     * rather than a concrete id.
     */
    val simpleCacheInfoList: List<SimpleCacheInfo> = listOf(
        SimpleCacheInfo(
            ApiMethod("GET", "brands"),
            "get_brands",
        ),
        SimpleCacheInfo(
            ApiMethod("GET", "tastes"),
            "get_tastes",
        ),
        SimpleCacheInfo(
            ApiMethod("GET", "mixes/week"),
            "get_mixes_week",
        ),
        SimpleCacheInfo(
            ApiMethod("GET", "mixes/popular"),
            "get_mixes_popular",
        ),
        SimpleCacheInfo(
            ApiMethod("GET", "mixes/compilations"),
            "get_mixes_compilations",
        ),
        SimpleCacheInfo(
            ApiMethod("GET", "mixes/compilations/{compilationId}"),
            "get_mixes_compilations_by_type",
        ),
    )

}
