/*
 * Holds the brand submission path and a brand-tag path outside the send segment.
 */
package ru.obletro.i_network

object SendUrls {

    private const val BASE_SEND_URL = "send"

    const val SEND_BRAND_URL = "$BASE_SEND_URL/brand"

    const val GET_BRAND_TAGS = "mods/tag/all"
}
