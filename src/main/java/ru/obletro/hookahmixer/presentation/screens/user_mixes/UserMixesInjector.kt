/*
 * Wires the user mixes fragment to a Dagger component built on the activity component. The screen
 * takes no arguments: the base injector receives a new empty bundle, and
 * createFragmentScreenComponent ignores the bundle it is passed. Along with its own view-model
 * binding and the core fragment module, the component pulls in PaidContentDelegateModule.
 */
package ru.obletro.hookahmixer.presentation.screens.user_mixes

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.Component
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_profile.user_mixes.UserMixesFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class UserMixesInjector : FragmentViewInjector<UserMixesFragment>(
    bundleOf()
) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<UserMixesFragment> {
        // PaidContentDelegateModule is not handed to the builder, so Dagger must be able to create
        // or skip it without arguments.
        return DaggerUserMixesInjector_UserMixesFragmentComponent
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
            UserMixesModule::class,
            CoreFragmentModule::class,
            PaidContentDelegateModule::class
        ],
    )
    @PerScreen
    interface UserMixesFragmentComponent : ScreenComponent<UserMixesFragment>
}
