/*
 * Wraps the SearchApi calls and uses transform to turn response objects into domain data before
 * they leave the network layer.
 */
package ru.obletro.i_search.repository

import io.reactivex.Observable

import javax.inject.Inject

import ru.obletro.core_network.data.transform
import ru.obletro.domain.search.SearchFeedData
import ru.obletro.domain.search.SearchResultsData
import ru.obletro.i_search.SearchApi
import ru.obletro.i_search.request.SearchQueryRequest

class SearchRemoteDataSource @Inject constructor(
        private val searchApi: SearchApi
) {

    fun searchByQuery(request: SearchQueryRequest): Observable<SearchResultsData> =
            searchApi.searchByQuery(request).transform()

    /**
     * Hints are already a list of strings, so they pass through unconverted, unlike the other two
     * calls.
     */
    fun getSearchHints(request: SearchQueryRequest): Observable<List<String>> =
            searchApi.getSearchHints(request)

    fun getSearchFeed(): Observable<SearchFeedData> =
            searchApi.getSearchFeed().transform()

}
