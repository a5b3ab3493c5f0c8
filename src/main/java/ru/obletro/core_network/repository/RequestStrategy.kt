/*
 * Selects whether makeRequest reads local only, remote only, or both.
 */
package ru.obletro.core_network.repository

enum class RequestStrategy {
    CACHE_ONLY,
    REMOTE_ONLY,
    REMOTE_WITH_CACHE
}
