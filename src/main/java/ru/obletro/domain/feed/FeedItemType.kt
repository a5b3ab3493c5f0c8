package ru.obletro.domain.feed

import ru.obletro.domain.ad.AdInfo
import ru.obletro.domain.mixes.CompilationInfo
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.PopularMixesData

/**
 * Тип блока в feed.
 * Пустые объекты - блоки без дополнительной информации.
 * Классы с данными - блоки, которые несут свои данные.
 */
sealed class FeedItemType {
    /**
     * A data-free block, so one shared object instance serves every feed.
     */
    object ProVersionBanner : FeedItemType()

    data class MixOfTheWeek(val mixInfo: MixInfo) : FeedItemType()

    data class PopularMixes(val data: PopularMixesData) : FeedItemType()

    data class AdBanner(val adInfo: AdInfo) : FeedItemType()

    data class UserMixes(val compilations: List<CompilationInfo>) : FeedItemType()

    /**
     * Unlike FeedStructureItem.CompilationsCategory, this also carries the compilations list for
     * the block.
     */
    data class CompilationsCategory(
        val id: Long,
        val name: String,
        val imageUrl: String,
        val compilations: List<CompilationInfo>,
    ) : FeedItemType()
}
