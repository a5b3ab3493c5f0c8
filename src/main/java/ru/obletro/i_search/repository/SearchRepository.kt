/*
 * Entry point for search, marked @PerApplication, that takes plain query strings. It wraps each
 * string in a SearchQueryRequest and forwards it to SearchRemoteDataSource, so callers never build
 * request bodies. The remote source converts results to domain types before they reach here.
 */
package ru.obletro.i_search.repository

import io.reactivex.Observable

import javax.inject.Inject

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_network.repository.BaseRepository
import ru.obletro.domain.search.SearchFeedData
import ru.obletro.domain.search.SearchResultsData
import ru.obletro.i_search.request.SearchQueryRequest

@PerApplication
class SearchRepository @Inject constructor(private val searchRemoteDataSource: SearchRemoteDataSource) :
        BaseRepository() {

    fun searchByQuery(query: String): Observable<SearchResultsData> =
            searchRemoteDataSource.searchByQuery(SearchQueryRequest(query))

    fun getSearchHints(query: String): Observable<List<String>> =
            searchRemoteDataSource.getSearchHints(SearchQueryRequest(query))

    /**
     * The feed takes no query, so the call is forwarded as is.
     */
    fun getSearchFeed(): Observable<SearchFeedData> =
            searchRemoteDataSource.getSearchFeed()

}
