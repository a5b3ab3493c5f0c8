/*
 * Retrofit declaration of the mix-related HTTP endpoints; each method maps to one request, with
 * ids in the path or query and filter criteria sent as JSON bodies. Responses stay as raw network
 * objects for callers to convert, and rating is the one call typed as Single rather than
 * Observable.
 */
package ru.obletro.i_mixes

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obletro.i_mixes.request.RandomMixesByTobaccosRequest
import ru.obletro.i_mixes.request.RandomMixesRequest
import ru.obletro.i_mixes.response.CompilationResponseObj
import ru.obletro.i_mixes.response.FeedStructureItemResponseObj
import ru.obletro.i_network.response.MixResponseObj
import ru.obletro.i_network.response.RateMixResponseObj

interface MixesApi {

    /**
     * The mix id fills the path and the rate travels as a query parameter, e.g.
     * mixes/rate/42?rate=4.5.
     */
    @POST("mixes/rate/{mixId}")
    fun rateMix(
        @Path("mixId") mixId: Long,
        @Query("rate") rate: Double
    ): Single<RateMixResponseObj>

    @GET("feed/all")
    fun getFeedStructure(): Observable<List<FeedStructureItemResponseObj>>

    @GET("mixes/popular")
    fun getPopularMixes(): Observable<List<MixResponseObj>>

    @GET("mixes/random/one")
    fun getOneRandomMix(): Observable<MixResponseObj>

    @POST("mixes/random/tobacco")
    fun getRandomMixesByTobaccos(@Body body: RandomMixesByTobaccosRequest): Observable<List<MixResponseObj>>

    @POST("mixes/random")
    fun getRandomMixes(@Body body: RandomMixesRequest): Observable<List<MixResponseObj>>

    @GET("mixes/week")
    fun getMixOfTheWeek(): Observable<MixResponseObj>

    @GET("mixes/compilations")
    fun getCompilationsOfMixes(): Observable<List<CompilationResponseObj>>

    @GET("mixes/compilations/{compilationId}")
    fun getCompilationMixesById(@Path("compilationId") compilationId: Long): Observable<List<MixResponseObj>>

    /**
     * Retrofit repeats the key for each list element, so ids 1 and 2 are sent as ids[]=1&ids[]=2.
     */
    @GET("mixes")
    fun getMixesByIds(@Query(value = "ids[]") ids: List<Long>): Observable<List<MixResponseObj>>
}
