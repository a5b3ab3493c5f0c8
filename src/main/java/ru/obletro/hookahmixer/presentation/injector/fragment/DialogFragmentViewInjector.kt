/*
 * Base injector for plain dialogs that reuses the host activity's component. It reaches it through
 * the screen state's fragment, the hosting CoreActivity and that activity's injector.
 */
package ru.obletro.hookahmixer.presentation.injector.fragment

import android.os.Bundle

import ru.obletro.core_arch.activity.CoreActivity
import ru.obletro.core_arch.dialog.CoreDialog
import ru.obletro.core_arch.injector.activity.ActivityInjector
import ru.obletro.core_arch.injector.fragment.dialog.DialogInjector
import ru.obletro.core_arch.state.FragmentScreenState
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent

abstract class DialogFragmentViewInjector<V : CoreDialog>(
    bundle: Bundle
) : DialogInjector<CoreActivityComponent, V>(bundle) {
    /**
     * Throws unless the state is fragment-based, the fragment is attached to a CoreActivity and
     * the activity injector is set.
     */
    override fun getParentComponent(): CoreActivityComponent {
        val fragment = (screenState as FragmentScreenState).fragment!!
        val activity = fragment.fragment.activity as CoreActivity
        val activityInjector = activity.injectorProvider.injector!!
        return (activityInjector as ActivityInjector<*, *>).getParentComponent() as CoreActivityComponent
    }
}
