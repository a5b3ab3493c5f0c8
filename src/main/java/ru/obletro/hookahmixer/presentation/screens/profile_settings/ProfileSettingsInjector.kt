/*
 * Builds the Dagger component for the profile settings screen. Like the profile screen, it starts
 * from an empty bundle and takes shared bindings from the activity component, adding
 * ProfileSettingsModule and CoreFragmentModule.
 */
package ru.obletro.hookahmixer.presentation.screens.profile_settings

import android.os.Bundle

import androidx.core.os.bundleOf

import dagger.Component

import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_profile.settings.ProfileSettingsFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class ProfileSettingsInjector : FragmentViewInjector<ProfileSettingsFragment>(bundleOf()) {
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<ProfileSettingsFragment> {
        // No route module is installed, so the bundle handed in is not read when building this
        // component.
        return DaggerProfileSettingsInjector_ProfileSettingsFragmentComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .build()
    }

    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [ProfileSettingsModule::class, CoreFragmentModule::class]
    )
    @PerScreen
    interface ProfileSettingsFragmentComponent :
        ScreenComponent<ProfileSettingsFragment>
}
