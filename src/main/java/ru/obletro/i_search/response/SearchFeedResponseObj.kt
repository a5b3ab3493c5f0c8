/*
 * Carries the search feed as received from the network, with both lists nullable, and turns it
 * into SearchFeedData. Each compilation entry is a SearchFeedTopCompilationsResponseObj that can
 * convert itself to CompilationInfo.
 */
package ru.obletro.i_search.response

import ru.obletro.core_network.data.Transformable
import ru.obletro.core_network.data.TransformableExt
import ru.obletro.domain.search.SearchFeedData

data class SearchFeedResponseObj(val popularQueries: List<String>?,
                               val popularCompilations: List<SearchFeedTopCompilationsResponseObj>?
) : Transformable<SearchFeedData> {
    /**
     * A missing popularQueries list becomes empty. Compilations are handed to
     * transformCollection.
     */
    override fun transform(): SearchFeedData = SearchFeedData(
            popularQueries ?: emptyList(),
            TransformableExt.transformCollection(popularCompilations)
    )
}
