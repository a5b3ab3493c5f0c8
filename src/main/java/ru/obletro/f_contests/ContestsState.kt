/*
 * Screen state for the contests list, starting in a loading state.
 */
package ru.obletro.f_contests

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState

class ContestsState : BaseLoadingState() {
    var state: ContestsDataState = ContestsDataState.Loading(loadingState, false)
}
