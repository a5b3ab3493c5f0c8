/*
 * Builds the mixes feed by first loading all compilations and then fetching the feed structure,
 * turning each structure entry into a display item. Each entry becomes its own stream, and these
 * streams are combined, so the whole list is emitted again whenever any entry changes. Each new
 * compilations emission restarts everything through switchMap and drops the previous pipeline.
 * Category blocks with no compilations are removed from the final list.
 */
package ru.obletro.i_mixes.use_case

import io.reactivex.Observable

import javax.inject.Inject

import ru.obletro.core_network.repository.RequestStrategy
import ru.obletro.domain.feed.FeedItemType
import ru.obletro.domain.feed.FeedStructureItem
import ru.obletro.domain.mixes.PopularMixesData
import ru.obletro.i_mixes.repository.MixesRepository

/**
 * Caps how many compilations each user-mixes or category block shows; for example, a category
 * holding 10 compilations shows only the first 3.
 */
private const val MAX_VISIBLE_ITEMS_COUNT = 3

class GetFeedStructureUseCase @Inject constructor(
    private val repository: MixesRepository,
    private val getPopularMixesUseCase: GetPopularMixesUseCase,
    private val getCompilationsByCategoryIdUseCase: GetCompilationsByCategoryIdUseCase,
    private val getAllCompilationsUseCase: GetAllCompilationsUseCase
) {

    /**
     * User-mixes and category blocks read with CACHE_ONLY, so what they show depends on what is
     * cached when the compilations stream emits and the feed is rebuilt.
     */
    fun getFeedItems(requestStrategy: RequestStrategy): Observable<List<FeedItemType>> {
        return getAllCompilationsUseCase.invoke(requestStrategy).switchMap {
            loadFeedData(requestStrategy)
        }
    }

    /**
     * After combining, any CompilationsCategory whose compilations list is empty is filtered out,
     * while an empty UserMixes block is kept.
     */
    private fun loadFeedData(requestStrategy: RequestStrategy): Observable<List<FeedItemType>> {
        return getFeedStructure(requestStrategy)
            .switchMap { items ->
                if (items.isEmpty()) return@switchMap Observable.just(emptyList<FeedItemType>())
                // Emits only after every entry's stream has emitted at least once, keeping the
                // array in structure order; any error is held back until all sources finish.
                items.map { mapFeedItemType(it, requestStrategy) }
                    .run { Observable.combineLatestDelayError(this) { array -> array.toList() as List<FeedItemType> } }
            }
            .map { it.filterNot { item -> item is FeedItemType.CompilationsCategory && item.compilations.isEmpty() } }
    }

    private fun getFeedStructure(requestStrategy: RequestStrategy)
            : Observable<List<FeedStructureItem>> {
        return repository.getFeedStructure(requestStrategy)
    }

    private fun mapFeedItemType(item: FeedStructureItem, requestStrategy: RequestStrategy)
            : Observable<FeedItemType> {
        // Popular uses the caller's strategy, while user mixes and categories always use
        // CACHE_ONLY; mix of the week and both banners emit a single fixed item.
        return when (item) {
            is FeedStructureItem.MixOfTheWeek -> Observable.just(FeedItemType.MixOfTheWeek(item.mixInfo))
            is FeedStructureItem.Popular -> getPopularMixesUseCase.invoke(GetPopularMixesParams(requestStrategy))
                .map {
                    FeedItemType.PopularMixes(
                        PopularMixesData(item.imageUrl, it.toMutableList())
                    )
                }

            is FeedStructureItem.AdBanner -> Observable.just(FeedItemType.AdBanner(item.adInfo))
            is FeedStructureItem.UserMixes -> getCompilationsByCategoryIdUseCase
                .invoke(GetCompilationsByCategoryIdParams(item.id, RequestStrategy.CACHE_ONLY))
                .map {
                    FeedItemType.UserMixes(it.take(MAX_VISIBLE_ITEMS_COUNT))
                }

            is FeedStructureItem.CompilationsCategory -> getCompilationsByCategoryIdUseCase
                .invoke(GetCompilationsByCategoryIdParams(item.id, RequestStrategy.CACHE_ONLY))
                .map {
                    FeedItemType.CompilationsCategory(
                        item.id,
                        item.name,
                        item.imageUrl,
                        it.take(MAX_VISIBLE_ITEMS_COUNT)
                    )
                }

            is FeedStructureItem.ProVersionBanner -> Observable.just(FeedItemType.ProVersionBanner)
        }
    }
}
