/*
 * Mirrors the domain FeedStructureItem hierarchy as a storage-side sealed class, with one subclass
 * per kind of feed entry. toFeedStructureItem turns a stored entry back into the domain type, and
 * fromFeedStructureItem goes the other way. Nested ads and mixes are handed to the AdEntityObj and
 * MixEntityObj converters. Both when expressions are used as values, so they must cover every
 * subclass. Adding a case to either sealed hierarchy without updating the matching when stops the
 * code from compiling.
 */
package ru.obletro.core_storage.database.common.data

import ru.obletro.domain.feed.FeedStructureItem

sealed class FeedStructureItemEntityObj {
    data class Popular(
        val imageUrl: String
    ) : FeedStructureItemEntityObj()
    data class UserMixes(
        val id: Long
    ) : FeedStructureItemEntityObj()
    data class AdBanner(
        val adEntity: AdEntityObj
    ) : FeedStructureItemEntityObj()
    data class CompilationsCategory(
        val id: Long,
        val name: String,
        val imageUrl: String
    ) : FeedStructureItemEntityObj()

    /**
     * MixOfTheWeek holds a whole stored mix, not just an id as UserMixes does, so the mix data
     * travels with the feed entry.
     */
    data class MixOfTheWeek(val mixEntity: MixEntityObj) : FeedStructureItemEntityObj()

    /**
     * ProVersionBanner carries no data, so one object instance serves every occurrence and maps
     * straight to the domain singleton.
     */
    object ProVersionBanner : FeedStructureItemEntityObj()

    fun toFeedStructureItem(): FeedStructureItem = when (this) {
        is Popular -> FeedStructureItem.Popular(
            imageUrl
        )
        is UserMixes -> FeedStructureItem.UserMixes(
            id
        )
        is AdBanner -> FeedStructureItem.AdBanner(
            adEntity.toAdInfo()
        )
        is MixOfTheWeek -> FeedStructureItem.MixOfTheWeek(mixEntity.toMixInfo())
        is CompilationsCategory -> FeedStructureItem.CompilationsCategory(
            id,
            name,
            imageUrl
        )
        is ProVersionBanner -> FeedStructureItem.ProVersionBanner
    }

    companion object {
        fun fromFeedStructureItem(feedItemType: FeedStructureItem): FeedStructureItemEntityObj =
            when (feedItemType) {
                is FeedStructureItem.Popular -> Popular(
                    feedItemType.imageUrl
                )
                is FeedStructureItem.UserMixes -> UserMixes(feedItemType.id)
                is FeedStructureItem.AdBanner -> AdBanner(
                    AdEntityObj.fromAdInfo(feedItemType.adInfo)
                )

                is FeedStructureItem.MixOfTheWeek -> MixOfTheWeek(MixEntityObj.fromMixInfo(feedItemType.mixInfo))

                is FeedStructureItem.CompilationsCategory -> CompilationsCategory(
                    feedItemType.id,
                    feedItemType.name,
                    feedItemType.imageUrl
                )
                is FeedStructureItem.ProVersionBanner -> ProVersionBanner
            }
    }
}
