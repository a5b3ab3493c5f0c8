package ru.obletro.core_extensions.state_machine

import io.reactivex.subjects.PublishSubject

/**
 * Gives the next state for an action; an action that does not fit the state leaves it unchanged.
 * Every move into a loading state sends LoadData.
 */
class DataStateReducer<T : Any>(private val sideEffectSubject: PublishSubject<DataSideEffect>) {

    fun reduce(state: DataState<T>, action: DataAction<T>): DataState<T> {
        val newState: DataState<T> = when (action) {
            is DataAction.LoadHasNoCache -> if (state is DataState.Initial) DataState.NoDataProgress else state
            is DataAction.LoadHasCache -> if (state is DataState.Initial) DataState.DataProgress(action.data) else state
            is DataAction.Refresh -> when (state) {
                is DataState.Data -> DataState.DataRefresh(state.data)
                is DataState.DataError -> DataState.DataRefresh(state.data)
                is DataState.Empty -> DataState.NoDataProgress
                is DataState.NoDataError -> DataState.NoDataErrorProgress(state.error)
                else -> state
            }
            is DataAction.NewData -> if (state.isLoading()) DataState.Data(action.data) else state
            is DataAction.NewEmptyData -> if (state.isLoading()) DataState.Empty else state
            is DataAction.LoadingError -> when (state) {
                is DataState.DataProgress -> DataState.DataError(state.data, action.error)
                is DataState.DataRefresh -> DataState.DataError(state.data, action.error)
                is DataState.NoDataProgress, is DataState.NoDataErrorProgress -> DataState.NoDataError(action.error)
                else -> state
            }
        }
        if (newState != state && newState.isLoading()) {
            sideEffectSubject.onNext(DataSideEffect.LoadData)
        }
        return newState
    }

    private fun DataState<T>.isLoading(): Boolean =
        this is DataState.NoDataProgress || this is DataState.DataProgress ||
                this is DataState.DataRefresh || this is DataState.NoDataErrorProgress
}
