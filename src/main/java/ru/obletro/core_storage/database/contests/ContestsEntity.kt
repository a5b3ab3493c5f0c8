/*
 * Room row for one contest, keyed by contestId, with conversions both ways to the domain
 * ContestInfo. Both mappers pass the same thirteen fields by position, so a field added on either
 * side must go into both constructor calls in the same order.
 */
package ru.obletro.core_storage.database.contests

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

import ru.obletro.domain.contests.ContestInfo

@Entity(tableName = "contests")
data class ContestsEntity(
    @PrimaryKey val contestId: Long,
    val name: String,
    val description: String,
    val imageUrl: String,
    val dateStart: Date,
    val dateEnd: Date,
    val task: String,
    val conditions: String,
    val prizeFund: Int,
    val orderBy: Int,
    val type: Int,
    val isActive: Boolean,
    val canPublish: Boolean
) {

    companion object {

        /**
         * The info's id becomes the primary key, so two infos with the same id end up as one row
         * under the DAO's REPLACE insert, and the last one inserted wins.
         */
        fun fromContestInfo(contestInfo: ContestInfo) =
            ContestsEntity(
                contestInfo.id,
                contestInfo.name,
                contestInfo.description,
                contestInfo.imageUrl,
                contestInfo.dateStart,
                contestInfo.dateEnd,
                contestInfo.task,
                contestInfo.conditions,
                contestInfo.prizeFund,
                contestInfo.orderBy,
                contestInfo.type,
                contestInfo.isActive,
                contestInfo.canPublish
            )
    }

    fun toContestInfo() =
        ContestInfo(
            contestId,
            name,
            description,
            imageUrl,
            dateStart,
            dateEnd,
            task,
            conditions,
            prizeFund,
            orderBy,
            type,
            isActive,
            canPublish
        )
}
