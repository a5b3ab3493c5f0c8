/*
 * Keeps a DataState, starting at Initial, and advances it by running each DataAction through a
 * DataStateReducer, which may emit side effects on a shared subject; changed states go to
 * subscribers.
 */
package ru.obletro.core_extensions.state_machine

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.obletro.logger.AppLogger

class DataStore<T : Any> {

    private val stateSubject: BehaviorSubject<DataState<T>> = BehaviorSubject.create()
    private val sideEffectSubject: PublishSubject<DataSideEffect> = PublishSubject.create()

    /**
     * The reducer gets the side-effect subject, so it can emit effects while reducing.
     */
    private val reducer: DataStateReducer<T> = DataStateReducer(sideEffectSubject)
    private var currentState: DataState<T>

    val state: DataState<T> get() = currentState
    
    /**
     * hide() keeps callers from pushing values into the subject.
     */
    val stateObservable: Observable<DataState<T>> get() = stateSubject.hide()
    val sideEffectObservable: Observable<DataSideEffect> get() = sideEffectSubject.hide()

    init {
        currentState = DataState.Initial
        stateSubject.onNext(currentState)
    }

    fun onNewAction(action: DataAction<T>) {
        val newState = reducer.reduce(currentState, action)

        AppLogger.d("current state: $currentState, action: $action, new state: $newState")

        // Equal states are skipped, so subscribers see only changes.
        if (newState != currentState) {
            currentState = newState
            stateSubject.onNext(currentState)
        }
    }
}
