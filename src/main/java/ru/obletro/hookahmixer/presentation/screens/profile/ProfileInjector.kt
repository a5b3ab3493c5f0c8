/*
 * Builds the Dagger component for the profile screen from the parent activity component. It takes
 * no screen arguments, since the injector starts from an empty bundle and installs no route
 * module.
 */
package ru.obletro.hookahmixer.presentation.screens.profile

import android.os.Bundle

import androidx.core.os.bundleOf

import dagger.Component

import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_profile.ProfileFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class ProfileInjector : FragmentViewInjector<ProfileFragment>(bundleOf()) {
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<ProfileFragment> {
        // Only the activity component and CoreFragmentModule are set. PaidContentDelegateModule is
        // not passed here, so this builds only if that module needs no constructor arguments.
        return DaggerProfileInjector_ProfileFragmentComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .build()
    }

    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [ProfileModule::class, CoreFragmentModule::class, PaidContentDelegateModule::class]
    )
    @PerScreen
    interface ProfileFragmentComponent :
        ScreenComponent<ProfileFragment>
}
