/*
 * Holds favorite-mix paths: listing uses the bare segment, while setting and deleting add
 * suffixes.
 */
package ru.obletro.i_network

object FavoritesUrls {

    private const val BASE_FAVORITES_URL = "mixes/favorites"

    const val GET_FAVORITES = BASE_FAVORITES_URL

    const val POST_FAVORITES = "$BASE_FAVORITES_URL/set"
    const val DELETE_FAVORITES = "$BASE_FAVORITES_URL/delete"
}
