/*
 * Builds the Dagger component for the preferences screen. The bundle handed in is wrapped in a
 * PreferencesRoute and passed to the component through ScreenModule. The other bindings come from
 * the parent activity component and CoreFragmentModule.
 */
package ru.obletro.hookahmixer.presentation.screens.preferences

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.PreferencesRoute
import ru.obletro.cf_preferences.PreferencesFragment
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class PreferencesInjector(bundle: Bundle) : FragmentViewInjector<PreferencesFragment>(bundle) {
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<PreferencesFragment> {
        // The activity component is a component dependency and must be set. ScreenModule must be
        // passed because it takes the route in its constructor.
        return DaggerPreferencesInjector_PreferencesFragmentComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(PreferencesRoute(bundle)))
            .build()
    }

    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [PreferencesModule::class, CoreFragmentModule::class, ScreenModule::class]
    )
    @PerScreen
    interface PreferencesFragmentComponent :
        ScreenComponent<PreferencesFragment>

    /**
     * Hands the route to the screen graph through BaseScreenModule.
     */
    @Module
    class ScreenModule(route: PreferencesRoute) : BaseScreenModule<PreferencesRoute>(route)
}
