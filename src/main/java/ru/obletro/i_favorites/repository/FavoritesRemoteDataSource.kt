/*
 * Calls FavoritesApi and adapts the results: the mix list goes through transformCollection into
 * MixInfo, and write responses are reduced to plain completion or error.
 */
package ru.obletro.i_favorites.repository

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import ru.obletro.core_network.data.transformCollection
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_favorites.api.FavoritesApi
import ru.obletro.i_favorites.request.FavoriteMixesRequest

class FavoritesRemoteDataSource @Inject constructor(
    private val favoritesApi: FavoritesApi
) {

    fun getFavoriteMixes(): Observable<List<MixInfo>> {
        return favoritesApi.getFavoriteMixes()
            .transformCollection()
    }

    /**
     * ignoreElement drops the Unit or ResponseBody payload and keeps only success or the error.
     */
    fun addMixToFavorites(request: FavoriteMixesRequest): Completable =
        favoritesApi.addMixToFavorites(request)
            .ignoreElement()

    fun deleteFavoriteMixes(mixIds: List<Long>): Completable =
        favoritesApi.deleteFavoriteMixes(mixIds)
            .ignoreElement()
}
