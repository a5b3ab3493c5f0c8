package ru.obletro.core_extensions.state_machine

import io.reactivex.subjects.PublishSubject

/**
 * Gives the next state for an action; a load or refresh asked for while one is running leaves the
 * state unchanged. Every move into a loading state sends LoadData.
 */
class DataStateReducer<T : Any>(private val sideEffectSubject: PublishSubject<DataSideEffect>) {

    fun reduce(state: DataState<T>, action: DataAction<T>): DataState<T> {
        val newState: DataState<T> = when (action) {
            is DataAction.LoadHasNoCache -> if (state is DataState.Initial) DataState.NoDataProgress else state
            is DataAction.LoadHasCache -> if (state is DataState.Initial) DataState.DataProgress(action.data) else state
            is DataAction.Refresh -> when (state) {
                is DataState.Initial, is DataState.Empty -> DataState.NoDataProgress
                is DataState.Data -> DataState.DataRefresh(state.data)
                is DataState.DataError -> DataState.DataRefresh(state.data)
                is DataState.NoDataError -> DataState.NoDataErrorProgress(state.error)
                else -> state
            }
            // A live source may deliver new data or errors at any time, not only while loading
            is DataAction.NewData -> DataState.Data(action.data)
            is DataAction.NewEmptyData -> DataState.Empty
            is DataAction.LoadingError -> when (state) {
                is DataState.DataProgress -> DataState.DataError(state.data, action.error)
                is DataState.DataRefresh -> DataState.DataError(state.data, action.error)
                is DataState.Data -> DataState.DataError(state.data, action.error)
                is DataState.DataError -> DataState.DataError(state.data, action.error)
                else -> DataState.NoDataError(action.error)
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
