/*
 * Base injector for fragments that borrows the host activity's component instead of creating one,
 * reaching it through the fragment, its CoreActivity and that activity's injector.
 */
package ru.obletro.hookahmixer.presentation.injector.fragment

import android.os.Bundle

import ru.obletro.core_arch.activity.CoreActivity
import ru.obletro.core_arch.fragment.CoreFragment
import ru.obletro.core_arch.injector.activity.ActivityInjector
import ru.obletro.core_arch.injector.fragment.FragmentInjector
import ru.obletro.core_arch.state.FragmentScreenState
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent

abstract class FragmentViewInjector<V : CoreFragment>(
    args: Bundle
) : FragmentInjector<CoreActivityComponent, V>(args) {
    /**
     * Every cast and !! here throws if the fragment is missing, detached, hosted elsewhere or the
     * activity injector is unset.
     */
    override fun getParentComponent(): CoreActivityComponent {
        val fragment = (screenState as FragmentScreenState).fragment!!
        val activity = fragment.fragment.activity as CoreActivity
        val activityInjector = activity.injectorProvider.injector!!
        return (activityInjector as ActivityInjector<*, *>).getParentComponent() as CoreActivityComponent
    }
}
