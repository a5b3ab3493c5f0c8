/*
 * Request strategies, with CACHE used as the default data strategy.
 */
package ru.obletro.core_network

val DEFAULT_DATA_STRATEGY = REQUEST_STRATEGY.CACHE

enum class REQUEST_STRATEGY {
    CACHE,
    ONLY_ACTUAL
}
