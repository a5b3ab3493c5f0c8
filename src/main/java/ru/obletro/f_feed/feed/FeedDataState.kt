package ru.obletro.f_feed.feed

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.feed.FeedItemType

/**
 * Data and Loading both carry isRefreshing, so the flag is known in either state.
 */
sealed class FeedDataState {
    object None : FeedDataState()

    data class Data(
        val feedItems: List<FeedItemType>,
        val isRefreshing: Boolean
    ) : FeedDataState()

    data class Loading(
        val fullScreenState: BaseLoadingState.LOADING,
        val isRefreshing: Boolean
    ) : FeedDataState()
}
