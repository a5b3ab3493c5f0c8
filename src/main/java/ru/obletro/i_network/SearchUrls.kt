/*
 * Holds search paths for fuzzy queries, hints and the search feed, all under the search segment.
 */
package ru.obletro.i_network

object SearchUrls {

    private const val BASE_SEARCH_URL = "search"

    const val POST_SEARCH_QUERY_URL = "$BASE_SEARCH_URL/fuzzysearch"

    const val POST_SEARCH_HINTS_URL = "$BASE_SEARCH_URL/hints"

    const val GET_SEARCH_FEED_URL = "$BASE_SEARCH_URL/feed"
}
