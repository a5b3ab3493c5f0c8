/*
 * Retrofit endpoints for the server copy of favorite mixes: list them, set mixes through a request
 * body, and delete them by id.
 */
package ru.obletro.i_favorites.api

import io.reactivex.Observable
import io.reactivex.Single

import kotlin.Unit

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.obletro.i_favorites.request.FavoriteMixesRequest
import ru.obletro.i_network.response.MixResponseObj

interface FavoritesApi {

    @GET("mixes/favorites")
    fun getFavoriteMixes(): Observable<List<MixResponseObj>>

    @POST("mixes/favorites/set")
    fun addMixToFavorites(
        @Body body: FavoriteMixesRequest
    ): Single<Unit>

    /**
     * Each id in the list becomes its own mixIds[] query parameter.
     */
    @DELETE("mixes/favorites/delete")
    fun deleteFavoriteMixes(
        @Query("mixIds[]") mixIds: List<Long>
    ): Single<ResponseBody>
}
