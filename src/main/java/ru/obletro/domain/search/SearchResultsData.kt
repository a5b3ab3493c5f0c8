/*
 * Holds search results in four lists; each list accepts rows of any result subtype.
 */
package ru.obletro.domain.search

data class SearchResultsData(
    val tobaccos: List<SearchResultItemData>,
    val mixes: List<SearchResultItemData>,
    val brands: List<SearchResultItemData>,
    val compilations: List<SearchResultItemData>,
)
