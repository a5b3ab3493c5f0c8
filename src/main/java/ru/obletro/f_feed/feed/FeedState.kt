/*
 * Holds the feed screen's state: the current FeedDataState and the current user.
 * tryUpdateMixByResultData copies a mix's new average rate, user rate and favourite flag into the
 * loaded items. It does nothing unless the state is Data. Items are rebuilt with copy rather than
 * changed in place, and a new Data replaces the old one.
 */
package ru.obletro.f_feed.feed

import ru.obletro.base_ui.navigation.data.DetailedMixResultData
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.other.replaceItem
import ru.obletro.domain.feed.FeedItemType
import ru.obletro.domain.users.UserInfo

class FeedState : BaseLoadingState() {

    /**
     * The initial state is Loading, built with the loadingState inherited from BaseLoadingState
     * and with refreshing off.
     */
    var state: FeedDataState = FeedDataState.Loading(loadingState, false)
    var currentUserinfo: UserInfo = UserInfo()

    fun tryUpdateMixByResultData(mixData: DetailedMixResultData) {
        // Results that arrive while the state is not Data are dropped.
        val dataState = state as? FeedDataState.Data ?: return

        // Popular mixes blocks are always rebuilt; the matching mix inside is updated by id
        val newItems = dataState.feedItems.toMutableList()
        newItems.replaceItem(
            predicate = {
                (it is FeedItemType.MixOfTheWeek && it.mixInfo.id == mixData.mixId) ||
                        (it is FeedItemType.PopularMixes)
            }, newItemProducer = {
                when (it) {
                    is FeedItemType.MixOfTheWeek -> {
                        val mixInfo = it.mixInfo
                        // Only averageRate, userRate and isFavorite change; every other MixInfo
                        // field is kept.
                        it.copy(
                            mixInfo = mixInfo.copy(
                                averageRate = mixData.averageRate,
                                userRate = mixData.rate,
                                isFavorite = mixData.isInFavorites
                            )
                        )
                    }
                    is FeedItemType.PopularMixes -> {
                        // The nested list is copied, so the current block's popularMixes list is
                        // left as it is.
                        val popularItems = it.data.popularMixes.toMutableList()
                        popularItems.replaceItem(
                            predicate = {
                                it.id == mixData.mixId
                            }, newItemProducer = {
                                it.copy(
                                    averageRate = mixData.averageRate,
                                    userRate = mixData.rate,
                                    isFavorite = mixData.isInFavorites
                                )
                            })

                        // Both the block and its data are copied, so the new block holds the
                        // updated list.
                        it.copy(data = it.data.copy(popularMixes = popularItems))
                    }

                    else -> it
                }
            }
        )

        // copy keeps the other Data fields, such as isRefreshing, and swaps in only the new items.
        state = dataState.copy(feedItems = newItems)
    }
}
