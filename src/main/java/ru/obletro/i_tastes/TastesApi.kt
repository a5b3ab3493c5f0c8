/*
 * Retrofit declaration of one GET call to the tastes endpoint, emitting raw response objects.
 */
package ru.obletro.i_tastes

import io.reactivex.Observable
import retrofit2.http.GET
import ru.obletro.i_tastes.response.TasteResponseObj

interface TastesApi {

    @GET("tastes")
    fun getAllTastes(): Observable<List<TasteResponseObj>>
}
