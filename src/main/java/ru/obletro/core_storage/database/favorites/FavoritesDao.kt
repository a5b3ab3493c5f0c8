/*
 * Room DAO for favorite mixes keyed by mixId: one-shot and observable reads of all rows, an
 * observable row count, single or bulk upserts, and deletion of one row or all of them.
 */
package ru.obletro.core_storage.database.favorites

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface FavoritesDao {

    @Query("SELECT * FROM favorites")
    fun getAllFavoriteMixes(): Single<List<FavoritesEntity>>

    /**
     * Unlike getAllFavoriteMixes, this Flowable emits again each time the favorites table changes.
     */
    @Query("SELECT * FROM favorites")
    fun getFavoriteMixesFlowable(): Flowable<List<FavoritesEntity>>

    @Query("SELECT count(*) FROM favorites")
    fun getFavoriteMixesCount(): Flowable<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavoriteMix(mix: FavoritesEntity?): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavoriteMixesList(mixes: List<FavoritesEntity>?): Completable

    @Query("DELETE FROM favorites")
    fun deleteAllMixesFromFavorites(): Completable

    /**
     * An id with no matching row deletes nothing and still completes.
     */
    @Query("DELETE FROM favorites WHERE mixId = :id")
    fun deleteMixFromFavoritesById(id: Long): Completable
}
