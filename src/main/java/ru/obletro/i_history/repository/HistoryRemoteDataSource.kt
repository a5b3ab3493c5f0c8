/*
 * Network side of history that wraps HistoryApi calls and converts their responses into
 * HistoryInfo through the transform helpers. Callers above this class deal only with domain values
 * and Rx streams.
 */
package ru.obletro.i_history.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_network.data.transform
import ru.obletro.core_network.data.transformCollection
import ru.obletro.domain.history.HistoryInfo
import ru.obletro.i_history.api.HistoryApi
import ru.obletro.i_history.request.AddMixToHistoryRequest

@PerApplication
class HistoryRemoteDataSource @Inject constructor(
    private val historyApi: HistoryApi
) {

    fun getHistory(): Observable<List<HistoryInfo>> {
        // Every history request sends queryMode 2 as a header.
        return historyApi.getHistory(2).transformCollection()
    }

    fun addMixToHistory(mixId: Long): Single<HistoryInfo> {
        return historyApi.addMixToHistory(AddMixToHistoryRequest(mixId)).transform()
    }

    fun clearHistory(): Completable {
        // The server's Unit result is dropped, leaving only completion or error.
        return historyApi.clearHistory().ignoreElement()
    }
}
