/*
 * Maps cached tobacco entries to domain TobaccoInfo, one for one, in the same order.
 */
@file:JvmName("TobaccosCacheEntityKt")

package ru.obletro.core_storage.database.cache.entity

import ru.obletro.domain.tobaccos.TobaccoInfo

val List<TobaccosCacheEntity>.asTobaccoInfo: List<TobaccoInfo>
    get() = map { it.toTobaccoInfo() }
