/*
 * Combines server and local history. Reads emit the cached data first and then a server refresh,
 * and writes reach the database only after the server call succeeds.
 */
package ru.obletro.i_history.repository

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.domain.history.HistoryInfo

@PerApplication
class HistoryRepository @Inject constructor(
    private val remoteDataSource: HistoryRemoteDataSource,
    private val dbDataSource: HistoryLocalDataSource
) {

    fun getHistory(): Observable<List<HistoryInfo>> {
        val localSource = dbDataSource.getHistory().toObservable()
        val remoteSource = remoteDataSource.getHistory()
            .flatMap {
                dbDataSource.updateHistory(it).andThen(dbDataSource.getHistory().toObservable())
            }
        // concat subscribes to the remote source only after the cached list completes. Subscribers
        // get cached history first, then the server copy as re-read from the database.
        return Observable.concat(localSource, remoteSource)
    }

    fun addMixToHistory(mixId: Long): Completable {
        // The server's returned HistoryInfo is stored locally, and a server failure skips the
        // local write.
        return remoteDataSource.addMixToHistory(mixId)
            .flatMapCompletable { dbDataSource.addMixToHistory(it) }
    }

    fun clearHistory(): Completable {
        return remoteDataSource.clearHistory().andThen(dbDataSource.clearHistory())
    }

}
