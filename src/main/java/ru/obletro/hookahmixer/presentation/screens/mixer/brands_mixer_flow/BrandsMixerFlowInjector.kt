/*
 * Builds the Dagger graph for the brands mixer flow fragment. Besides the activity dependency, the
 * route and the view model, the component installs FlowWizardModule and exposes a nested
 * subcomponent through MixerFlowSubComponentProvider. A child screen such as mix settings can
 * reach this component through its parent fragment and build its own component on that
 * subcomponent, so it resolves what it needs from the flow's graph.
 */
package ru.obletro.hookahmixer.presentation.screens.mixer.brands_mixer_flow

import android.os.Bundle

import dagger.Component
import dagger.Module
import dagger.Provides
import dagger.Subcomponent

import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.base_ui.flow_wizard.mixer.MixerWizard
import ru.obletro.base_ui.navigation.fragment.BrandsMixerFlowRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_mixer.brands_mixer.BrandsMixerFlowFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowSubComponentProvider

internal class BrandsMixerFlowInjector(bundle: Bundle) : FragmentViewInjector<BrandsMixerFlowFragment>(bundle) {
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<BrandsMixerFlowFragment> {
        return DaggerBrandsMixerFlowInjector_BrandsMixerFlowFragmentComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(BrandsMixerFlowRoute(bundle)))
            .build()
    }

    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [BrandsMixerFlowModule::class, CoreFragmentModule::class, FlowWizardModule::class, ScreenModule::class]
    )
    @PerScreen
    interface BrandsMixerFlowFragmentComponent : ScreenComponent<BrandsMixerFlowFragment>,
        MixerFlowSubComponentProvider<BrandsMixerFlowFragmentComponent.BrandsMixerFlowSubComponent> {

        /**
         * Declares no modules of its own. As a Dagger subcomponent it can see the parent's
         * bindings, including the PerScreen wizard, so each subcomponent from provideSubComponent
         * draws on this flow component's graph.
         */
        @Subcomponent
        interface BrandsMixerFlowSubComponent: MixerFlowComponent
    }

    @Module
    class FlowWizardModule {
        /**
         * PerScreen keeps one MixerWizard for each flow component, so every injection point in
         * this flow and its subcomponent receives the same wizard instance.
         */
        @Provides
        @PerScreen
        fun provideWizard(): CoreWizard<MixerFlowStep> = MixerWizard()
    }

    @Module
    class ScreenModule(
        route: BrandsMixerFlowRoute,
    ) : BaseScreenModule<BrandsMixerFlowRoute>(route)
}
