/*
 * Holds contest paths under mixes/competitions, where {contestId} is filled per request; the like
 * and unlike paths differ only in their final segment.
 */
package ru.obletro.i_network

object ContestsUrls {

    private const val BASE_CONTESTS_URL = "mixes/competitions"

    const val GET_CONTESTS = BASE_CONTESTS_URL

    const val GET_CONTEST_MIXES = "$BASE_CONTESTS_URL/{contestId}"
    const val POST_CONTEST_MIX_LIKE = "$BASE_CONTESTS_URL/{contestId}/like"
    const val POST_CONTEST_MIX_UNLIKE = "$BASE_CONTESTS_URL/{contestId}/unlike"
}
