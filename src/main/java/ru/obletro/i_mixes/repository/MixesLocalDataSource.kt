/*
 * Keeps a local cache of mixes, compilations and the feed structure behind three DAOs, mapping
 * stored entities to domain objects on read and domain objects to entities on write. Reads just
 * map a DAO stream to domain types. Each write deletes the slice it replaces and then inserts the
 * new rows, chained with andThen so the insert is subscribed only after the delete completes; if
 * the delete fails, the insert never runs. Popularity and owning compilation live on the entity
 * rows, so writers must set them.
 */
package ru.obletro.i_mixes.repository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_storage.database.cache.dao.CompilationsCacheDao
import ru.obletro.core_storage.database.cache.dao.MixesCacheDao
import ru.obletro.core_storage.database.cache.entity.CompilationsCacheEntity
import ru.obletro.core_storage.database.cache.entity.MixesCacheEntity
import ru.obletro.core_storage.database.cache.entity.asCompilationInfo
import ru.obletro.core_storage.database.cache.entity.asMixInfo
import ru.obletro.core_storage.database.feed.FeedStructureCacheDao
import ru.obletro.core_storage.database.feed.FeedStructureCacheEntity
import ru.obletro.core_storage.database.feed.asFeedStructureItems
import ru.obletro.domain.feed.FeedStructureItem
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.domain.mixes.MixInfo

@PerApplication
class MixesLocalDataSource
@Inject constructor(
    private val mixesCacheDao: MixesCacheDao,
    private val compilationsCacheDao: CompilationsCacheDao,
    private val feedStructureCacheDao: FeedStructureCacheDao
) {
    fun getMixOfTheWeek(): Maybe<MixInfo> =
        mixesCacheDao.getMixOfTheWeek().map { it.toMixInfo() }

    fun getPopularMixes(): Single<List<MixInfo>> =
        mixesCacheDao.getPopularMixes().map { it.asMixInfo }

    fun getCompilationMixesById(compilationId: Long): Single<List<MixInfo>> =
        mixesCacheDao.getMixesByCompilationId(compilationId).map { it.asMixInfo }

    fun getAllCompilations(): Single<List<CompilationInfo>> =
        compilationsCacheDao.getAllCompilations().map { it.asCompilationInfo }

    fun getCompilationsByCategoryId(categoryId: Long): Single<List<CompilationInfo>> =
        compilationsCacheDao.getCompilationsByCategoryId(categoryId).map { it.asCompilationInfo }

    fun getFeedStructure(): Single<List<FeedStructureItem>> =
        feedStructureCacheDao.getFeedStructure().map { it.asFeedStructureItems }

    // Replaces the mix-of-the-week row; fromMixInfo gets no isPopular or compilationId here, so
    // the new entity takes its defaults for both.
    fun updateMixOfTheWeek(mixInfo: MixInfo): Completable =
        mixesCacheDao.deleteMixOfTheWeek().andThen(
            mixesCacheDao.insertMix(MixesCacheEntity.fromMixInfo(mixInfo))
        )

    // Stamps every inserted row with isPopular = true; an empty list still runs the delete and
    // inserts nothing.
    fun updatePopularMixes(mixes: List<MixInfo>): Completable =
        mixesCacheDao.deletePopularMixes().andThen(
            mixesCacheDao.insertMixesList(mixes.map { MixesCacheEntity.fromMixInfo(it, isPopular = true) })
        )


    // Each new row carries the same compilationId that scoped the delete, so rows for other
    // compilations stay in place.
    fun updateCompilationMixesById(compilationId: Long, mixes: List<MixInfo>): Completable =
        mixesCacheDao.deleteMixesByCompilationId(compilationId).andThen(
            mixesCacheDao.insertMixesList(
                mixes.map { MixesCacheEntity.fromMixInfo(it, compilationId = compilationId) }
            )
        )

    fun updateCompilationsList(compilations: List<CompilationInfo>): Completable =
        compilationsCacheDao.deleteAllCompilations().andThen(
            compilationsCacheDao.insertCompilationsList(compilations.map { CompilationsCacheEntity.fromCompilationInfo(it) })
        )

    fun updateCompilationsByCategoryId(
        categoryId: Long,
        compilations: List<CompilationInfo>
    ): Completable =
        compilationsCacheDao.deleteCompilationsByCategoryId(categoryId).andThen(
            compilationsCacheDao.insertCompilationsList(compilations.map { CompilationsCacheEntity.fromCompilationInfo(it) })
        )

    // Read-modify-write of one cached mix: the stored entity is fetched first, converted to
    // MixInfo, passed through update, and written back after its row is deleted. isPopular and
    // compilationId are copied from the old entity so the mix keeps its popular and compilation
    // membership.
    fun updateCachedMix(mixId: Long, update: (MixInfo) -> MixInfo): Completable =
        mixesCacheDao.getMixById(mixId).flatMapCompletable { mixesCacheEntity ->
            mixesCacheDao.deleteMixById(mixId).andThen(
                mixesCacheDao.insertMix(
                    MixesCacheEntity.fromMixInfo(
                        update(mixesCacheEntity.toMixInfo()),
                        mixesCacheEntity.isPopular,
                        mixesCacheEntity.compilationId
                    )
                )
            )
        }

    // List position becomes the stored Long id, recording order: items A, B, C are saved with 0,
    // 1, 2.
    fun updateFeedStructure(feedStructureItems: List<FeedStructureItem>): Completable =
        feedStructureCacheDao.clearFeedStructure().andThen(
            feedStructureCacheDao.insertFeedStructure(feedStructureItems.mapIndexed { index, item -> FeedStructureCacheEntity.fromFeedItemType(index.toLong(), item) })
        )
}
