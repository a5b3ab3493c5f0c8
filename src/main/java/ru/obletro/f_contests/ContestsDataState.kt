/*
 * Models the four states the contests screen can render: error, empty, loaded contests, or
 * loading. Data and Loading both carry isRefreshing, which the fragment maps to the swipe-refresh
 * spinner.
 */
package ru.obletro.f_contests

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.contests.ContestInfo

sealed class ContestsDataState {

    object Error : ContestsDataState()

    object Empty : ContestsDataState()

    data class Data(
        val contests: List<ContestInfo>,
        val isRefreshing: Boolean
    ) : ContestsDataState()

    /**
     * isRefreshing drives the swipe-refresh spinner, separately from the full-screen loader state.
     */
    data class Loading(
        val fullScreenState: BaseLoadingState.LOADING,
        val isRefreshing: Boolean
    ) : ContestsDataState()
}
