/*
 * Gives callers one entry point to favorite mixes by forwarding each call to FavoritesRepository
 * unchanged, so the caching and server-sync rules live in the repository. The Observable read
 * emits a local snapshot and then a server refresh, the Flowable reads stream local data, and
 * writes come back as Completable.
 */
package ru.obletro.i_favorites

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable

import javax.inject.Inject

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.i_favorites.repository.FavoritesRepository

@PerApplication
class FavoritesInteractor @Inject constructor(
    private val favoritesRepository: FavoritesRepository
) {

    fun getFavoriteMixes(): Observable<List<MixInfo>> {
        return favoritesRepository
            .getFavoriteMixes()
    }

    fun getFavoriteMixesFlowable(): Flowable<List<MixInfo>> {
        return favoritesRepository
            .getFavoriteMixesFlowable()
    }

    fun getFavoriteMixesCount(): Flowable<Int> {
        return favoritesRepository
            .getFavoriteMixesCount()
    }

    fun addMixToFavorites(mixInfo: MixInfo): Completable {
        return favoritesRepository
            .addMixToFavorites(mixInfo)
    }

    /**
     * This calls the repository's deleteMixFromFavorites, which deletes on the server first and
     * only then deletes locally.
     */
    fun removeMixFromFavorites(mixId: Long): Completable {
        return favoritesRepository
            .deleteMixFromFavorites(mixId)
    }

    fun updateFavoriteMix(mixInfo: MixInfo): Completable {
        return favoritesRepository
            .updateFavoriteMix(mixInfo)
    }

    fun clearFavoritesCache(): Completable {
        return favoritesRepository
            .clearFavoritesCache()
    }
}
