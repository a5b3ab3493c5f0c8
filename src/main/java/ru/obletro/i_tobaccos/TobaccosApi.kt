/*
 * Retrofit endpoints for tobaccos: a brand's tobaccos and its recommended replacements, one
 * tobacco by id, and the user's own list with add and delete calls. The mutating calls return
 * Single<ResponseBody>, so callers get the raw body and must interpret it themselves, while the
 * reads return Observables of response objects.
 */
package ru.obletro.i_tobaccos

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import ru.obletro.i_network.response.TobaccoResponseObj
import ru.obletro.i_tobaccos.response.RecommendedTobaccosResponseObj

interface TobaccosApi {

    /**
     * Sent as multipart, so each map entry becomes one form part named by its key.
     * JvmSuppressWildcards keeps the value type as plain RequestBody, which lets Retrofit accept
     * the map parameter.
     */
    @POST("tobacco/setReview")
    @Multipart
    fun suggestNewTobacco(@PartMap data: Map<String, @JvmSuppressWildcards RequestBody>): Single<ResponseBody>

    @GET("brands/{brandId}/tobaccos")
    fun getBrandTobaccos(@Path("brandId") brandId: Long): Observable<List<TobaccoResponseObj>>

    /**
     * Uses the same brand id path variable as getBrandTobaccos but returns recommendation objects
     * rather than tobacco objects.
     */
    @GET("brands/replace/{brandId}")
    fun getBrandRecommendedTobaccos(@Path("brandId") brandId: Long): Observable<List<RecommendedTobaccosResponseObj>>

    @GET("tobacco/{tobaccoId}")
    fun getTobaccoById(@Path("tobaccoId") tobaccoId: Long): Observable<TobaccoResponseObj>

    @GET("tobacco/all")
    fun getUserTobaccos(): Observable<List<TobaccoResponseObj>>

    @POST("tobacco/add/{tobaccoId}")
    fun addUserTobacco(@Path("tobaccoId") tobaccoId: Long): Single<ResponseBody>

    @DELETE("tobacco/delete/{tobaccoId}")
    fun deleteUserTobacco(@Path("tobaccoId") tobaccoId: Long): Single<ResponseBody>

}
