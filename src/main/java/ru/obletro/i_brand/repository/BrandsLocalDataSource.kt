/*
 * Reads and replaces the cached brand list through BrandsCacheDao, converting between cache
 * entities and BrandInfo.
 */
package ru.obletro.i_brand.repository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_storage.database.cache.dao.BrandsCacheDao
import ru.obletro.core_storage.database.cache.entity.BrandsCacheEntity
import ru.obletro.core_storage.database.cache.entity.asBrandInfo
import ru.obletro.domain.brands.BrandInfo

@PerApplication
class BrandsLocalDataSource @Inject constructor(
    private val brandsCacheDao: BrandsCacheDao
) {

    fun getBrandsList(): Single<List<BrandInfo>> {
        return brandsCacheDao.getAllBrands().map { it.asBrandInfo }
    }

    /**
     * Clears the cache, then inserts the given brands; andThen starts the insert only after the
     * delete completes, so a failed delete skips the insert. An empty list just empties the cache.
     */
    fun updateBrandsList(brands: List<BrandInfo>): Completable {
        return brandsCacheDao.deleteAllBrands()
            .andThen(
                brandsCacheDao.insertBrandsList(
                    brands = brands.map {
                        BrandsCacheEntity.fromBrandInfo(it)
                    }
                )
            )
    }
}
