/*
 * Rx access to cached tobaccos keyed by brand id, so one brand's tobaccos can be read or deleted
 * on their own, or the whole table cleared.
 */
package ru.obletro.core_storage.database.cache.dao

import io.reactivex.Completable
import io.reactivex.Single
import ru.obletro.core_storage.database.cache.entity.TobaccosCacheEntity

interface TobaccosCacheDao {

    fun getTobaccosByBrandId(id: Long): Single<List<TobaccosCacheEntity>>

    fun insertTobaccosList(brands: List<TobaccosCacheEntity>): Completable

    fun deleteTobaccosByBrandId(id: Long): Completable

    fun deleteAllTobaccos(): Completable
}
