/*
 * Base fragment that inflates a layout and renders states pushed through its view models'
 * LiveData. One shared observer is attached once the activity is created and again on show, and
 * removed on hide; child fragments are told of each hidden change. Every state goes first to the
 * loading placeholder, then to render. A flag in the arguments bundle marks a pending
 * shared-element transition, and runIfSharedTransitionUsed consumes it once.
 */
package ru.obletro.core_arch.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.viewmodel.SafeObserver
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_arch.viewmodel.states.BaseState

abstract class CoreRenderFragment<S : BaseState> : CoreFragment() {

    /**
     * A single instance shared by all view models, so attach and detach add and remove the same
     * observer each time.
     */
    protected var stateObserver = SafeObserver<S> {
        renderLoadingState(it)
        render(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        attachStateObserver()
    }

    @CallSuper
    override fun onHide() {
        detachStateObserver()
        childFragmentManager.fragments.forEach { it.onHiddenChanged(true) }
    }

    @CallSuper
    override fun onShow() {
        attachStateObserver()
        childFragmentManager.fragments.forEach { it.onHiddenChanged(false) }
    }

    @CallSuper
    open fun attachStateObserver() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed;
        // re-adding the same observer with the same owner is ignored by LiveData, and after a
        // removal the latest value is delivered again on reattach.
        getViewModels().forEach { vm -> (vm.mData as LiveData<S>).observe(viewLifecycleOwner, stateObserver) }
    }

    @CallSuper
    open fun detachStateObserver() {
        getViewModels().forEach { vm -> (vm.mData as LiveData<S>).removeObserver(stateObserver) }
    }

    abstract fun getLayoutId(): Int

    abstract fun getLoaderPlaceholder(): CoreLoadingPlaceholder

    open fun render(state: S) = Unit

    @CallSuper
    open fun renderLoadingState(state: S) {
        // Only states implementing BaseLoadingState drive the placeholder; other states reach
        // render alone.
        if (state is BaseLoadingState) {
            getLoaderPlaceholder().render(state.loadingState)
        }
    }

    protected fun setSharedElementsTransitionUsed() {
        arguments?.putBoolean(ARG_SHARED_ELEMENTS_USED, true)
    }

    /**
     * The flag is cleared before the actions run, so one setSharedElementsTransitionUsed call
     * allows at most one run.
     */
    protected fun runIfSharedTransitionUsed(actions: () -> Unit) {
        if (isSharedElementsTransitionUsed()) {
            arguments?.putBoolean(ARG_SHARED_ELEMENTS_USED, false)
            actions.invoke()
        }
    }

    /**
     * Reads false when there are no arguments or the key was never set.
     */
    private fun isSharedElementsTransitionUsed() = arguments?.getBoolean(ARG_SHARED_ELEMENTS_USED) ?: false
}
