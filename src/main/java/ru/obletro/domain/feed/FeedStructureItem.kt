/*
 * Mirrors the FeedItemType blocks, but Popular, UserMixes and CompilationsCategory carry only an
 * id, name or image URL rather than loaded compilations or popular-mix data.
 */
package ru.obletro.domain.feed

import ru.obletro.domain.ad.AdInfo
import ru.obletro.domain.mixes.MixInfo

/**
 * Элемент структуры feed: описывает, какой блок и с какими параметрами показывать.
 */
sealed class FeedStructureItem {
    object ProVersionBanner : FeedStructureItem()

    class MixOfTheWeek(val mixInfo: MixInfo) : FeedStructureItem()

    class Popular(val imageUrl: String) : FeedStructureItem()

    class AdBanner(val adInfo: AdInfo) : FeedStructureItem()

    /**
     * Only the id is kept here, not the compilations list.
     */
    class UserMixes(val id: Long) : FeedStructureItem()

    class CompilationsCategory(val id: Long, val name: String, val imageUrl: String) : FeedStructureItem()
}
