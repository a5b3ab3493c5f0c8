/*
 * Maps cached preference tastes to domain TasteInfo, one for one, in the same order.
 */
@file:JvmName("PreferencesTastesCacheEntityKt")

package ru.obletro.core_storage.database.cache.entity

import ru.obletro.domain.tastes.TasteInfo

val List<PreferencesTastesCacheEntity>.asTasteInfo: List<TasteInfo>
    get() = map { it.toTasteInfo() }
