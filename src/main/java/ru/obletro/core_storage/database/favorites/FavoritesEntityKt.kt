/*
 * Converts stored favorite rows to MixInfo in the same order; empty input gives an empty list.
 */
@file:JvmName("FavoritesEntityKt")

package ru.obletro.core_storage.database.favorites

import ru.obletro.domain.mixes.MixInfo

val List<FavoritesEntity>.asMixInfo: List<MixInfo>
    get() {
        val mixInfos = mutableListOf<MixInfo>()

        for (item in this) {
            mixInfos.add(item.toMixInfo())
        }

        return mixInfos
    }
