/*
 * Local history store that maps HistoryEntity rows from the DAO to HistoryInfo domain values and
 * back, exposing them as Rx types. Its writes are chained Completables, so no DAO work runs until
 * a caller subscribes.
 */
package ru.obletro.i_history.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_storage.database.history.HistoryDao
import ru.obletro.core_storage.database.history.HistoryEntity
import ru.obletro.core_storage.database.history.asHistoryInfo
import ru.obletro.domain.history.HistoryInfo

@PerApplication
class HistoryLocalDataSource @Inject constructor(
    private val historyDao: HistoryDao
) {

    fun getHistory(): Single<List<HistoryInfo>> {
        return historyDao.getHistory().map { it.asHistoryInfo }
    }

    /**
     * Replaces the whole table, and the insert starts only after the clear completes. An empty
     * list therefore leaves history empty.
     */
    fun updateHistory(mixes: List<HistoryInfo>): Completable {
        return historyDao.clearHistory().andThen(
            historyDao.insertMixesListToHistory(
                mixes.map { HistoryEntity.fromHistoryInfo(it) }
            )
        )
    }

    /**
     * Deleting by mix id before inserting keeps one row per mix, so adding a mix again replaces
     * its old entry instead of duplicating it.
     */
    fun addMixToHistory(info: HistoryInfo): Completable {
        return historyDao.deleteMixFromHistoryById(info.mixInfo.id)
            .andThen(historyDao.insertMixToHistory(HistoryEntity.fromHistoryInfo(info)))
    }

    fun clearHistory(): Completable {
        return historyDao.clearHistory()
    }
}
