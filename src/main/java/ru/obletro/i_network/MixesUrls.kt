/*
 * Holds relative paths for mix compilations, popular and weekly mixes, history, rating and random
 * picks, all built on the mixes segment.
 */
package ru.obletro.i_network

object MixesUrls {

    private const val BASE_MIXES_URL = "mixes"
    const val GET_MIXES_COMPILATIONS_URL = "$BASE_MIXES_URL/compilations"
    const val GET_MIXES_COMPILATIONS_BY_ID_URL = "$BASE_MIXES_URL/compilations/{compilationId}"
    const val GET_POPULAR_MIXES_URL = "$BASE_MIXES_URL/popular"
    const val GET_MIX_OF_THE_WEEK_URL = "$BASE_MIXES_URL/week"

    /**
     * Identical to the bare mixes segment, so nothing in the path itself carries the requested
     * ids.
     */
    const val GET_MIXES_BY_IDS = BASE_MIXES_URL

    const val GET_HISTORY = "$BASE_MIXES_URL/history/list"
    const val POST_ADD_MIX_TO_HISTORY = "$BASE_MIXES_URL/history/set"
    const val POST_CLEAR_HISTORY = "$BASE_MIXES_URL/history/clean"

    /**
     * The three random paths share this prefix, with one and tobacco extending it; {mixId} in the
     * rating path is filled per request.
     */
    const val POST_MIXES_RANDOM = "$BASE_MIXES_URL/random"
    const val POST_RATE_MIX = "$BASE_MIXES_URL/rate/{mixId}"

    const val GET_ONE_RANDOM_MIX = "$BASE_MIXES_URL/random/one"
    const val GET_RANDOM_MIXES_BY_TOBACCOS = "$BASE_MIXES_URL/random/tobacco"
}
