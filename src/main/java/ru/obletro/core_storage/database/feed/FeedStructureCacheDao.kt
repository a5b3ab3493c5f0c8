/*
 * Room access to the cached feed structure table; each query runs only when its Rx result is
 * subscribed.
 */
package ru.obletro.core_storage.database.feed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface FeedStructureCacheDao {

    @Transaction
    @Query("SELECT * FROM feedstructure")
    fun getFeedStructure(): Single<List<FeedStructureCacheEntity>>

    /**
     * No conflict strategy is set, so Room's default aborts the insert on a duplicate feedItemId.
     */
    @Insert
    fun insertFeedStructure(feedStructureItems: List<FeedStructureCacheEntity>):
            Completable

    @Transaction
    @Query("DELETE FROM feedstructure")
    fun clearFeedStructure(): Completable
}
