/*
 * Adds state rendering to a bottom sheet dialog. One shared SafeObserver watches every view
 * model's mData once the activity is created. For each emitted state it first updates the loading
 * placeholder and then calls render.
 */
package ru.obletro.core_arch.dialog

import android.os.Bundle
import androidx.lifecycle.LiveData
import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.SafeObserver
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_arch.viewmodel.states.BaseState

abstract class CoreRenderBottomSheetDialog<S : BaseState> : CoreBottomSheetDialog() {

    private val stateObserver = SafeObserver<S> {
        renderLoadingState(it)
        render(it)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        attachStateObserver()
    }

    open fun render(state: S) {}

    /**
     * Only states that implement BaseLoadingState reach the placeholder; other states are ignored
     * here.
     */
    open fun renderLoadingState(state: S) {
        (state as? BaseLoadingState)?.let { getLoaderPlaceholder().render(it.loadingState) }
    }

    open fun attachStateObserver() {
        // The cast is unchecked, so each mData must really emit S. Observing with
        // viewLifecycleOwner ends the observation when the view is destroyed.
        getViewModels().forEach { vm: CoreVM<*> -> (vm.mData as LiveData<S>).observe(viewLifecycleOwner, stateObserver) }
    }

    open fun detachStateObserver() {
        getViewModels().forEach { vm: CoreVM<*> -> (vm.mData as LiveData<S>).removeObserver(stateObserver) }
    }

    abstract fun getLoaderPlaceholder(): CoreLoadingPlaceholder
}
