/*
 * Room DAO for the contests table with RxJava return types: a one-shot read of all rows, a bulk
 * insert, and clearing the whole table.
 */
package ru.obletro.core_storage.database.contests

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ContestsDao {

    @Query("SELECT * FROM contests")
    fun getAllContests(): Single<List<ContestsEntity>>

    /**
     * Rows with an existing contestId are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContestsList(contests: List<ContestsEntity>): Completable

    @Query("DELETE FROM contests")
    fun deleteAllContests(): Completable
}
