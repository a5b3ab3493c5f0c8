/*
 * Declares the Retrofit search endpoints. Fuzzy search and hints both POST a SearchQueryRequest
 * body, the feed is a plain GET, and each returns an RxJava Observable.
 */
package ru.obletro.i_search

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import ru.obletro.i_search.request.SearchQueryRequest
import ru.obletro.i_search.response.SearchFeedResponseObj
import ru.obletro.i_search.response.SearchResultsResponseObj

interface SearchApi {

    @POST("search/fuzzysearch")
    fun searchByQuery(@Body request: SearchQueryRequest): Observable<SearchResultsResponseObj>

    /**
     * Hints come back as plain strings, so no response object is involved.
     */
    @POST("search/hints")
    fun getSearchHints(@Body request: SearchQueryRequest): Observable<List<String>>

    @GET("search/feed")
    fun getSearchFeed(): Observable<SearchFeedResponseObj>

}
