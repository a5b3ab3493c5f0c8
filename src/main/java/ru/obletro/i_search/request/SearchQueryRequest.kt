package ru.obletro.i_search.request

/**
 * Request body of fuzzy search and hints: the raw query text.
 */
data class SearchQueryRequest(
    val query: String
)
