/*
 * Room row for user_tobacco_entity keyed by tobaccoId, with TobaccoEntityObj's columns flattened
 * into the same row.
 */
package ru.obletro.core_storage.database.user_tobaccos

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.obletro.core_storage.database.common.data.TobaccoEntityObj
import ru.obletro.domain.tobaccos.TobaccoInfo

@Entity(tableName = "user_tobacco_entity")
data class UserTobaccosEntity(
    @PrimaryKey
    val tobaccoId: Long,
    @Embedded
    val tobaccoEntity: TobaccoEntityObj
) {

    fun toTobaccoInfo() = tobaccoEntity.toTobaccoInfo()

    companion object {
        // Copies TobaccoInfo.id into the primary key, so inserting a second entity for the same
        // tobacco under REPLACE overwrites the earlier row.
        fun fromTobaccoInfo(tobaccoInfo: TobaccoInfo) = UserTobaccosEntity(
            tobaccoId = tobaccoInfo.id,
            tobaccoEntity = TobaccoEntityObj.fromTobaccoInfo(tobaccoInfo)
        )
    }
}
