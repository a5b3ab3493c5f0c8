/*
 * Creates the per-screen Dagger component for the user tobaccos fragment, layering the view-model
 * binding from UserTobaccosModule and CoreFragmentModule over the activity component. No route is
 * built, so this injector passes no arguments to the fragment. The base class receives a new empty
 * bundle, and the bundle handed to createFragmentScreenComponent is not read.
 */
package ru.obletro.hookahmixer.presentation.screens.user_tobaccos

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.Component
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_user_tobaccos.UserTobaccosFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class UserTobaccosInjector : FragmentViewInjector<UserTobaccosFragment>(
    bundleOf()
) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<UserTobaccosFragment> {
        return DaggerUserTobaccosInjector_UserTobaccosFragmentComponent
            .builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .build()
    }

    @Component(
        dependencies = [
            CoreActivityComponent::class
        ],
        modules = [
            UserTobaccosModule::class,
            CoreFragmentModule::class,
        ],
    )
    /**
     * Bindings marked PerScreen are shared only within one built component instance.
     */
    @PerScreen
    interface UserTobaccosFragmentComponent : ScreenComponent<UserTobaccosFragment>
}
