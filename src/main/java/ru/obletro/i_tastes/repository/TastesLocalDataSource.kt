/*
 * Reads and replaces the cached taste list through the DAO, converting between cache entities and
 * TasteInfo in both directions.
 */
package ru.obletro.i_tastes.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.obletro.core_storage.database.cache.dao.PreferencesTastesCacheDao
import ru.obletro.core_storage.database.cache.entity.PreferencesTastesCacheEntity
import ru.obletro.core_storage.database.cache.entity.asTasteInfo
import ru.obletro.domain.tastes.TasteInfo

class TastesLocalDataSource @Inject constructor(
    private val tastesCacheDao: PreferencesTastesCacheDao
) {

    fun getTastesList(): Single<List<TasteInfo>> =
        tastesCacheDao.getAllTastes().map { it.asTasteInfo }

    /**
     * Replaces rather than merges: andThen subscribes to the insert only after the delete
     * completes, so the cache ends up holding exactly the given list. An empty list leaves the
     * cache empty, and a failed delete means the insert never runs.
     */
    fun updateTastesList(tastes: List<TasteInfo>): Completable =
        tastesCacheDao.deleteAllTastes().andThen(
            tastesCacheDao.insertTastesList(
                tastes.map { PreferencesTastesCacheEntity.fromTasteInfo(it) }
            )
        )

}
