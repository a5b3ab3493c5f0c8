/*
 * Cache row for a mix that holds its id and MixEntityObj, plus an isPopular flag and a
 * compilationId stored with each row. Conversions to and from MixInfo go through MixEntityObj.
 */
package ru.obletro.core_storage.database.cache.entity

import ru.obletro.core_storage.database.common.data.MixEntityObj
import ru.obletro.domain.mixes.MixInfo

data class MixesCacheEntity(
    val mixId: Long,
    val mixEntity: MixEntityObj,
    val isPopular: Boolean,
    val compilationId: Long
) {
    fun toMixInfo(): MixInfo {
        return mixEntity.toMixInfo()
    }

    companion object {
        /**
         * The defaults give a row that is not popular and has compilationId -1. For example,
         * fromMixInfo(info, compilationId = 7) yields isPopular false and compilationId 7.
         */
        fun fromMixInfo(
            mixInfo: MixInfo,
            isPopular: Boolean = false,
            compilationId: Long = -1
        ): MixesCacheEntity {
            return MixesCacheEntity(
                mixId = mixInfo.id,
                mixEntity = MixEntityObj.fromMixInfo(mixInfo),
                isPopular = isPopular,
                compilationId = compilationId
            )
        }
    }
}
