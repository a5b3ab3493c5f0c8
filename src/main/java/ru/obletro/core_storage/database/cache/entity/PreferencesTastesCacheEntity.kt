/*
 * Pairs a taste id with its stored taste object for the preferences cache, building it from a
 * domain TasteInfo and turning it back into one.
 */
package ru.obletro.core_storage.database.cache.entity

import ru.obletro.core_storage.database.common.data.TasteEntityObj
import ru.obletro.domain.tastes.TasteInfo

data class PreferencesTastesCacheEntity(
    val tasteId: Long,
    val preferencesTasteEntity: TasteEntityObj
) {
    companion object {
        /**
         * tasteId is copied from tasteInfo.id, so it always matches the source of the wrapped
         * object.
         */
        fun fromTasteInfo(tasteInfo: TasteInfo) = PreferencesTastesCacheEntity(
            tasteInfo.id,
            TasteEntityObj.fromTasteInfo(tasteInfo)
        )
    }

    fun toTasteInfo(): TasteInfo = preferencesTasteEntity.toTasteInfo()
}
