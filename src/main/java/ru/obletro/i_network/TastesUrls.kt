/*
 * Holds the tastes path, which is just the bare segment.
 */
package ru.obletro.i_network

object TastesUrls {

    private const val BASE_TASTES_URL = "tastes"

    const val GET_TASTES_URL = BASE_TASTES_URL
}
