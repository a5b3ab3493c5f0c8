/*
 * Retrofit declarations for the mix history endpoints. They list history with a queryMode header,
 * add a mix through a request body and clear history, and each call returns an Rx stream.
 */
package ru.obletro.i_history.api

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import ru.obletro.i_history.request.AddMixToHistoryRequest
import ru.obletro.i_history.response.HistoryResponseObj

interface HistoryApi {

    @GET("mixes/history/list")
    fun getHistory(
        @Header("queryMode") queryMode: Int
    ): Observable<List<HistoryResponseObj>>

    @POST("mixes/history/set")
    fun addMixToHistory(@Body request: AddMixToHistoryRequest) : Single<HistoryResponseObj>

    /**
     * HistoryRemoteDataSource turns this Single<Unit> into a Completable.
     */
    @POST("mixes/history/clean")
    fun clearHistory() : Single<Unit>
}
