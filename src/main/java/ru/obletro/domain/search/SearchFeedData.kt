/*
 * Pairs a list of popular query strings with a list of top compilations.
 */
package ru.obletro.domain.search

import ru.obletro.domain.mixes.CompilationInfo

data class SearchFeedData(
    val popularQueries: List<String>,
    val topCompilations: List<CompilationInfo>,
)
