/*
 * Maps a list of cached brand rows to domain BrandInfo, keeping list order.
 */
package ru.obletro.core_storage.database.cache.entity

import ru.obletro.domain.brands.BrandInfo

val List<BrandsCacheEntity>.asBrandInfo: List<BrandInfo>
    get() = map { it.toBrandInfo() }
