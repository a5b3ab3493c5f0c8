/*
 * Room access to the history table keyed by mixId; each query runs only when its Rx result is
 * subscribed.
 */
package ru.obletro.core_storage.database.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface HistoryDao {

    @Transaction
    @Query("SELECT * FROM history ORDER BY timestamp DESC")
    fun getHistory(): Single<List<HistoryEntity>>

    /**
     * REPLACE overwrites any existing row with the same mixId, so a mix appears once, with its
     * latest timestamp.
     */
    @Insert(onConflict = REPLACE)
    fun insertMixToHistory(historyEntity: HistoryEntity): Completable

    @Transaction
    @Query("DELETE FROM history WHERE mixId = :mixId")
    fun deleteMixFromHistoryById(mixId: Long): Completable

    @Transaction
    @Query("DELETE FROM history")
    fun clearHistory(): Completable

    /**
     * Each element follows the same REPLACE rule as single inserts.
     */
    @Insert(onConflict = REPLACE)
    fun insertMixesListToHistory(history: List<HistoryEntity>): Completable
}
