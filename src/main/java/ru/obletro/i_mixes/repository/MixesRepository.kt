/*
 * Serves mixes, compilations and the feed structure by combining a local data source with a remote
 * one through BaseRepository helpers. Most getters pass three things to makeRequest: the caller's
 * RequestStrategy, a local read converted with toObservable(), and a remote Observable. They also
 * pass a trailing lambda that hands the data it receives to the matching local update method.
 * Random mixes, rating and lookup by ids go only to the remote source, and updateCachedMix touches
 * only the local one. No state is kept here beyond the two data sources.
 */
package ru.obletro.i_mixes.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_network.repository.BaseRepository
import ru.obletro.core_network.repository.RequestDataWrapper
import ru.obletro.core_network.repository.RequestStrategy
import ru.obletro.domain.feed.FeedStructureItem
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.MixRateInfo
import ru.obletro.i_mixes.request.RandomMixesByTobaccosRequest
import ru.obletro.i_mixes.request.RandomMixesRequest

@PerApplication
class MixesRepository @Inject constructor(

    private val dbDataSource: MixesLocalDataSource,
    private val mixesRemoteDataSource: MixesRemoteDataSource

) : BaseRepository() {

    /**
     * The strategy is passed to makeRequest unchanged, and the lambda stores a single MixInfo as
     * the mix of the week in the local source.
     */
    fun getMixOfTheWeek(requestStrategy: RequestStrategy): Observable<MixInfo> {
        return makeRequest(
            requestStrategy,
            dbDataSource.getMixOfTheWeek().toObservable(),
            mixesRemoteDataSource.getMixOfTheWeek()
        ) {
            dbDataSource.updateMixOfTheWeek(it)
        }
    }

    fun getPopularMixes(requestStrategy: RequestStrategy): Observable<List<MixInfo>> {
        return makeRequest(
            requestStrategy,
            dbDataSource.getPopularMixes().toObservable(),
            mixesRemoteDataSource.getPopularMixes()
        ) {
            dbDataSource.updatePopularMixes(it)
        }
    }

    /**
     * The same compilationId is used for the local read, the remote call and the local update, so
     * cached lists stay keyed by compilation.
     */
    fun getCompilationMixesById(compilationId: Long, requestStrategy: RequestStrategy): Observable<List<MixInfo>> {
        return makeRequest(
            requestStrategy,
            dbDataSource.getCompilationMixesById(compilationId).toObservable(),
            mixesRemoteDataSource.getCompilationMixesById(compilationId)
        ) {
            dbDataSource.updateCompilationMixesById(compilationId, it)
        }
    }

    /**
     * Like the next three methods, this returns the remote result directly, with no local read and
     * no local write.
     */
    fun getRandomMixes(request: RandomMixesRequest): Observable<List<MixInfo>> {
        return mixesRemoteDataSource.getRandomMixes(request)
    }

    fun rateMix(mixId: Long, rate: Double): Single<MixRateInfo> {
        return mixesRemoteDataSource.rateMix(mixId, rate)
    }

    fun getMixesByIds(ids: List<Long>): Observable<List<MixInfo>> {
        return mixesRemoteDataSource.getMixesByIds(ids)
    }

    fun getOneRandomMix(): Observable<MixInfo> {
        return mixesRemoteDataSource.getOneRandomMix()
    }

    fun getRandomMixesByTobaccos(request: RandomMixesByTobaccosRequest): Observable<List<MixInfo>> {
        return mixesRemoteDataSource.getRandomMixesByTobaccos(request)
    }

    fun getCompilationsOfMixes(requestStrategy: RequestStrategy): Observable<List<CompilationInfo>> {
        return makeRequest(
            requestStrategy,
            dbDataSource.getAllCompilations().toObservable(),
            mixesRemoteDataSource.getCompilationsOfMixes()
        ) {
            dbDataSource.updateCompilationsList(it)
        }
    }

    /**
     * Takes no RequestStrategy and returns results wrapped in RequestDataWrapper, but reads and
     * stores compilations exactly as getCompilationsOfMixes does.
     */
    fun getCompilationsOfMixesWrapped(): Observable<RequestDataWrapper<List<CompilationInfo>>> {
        return makeWrappedRequest(
            dbDataSource.getAllCompilations().toObservable(),
            mixesRemoteDataSource.getCompilationsOfMixes()
        ) {
            dbDataSource.updateCompilationsList(it)
        }
    }

    fun getCompilationsByCategoryId(
        categoryId: Long,
        requestStrategy: RequestStrategy
    ): Observable<List<CompilationInfo>> {
        // The remote source has no per-category call, so the full compilation list is fetched and
        // filtered here. For categoryId 3 and remote items with categories 1, 3 and 3, two items
        // are kept and stored under category 3.
        return makeRequest(
            requestStrategy,
            dbDataSource.getCompilationsByCategoryId(categoryId).toObservable(),
            mixesRemoteDataSource.getCompilationsOfMixes().map { items ->
                items.filterCompilationsByCategoryId(categoryId)
            }
        ) {
            dbDataSource.updateCompilationsByCategoryId(categoryId, it)
        }
    }

    /**
     * Keeps items whose compilationCategoryId equals categoryId exactly; an empty input or no
     * match gives an empty list.
     */
    private fun List<CompilationInfo>.filterCompilationsByCategoryId(categoryId: Long): List<CompilationInfo> {
        return filter { it.compilationCategoryId == categoryId }
    }

    /**
     * Changes only the locally stored mix: update receives the current MixInfo and returns its
     * replacement, and nothing is sent to the remote source.
     */
    fun updateCachedMix(mixId: Long, update: (MixInfo) -> MixInfo): Completable {
        return dbDataSource.updateCachedMix(mixId, update)
    }

    fun getFeedStructure(requestStrategy: RequestStrategy): Observable<List<FeedStructureItem>> {
        return makeRequest(
            requestStrategy,
            dbDataSource.getFeedStructure().toObservable(),
            mixesRemoteDataSource.getFeedStructure()
        ) {
            dbDataSource.updateFeedStructure(it)
        }
    }
}
