/*
 * Fetches tastes from the network and converts the response objects into TasteInfo through
 * transformCollection, which relies on TasteResponseObj implementing Transformable.
 */
package ru.obletro.i_tastes.repository

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.core_network.data.transformCollection
import ru.obletro.domain.tastes.TasteInfo
import ru.obletro.i_tastes.TastesApi

class TastesRemoteDataSource @Inject constructor(
    private val tastesApi: TastesApi
) {

    fun getAllTastes(): Observable<List<TasteInfo>> =
        tastesApi.getAllTastes().transformCollection()


}
