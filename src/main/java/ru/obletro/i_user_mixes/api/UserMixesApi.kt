/*
 * Retrofit declarations for the user's custom mix endpoints, all returning RxJava types. The mix
 * list and the publication targets arrive as Observables; add, edit, delete and publish are
 * Singles. Add and edit send multipart parts that the caller builds as a name-to-RequestBody map.
 * Edit puts the mix id in the path, while delete sends it as a query parameter. Publish sends a
 * PublishMixRequest as the body.
 */
package ru.obletro.i_user_mixes.api

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

import ru.obletro.i_network.response.MixResponseObj
import ru.obletro.i_user_mixes.request.PublishMixRequest
import ru.obletro.i_user_mixes.response.PublicationDestinationResponseObj

interface UserMixesApi {
    @GET("mixes/custom")
    fun getUserMixes(): Observable<List<MixResponseObj>>

    @Multipart
    @POST("mixes/custom/add")
    fun addUserMix(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Single<MixResponseObj>

    @Multipart
    @PUT("mixes/custom/change/{mixId}")
    fun editUserMix(@Path("mixId") mixId: Long, @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Single<MixResponseObj>

    @DELETE("mixes/custom/delete")
    fun deleteUserMix(@Query("mixId") mixId: Long): Single<ResponseBody>

    @GET("mixes/custom/competitions_and_compilations_adding_list")
    fun getPublicationDestinations(): Observable<List<PublicationDestinationResponseObj>>

    @POST("mixes/custom/setReview")
    fun publishUserMix(@Body request: PublishMixRequest) : Single<ResponseBody>
}
