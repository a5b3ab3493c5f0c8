/*
 * Wraps FavoritesDao to hold the local copy of favorite mixes, converting stored entities to
 * MixInfo on read and MixInfo to FavoritesEntity on write. Single reads give a one-time snapshot,
 * while Flowable reads pass on whatever the DAO stream emits. The replace-style methods chain a
 * delete and then an insert into one Completable.
 */
package ru.obletro.i_favorites.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_storage.database.favorites.FavoritesDao
import ru.obletro.core_storage.database.favorites.FavoritesEntity
import ru.obletro.core_storage.database.favorites.asMixInfo
import ru.obletro.domain.mixes.MixInfo

@PerApplication
class FavoritesLocalDataSource @Inject constructor(
    private val favoritesDao: FavoritesDao
) {

    fun getFavoriteMixes(): Single<List<MixInfo>> {
        return favoritesDao
            .getAllFavoriteMixes()
            .map { it.asMixInfo }
    }

    fun getFavoriteMixesCount(): Flowable<Int> {
        return favoritesDao
            .getFavoriteMixesCount()
    }

    fun getFavoriteMixesFlowable(): Flowable<List<MixInfo>> {
        return favoritesDao
            .getFavoriteMixesFlowable()
            .map { it.asMixInfo }
    }

    /**
     * Updating is a delete by id followed by an insert, so it also works when the mix is absent.
     * The insert runs only after the delete completes, and if the insert fails the row stays
     * deleted.
     */
    fun updateFavoriteMix(mixInfo: MixInfo): Completable {
        return favoritesDao
            .deleteMixFromFavoritesById(mixInfo.id)
            .andThen(
                favoritesDao
                    .insertFavoriteMix(FavoritesEntity.fromMixInfo(mixInfo))
            )
    }

    /**
     * Replaces the whole table with the given list. The entities are built when this method is
     * called, before anyone subscribes, and an empty list leaves the table empty.
     */
    fun updateFavoriteMixesList(mixes: List<MixInfo>): Completable {
        val mixEntityList = mixes
            .map { FavoritesEntity.fromMixInfo(it) }

        return favoritesDao
            .deleteAllMixesFromFavorites()
            .andThen(
                favoritesDao
                    .insertFavoriteMixesList(mixEntityList)
            )
    }

    fun addMixToFavorites(mixInfo: MixInfo): Completable {
        return favoritesDao
            .insertFavoriteMix(FavoritesEntity.fromMixInfo(mixInfo))
    }

    fun deleteMixFromFavorites(mixId: Long): Completable {
        return favoritesDao
            .deleteMixFromFavoritesById(mixId)
    }

    fun deleteAllMixesFromFavorites(): Completable {
        return favoritesDao
            .deleteAllMixesFromFavorites()
    }
}
