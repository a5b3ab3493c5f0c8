/*
 * Room row for user_mix_entity keyed by mixId, with MixEntityObj's columns embedded in the same
 * row; fromMixInfo copies MixInfo.id into the key, so re-inserting a mix replaces it.
 */
package ru.obletro.core_storage.database.user_mixes

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.obletro.core_storage.database.common.data.MixEntityObj
import ru.obletro.domain.mixes.MixInfo

@Entity(tableName = "user_mix_entity")
data class UserMixesEntity(
    @PrimaryKey
    val mixId: Long,
    @Embedded
    val mixEntity: MixEntityObj,
) {

    fun toMixInfo() = mixEntity.toMixInfo()

    companion object {
        fun fromMixInfo(mixInfo: MixInfo) = UserMixesEntity(
            mixId = mixInfo.id,
            mixEntity = MixEntityObj.fromMixInfo(mixInfo)
        )
    }
}
