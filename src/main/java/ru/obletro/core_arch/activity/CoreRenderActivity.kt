/*
 * Binds every view model's LiveData to one shared observer that passes each state first to the
 * loading placeholder, when the state is a BaseLoadingState, and then to render. onCreate sets
 * layoutId as content and attaches the observer before calling afterCreate, so subclass setup runs
 * with observation already registered.
 */
package ru.obletro.core_arch.activity

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData

import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.viewmodel.SafeObserver
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_arch.viewmodel.states.BaseState

abstract class CoreRenderActivity<S : BaseState> : CoreActivity() {

    protected var stateObserver = SafeObserver<S> {
        renderLoadingState(it)
        render(it)
    }

    @get:LayoutRes
    abstract val layoutId: Int

    abstract val loaderPlaceholder: CoreLoadingPlaceholder

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        attachStateObserver()
        afterCreate(savedInstanceState)
    }

    @CallSuper
    open fun afterCreate(savedInstanceState: Bundle?) = Unit

    @CallSuper
    open fun renderLoadingState(state: S) = if (state is BaseLoadingState) {
        loaderPlaceholder.render(state.loadingState)
    } else Unit

    open fun render(state: S) = Unit

    @CallSuper
    open fun attachStateObserver() = viewModels.forEach { vm ->
        (vm.mData as LiveData<S>).observe(this, stateObserver)
    }

    /**
     * Removal matches by observer instance, so this only undoes attachStateObserver while
     * stateObserver still holds the object that was attached.
     */
    @CallSuper
    open fun detachStateObserver() = viewModels.forEach { vm ->
        (vm.mData as LiveData<S>).removeObserver(stateObserver)
    }
}
