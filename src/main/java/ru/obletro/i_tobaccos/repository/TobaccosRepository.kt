/*
 * Exposes the tobacco data to the rest of the app by combining the local and remote data sources.
 * Brand lists and the user list go through BaseRepository.makeRequest with a RequestStrategy, a
 * local and a remote Observable, and a lambda that writes remote results back to the database.
 * Single-tobacco lookups, recommendations and suggestions use only the network. The user-list
 * Flowable, the count and cache clearing use only the database.
 */
package ru.obletro.i_tobaccos.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_network.repository.BaseRepository
import ru.obletro.core_network.repository.RequestStrategy
import ru.obletro.domain.tobaccos.RecommendedTobaccosInfo
import ru.obletro.domain.tobaccos.SuggestTobaccoInfo
import ru.obletro.domain.tobaccos.TobaccoInfo

@PerApplication
class TobaccosRepository @Inject constructor(
    private val dbDataSource: TobaccosLocalDataSource,
    private val remoteDataSource: TobaccosRemoteDataSource
) : BaseRepository() {

    /**
     * Both sources are built when this is called; the update lambda replaces only this brand's
     * cached rows.
     */
    fun getBrandTobaccos(
        brandId: Long,
        requestStrategy: RequestStrategy = RequestStrategy.REMOTE_WITH_CACHE
    ): Observable<List<TobaccoInfo>> =
        makeRequest(
            requestStrategy = requestStrategy,
            localSource = dbDataSource.getTobaccosListByBrandId(brandId).toObservable(),
            remoteSource = remoteDataSource.getBrandTobaccos(brandId),
            updateMethod = { tobaccos ->
                dbDataSource.updateTobaccosListForBrand(brandId, tobaccos)
            }
        )

    /**
     * Not cached: every call goes to the server.
     */
    fun getTobaccoById(tobaccoId: Long): Observable<TobaccoInfo> =
        remoteDataSource.getTobaccoById(tobaccoId)

    fun getRecommendedTobaccos(brandId: Long): Observable<List<RecommendedTobaccosInfo>> =
        remoteDataSource.getBrandRecommendedTobaccos(brandId)

    /**
     * The update lambda replaces the entire local user list with the server's result.
     */
    fun getUserTobaccos(
        requestStrategy: RequestStrategy = RequestStrategy.REMOTE_WITH_CACHE
    ): Observable<List<TobaccoInfo>> =
        makeRequest(
            requestStrategy = requestStrategy,
            localSource = dbDataSource.getUserTobaccos().toObservable(),
            remoteSource = remoteDataSource.getUserTobaccos(),
            updateMethod = { tobaccos ->
                dbDataSource.updateUserTobaccosList(tobaccos)
            }
        )

    fun getUserTobaccosFlowable(): Flowable<List<TobaccoInfo>> =
        dbDataSource.getUserTobaccosFlowable()

    fun getUserTobaccosCount(): Flowable<Int> =
        dbDataSource.getUserTobaccosCount()

    /**
     * The database insert is subscribed only after the server call completes, so a server error
     * leaves the local list unchanged.
     */
    fun addUserTobacco(tobaccoInfo: TobaccoInfo): Completable =
        remoteDataSource.addUserTobacco(tobaccoInfo.id)
            .andThen(
                dbDataSource.addUserTobacco(tobaccoInfo)
            )

    fun suggestNewTobacco(
        suggestTobaccoInfo: SuggestTobaccoInfo
    ): Completable =
        remoteDataSource.suggestNewTobacco(
            suggestTobaccoInfo = suggestTobaccoInfo
        )

    /**
     * The order and timing of both Completables are left to makeRequestRemoteWithCacheUpdate.
     */
    fun deleteUserTobacco(tobaccoId: Long): Completable =
        makeRequestRemoteWithCacheUpdate(
            remoteSource = remoteDataSource.deleteUserTobacco(tobaccoId),
            localSource = dbDataSource.deleteUserTobacco(tobaccoId)
        )

    /**
     * Clears only the local user list; the server is not contacted.
     */
    fun clearUserTobaccosCache(): Completable =
        dbDataSource.deleteAllUserTobaccos()
}
