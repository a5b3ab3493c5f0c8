/*
 * Tells whether a wrapped item came before or after a remote update.
 */
package ru.obletro.core_network.repository

enum class DataSource {
    CACHE,
    REMOTE
}
