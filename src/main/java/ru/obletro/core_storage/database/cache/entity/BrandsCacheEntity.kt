/*
 * Cache row for a brand that keeps the brand's id beside the full BrandEntityObj. Both directions
 * of conversion to the domain BrandInfo go through BrandEntityObj, and brandId is copied from
 * BrandInfo.id.
 */
package ru.obletro.core_storage.database.cache.entity

import ru.obletro.core_storage.database.common.data.BrandEntityObj
import ru.obletro.domain.brands.BrandInfo

data class BrandsCacheEntity(
    val brandId: Long,
    val brandEntity: BrandEntityObj
) {
    fun toBrandInfo(): BrandInfo {
        return brandEntity.toBrandInfo()
    }

    companion object {
        fun fromBrandInfo(brandInfo: BrandInfo): BrandsCacheEntity {
            return BrandsCacheEntity(
                brandId = brandInfo.id,
                brandEntity = BrandEntityObj.fromBrandInfo(brandInfo)
            )
        }
    }
}
