/*
 * Room row for one history entry, keyed by mix id, storing the HistoryInfo lookTimestamp plus the
 * embedded MixEntityObj columns, and converting to and from HistoryInfo.
 */
package ru.obletro.core_storage.database.history

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.obletro.core_storage.database.common.data.MixEntityObj
import ru.obletro.domain.history.HistoryInfo

@Entity(tableName = "history")
class HistoryEntity(
        @PrimaryKey
        val mixId: Long,
        val timestamp: Long,
        @Embedded val mixEntity: MixEntityObj
) {
    fun toHistoryInfo(): HistoryInfo {
        return HistoryInfo(timestamp, mixEntity.toMixInfo())
    }

    companion object {
        fun fromHistoryInfo(info: HistoryInfo): HistoryEntity {
            // Taking the key from mixInfo.id gives one row per mix under the DAO's REPLACE
            // inserts.
            return HistoryEntity(info.mixInfo.id, info.lookTimestamp, MixEntityObj.fromMixInfo(info.mixInfo))
        }
    }
}
