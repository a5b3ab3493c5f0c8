/*
 * Pairs a tobacco id with its stored tobacco object for the cache, building it from a domain
 * TobaccoInfo and turning it back into one.
 */
package ru.obletro.core_storage.database.cache.entity

import ru.obletro.core_storage.database.common.data.TobaccoEntityObj
import ru.obletro.domain.tobaccos.TobaccoInfo

data class TobaccosCacheEntity(
    val tobaccoId: Long,
    val tobaccoEntity: TobaccoEntityObj
) {
    companion object {
        /**
         * tobaccoId is copied from tobaccoInfo.id, so it always matches the source of the wrapped
         * object.
         */
        fun fromTobaccoInfo(tobaccoInfo: TobaccoInfo) = TobaccosCacheEntity(
            tobaccoInfo.id,
            TobaccoEntityObj.fromTobaccoInfo(tobaccoInfo)
        )
    }

    fun toTobaccoInfo(): TobaccoInfo = tobaccoEntity.toTobaccoInfo()
}
