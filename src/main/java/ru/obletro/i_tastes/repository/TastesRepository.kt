/*
 * The application-scoped entry point for tastes, combining the local cache and the remote source
 * through BaseRepository.makeRequest.
 */
package ru.obletro.i_tastes.repository

import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_network.repository.BaseRepository
import ru.obletro.core_network.repository.RequestStrategy
import ru.obletro.domain.tastes.TasteInfo

@PerApplication
class TastesRepository @Inject constructor(
    private val dbDataSource: TastesLocalDataSource,
    private val tastesRemoteDataSource: TastesRemoteDataSource
) : BaseRepository() {

    /**
     * Defaults to REMOTE_WITH_CACHE. The cache read and the remote call are both built here and
     * passed to makeRequest. The trailing lambda gives makeRequest a way to store a list, which
     * replaces everything in the cache.
     */
    fun getAllTastes(
        requestStrategy: RequestStrategy = RequestStrategy.REMOTE_WITH_CACHE
    ): Observable<List<TasteInfo>> =
        makeRequest(
            requestStrategy,
            dbDataSource.getTastesList().toObservable(),
            tastesRemoteDataSource.getAllTastes()
        ) { dbDataSource.updateTastesList(it) }
}
