/*
 * Holds relative brand endpoint paths; the listing path is the bare segment, and {brandId} is a
 * placeholder filled per request.
 */
package ru.obletro.i_network

object BrandsUrls {

    private const val BASE_BRANDS_URL = "brands"

    const val GET_BRANDS_URL = BASE_BRANDS_URL
    const val GET_BRAND_TOBACCOS_URL = "$BASE_BRANDS_URL/{brandId}/tobaccos"

    const val GET_BRAND_BY_ID = "$BASE_BRANDS_URL/{brandId}"
    const val GET_BRAND_RECOMMENDED_TOBACCOS_URL = "$BASE_BRANDS_URL/replace/{brandId}"
}
