/*
 * Builds the Dagger graph for the mix settings screen, which depends on the mixer flow instead of
 * the activity component. onScreenStateInited walks from this fragment to its parent CoreFragment,
 * treats that parent's screen component as a MixerFlowSubComponentProvider and stores the
 * subcomponent it returns. createFragmentScreenComponent then uses that subcomponent as the
 * component's only dependency, so the hook must run before the component is built.
 */
package ru.obletro.hookahmixer.presentation.screens.mix_settings

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.MixSettingsRoute
import ru.obletro.core_arch.fragment.CoreFragment
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_arch.state.FragmentScreenState
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_create_mix.mix_settings.MixSettingsFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowSubComponentProvider

internal class MixSettingsInjector(bundle: Bundle): FragmentViewInjector<MixSettingsFragment>(bundle) {

    /**
     * Stays null until onScreenStateInited runs; createFragmentScreenComponent unwraps it with !!
     * and throws if it is still null.
     */
    private var parentFragmentComponent: MixerFlowComponent? = null

    // Takes the mixer flow subcomponent from the parent fragment's screen component
    override fun onScreenStateInited() {
        // Fetches the subcomponent once per injector, and later calls keep the first one.
        if (parentFragmentComponent == null) {
            // Requires this fragment to be a child of a CoreFragment whose injector's screen
            // component implements MixerFlowSubComponentProvider, as
            // BrandsMixerFlowFragmentComponent does. A missing parent, another parent type or
            // another component type fails here with a cast or null error.
            val parentFragment = (screenState as FragmentScreenState).fragment!!.fragment.parentFragment as CoreFragment
            val parentFragmentInjector = parentFragment.injectorProvider.injector!! as FragmentViewInjector<*>
            val provider = parentFragmentInjector.screenComponent as MixerFlowSubComponentProvider<*>
            parentFragmentComponent = provider.provideSubComponent()
        }
    }

    override fun createFragmentScreenComponent(bundle: Bundle, parent: CoreActivityComponent): ScreenComponent<MixSettingsFragment> {
        return DaggerMixSettingsInjector_MixSettingsFragmentComponent.builder()
            .mixerFlowComponent(parentFragmentComponent!!)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(
                ScreenModule(
                    MixSettingsRoute(
                        bundle
                    )
                )
            )
            .build()
    }

    @Component(
        dependencies = [MixerFlowComponent::class],
        modules = [MixSettingsModule::class, CoreFragmentModule::class, ScreenModule::class]
    )
    @PerScreen
    interface MixSettingsFragmentComponent :
        ScreenComponent<MixSettingsFragment>

    @Module
    class ScreenModule(route: MixSettingsRoute) :
        BaseScreenModule<MixSettingsRoute>(route)
}
