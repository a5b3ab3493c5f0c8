/*
 * Maps each BrandEntityObj in a list to BrandInfo, keeping the order.
 */
@file:JvmName("BrandEntityObjKt")

package ru.obletro.core_storage.database.common.data

import ru.obletro.domain.brands.BrandInfo

internal val List<BrandEntityObj>.asBrandInfo: List<BrandInfo>
    get() = map(BrandEntityObj::toBrandInfo)
