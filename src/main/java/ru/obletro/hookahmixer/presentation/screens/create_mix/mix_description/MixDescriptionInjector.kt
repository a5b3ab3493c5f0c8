/*
 * Builds the Dagger screen component for the mix description step, which runs inside a mixer flow
 * fragment. It does not depend on the activity component. It takes a MixerFlowComponent from the
 * parent fragment's screen component, so it shares that flow's scoped objects. onScreenStateInited
 * has to run before createFragmentScreenComponent, because the builder unwraps the cached
 * component with !!. Route arguments come from the bundle through MixDescriptionRoute.
 */
package ru.obletro.hookahmixer.presentation.screens.create_mix.mix_description

import android.os.Bundle
import dagger.Component
import dagger.Module
import ru.obletro.base_ui.navigation.fragment.MixDescriptionRoute
import ru.obletro.core_arch.fragment.CoreFragment
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_arch.state.FragmentScreenState
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_create_mix.mix_description.MixDescriptionFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowSubComponentProvider

class MixDescriptionInjector(bundle: Bundle) : FragmentViewInjector<MixDescriptionFragment>(bundle) {

    /**
     * Stays null until onScreenStateInited has fetched the flow's subcomponent, and is then kept
     * for later use.
     */
    private var parentFragmentComponent: MixerFlowComponent? = null

    override fun onScreenStateInited() {
        // Because of the null check, repeated calls keep the first subcomponent instead of asking
        // the parent for a new one.
        if (parentFragmentComponent == null) {
            // The sub-component comes from the screen component of the parent flow fragment
            val fragment = (screenState as FragmentScreenState).fragment!!.fragment.parentFragment as CoreFragment
            // Each cast throws if the parent fragment is missing or is not a CoreFragment, if it
            // has no injector, or if its screen component does not implement
            // MixerFlowSubComponentProvider as the create-mix and edit-mix flow components do.
            parentFragmentComponent = ((fragment.injectorProvider.injector!! as FragmentViewInjector<*>).screenComponent as MixerFlowSubComponentProvider<*>).provideSubComponent()
        }
    }

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<MixDescriptionFragment> {
        // The activity parent argument is ignored here; the flow's component takes its place as
        // the dependency.
        return DaggerMixDescriptionInjector_MixDescriptionFragmentComponent.builder()
            .mixerFlowComponent(parentFragmentComponent!!)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(MixDescriptionRoute(bundle)))
            .build()
    }

    @PerScreen
    @Component(
        dependencies = [MixerFlowComponent::class],
        modules = [MixDescriptionModule::class, CoreFragmentModule::class, ScreenModule::class],
    )
    interface MixDescriptionFragmentComponent : ScreenComponent<MixDescriptionFragment>

    @Module
    class ScreenModule(route: MixDescriptionRoute) : BaseScreenModule<MixDescriptionRoute>(route)

}
