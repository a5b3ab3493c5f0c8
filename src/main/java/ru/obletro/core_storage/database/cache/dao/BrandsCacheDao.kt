/*
 * Rx access to cached brands: read them all as a Single, bulk-insert a list, or clear the whole
 * table.
 */
package ru.obletro.core_storage.database.cache.dao

import io.reactivex.Completable
import io.reactivex.Single
import ru.obletro.core_storage.database.cache.entity.BrandsCacheEntity

interface BrandsCacheDao {

    fun getAllBrands(): Single<List<BrandsCacheEntity>>

    fun insertBrandsList(brands: List<BrandsCacheEntity>): Completable

    fun deleteAllBrands(): Completable
}
