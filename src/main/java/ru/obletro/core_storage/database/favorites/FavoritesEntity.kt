/*
 * Room row for a favorite mix: the mix's fields are embedded as columns of the favorites table,
 * and the mix id is the primary key mixId.
 */
package ru.obletro.core_storage.database.favorites

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.obletro.core_storage.database.common.data.MixEntityObj
import ru.obletro.domain.mixes.MixInfo

@Entity(tableName = "favorites")
data class FavoritesEntity(
    @PrimaryKey val mixId: Long,
    @Embedded val mixEntity: MixEntityObj
) {

    companion object {

        fun fromMixInfo(mixInfo: MixInfo) =
            FavoritesEntity(mixInfo.id, MixEntityObj.fromMixInfo(mixInfo))
    }

    /**
     * Builds the result from the embedded object alone and does not read mixId.
     */
    fun toMixInfo() = mixEntity.toMixInfo()
}
