/*
 * Base injector for bottom sheet dialogs that reuses the host activity's component rather than
 * building one. It walks from the fragment in the screen state to its CoreActivity, then to that
 * activity's injector and its parent component.
 */
package ru.obletro.hookahmixer.presentation.injector.fragment

import android.os.Bundle

import ru.obletro.core_arch.activity.CoreActivity
import ru.obletro.core_arch.dialog.CoreBottomSheetDialog
import ru.obletro.core_arch.injector.activity.ActivityInjector
import ru.obletro.core_arch.injector.fragment.dialog.DialogInjector
import ru.obletro.core_arch.state.FragmentScreenState
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent

abstract class BottomSheetDialogFragmentViewInjector<V : CoreBottomSheetDialog>(
    bundle: Bundle
) : DialogInjector<CoreActivityComponent, V>(bundle) {
    /**
     * Each cast and !! assumes a fragment-backed screen state, a CoreActivity host and an already
     * set activity injector; any other case throws.
     */
    override fun getParentComponent(): CoreActivityComponent {
        val fragment = (screenState as FragmentScreenState).fragment!!
        val activity = fragment.fragment.activity as CoreActivity
        val activityInjector = activity.injectorProvider.injector!!
        return (activityInjector as ActivityInjector<*, *>).getParentComponent() as CoreActivityComponent
    }
}
