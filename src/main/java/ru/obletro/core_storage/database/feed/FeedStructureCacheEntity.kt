package ru.obletro.core_storage.database.feed

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.obletro.core_storage.database.common.data.FeedStructureItemEntityObj
import ru.obletro.domain.feed.FeedStructureItem

@Entity(tableName = "feedstructure")
data class FeedStructureCacheEntity(
        @PrimaryKey(autoGenerate = true)
        val feedItemId: Long,
        @Embedded val feedStructureItemEntity: FeedStructureItemEntityObj
) {
    fun toFeedStructureItem(): FeedStructureItem {
        return feedStructureItemEntity.toFeedStructureItem()
    }

    companion object {
        /**
         * Passing an id of 0 lets Room assign a new key on insert.
         */
        fun fromFeedItemType(
                id: Long,
                feedStructureItem: FeedStructureItem
        ): FeedStructureCacheEntity {
            return FeedStructureCacheEntity(id, FeedStructureItemEntityObj.fromFeedStructureItem(feedStructureItem))
        }
    }
}
