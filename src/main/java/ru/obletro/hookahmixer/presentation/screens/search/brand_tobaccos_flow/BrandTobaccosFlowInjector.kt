/*
 * Builds the dependency graph for the brand tobaccos flow fragment. The injector turns an incoming
 * Bundle into a BrandTobaccosFlowRoute and wraps it in ScreenModule. It hands that module and the
 * activity-level CoreActivityComponent to the Dagger-generated builder. The resulting component is
 * returned as the fragment's ScreenComponent, binds the view model through BrandTobaccosFlowModule
 * and holds one BrandTobaccosWizard per component instance, which the nested flow subcomponent can
 * also reach.
 */
package ru.obletro.hookahmixer.presentation.screens.search.brand_tobaccos_flow

import android.os.Bundle
import dagger.Component
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import ru.obletro.base_ui.flow_wizard.core.CoreWizard
import ru.obletro.base_ui.flow_wizard.mixer.BrandTobaccosWizard
import ru.obletro.base_ui.flow_wizard.mixer.MixerFlowStep
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_search.brand_tobaccos.BrandTobaccosFlowFragment
import ru.obletro.f_search.brand_tobaccos.BrandTobaccosFlowRoute
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowSubComponentProvider

class BrandTobaccosFlowInjector(bundle: Bundle) : FragmentViewInjector<BrandTobaccosFlowFragment>(bundle) {

    /**
     * PerScreen scope means PerScreen bindings such as the wizard are created once per built
     * component. CoreActivityComponent is a component dependency, so only what it exposes is
     * visible here.
     */
    @PerScreen
    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [
            BrandTobaccosFlowModule::class,
            CoreFragmentModule::class,
            FlowWizardModule::class,
            ScreenModule::class
        ]
    )
    interface BrandTobaccosFlowFragmentComponent :
        ScreenComponent<BrandTobaccosFlowFragment>,
        MixerFlowSubComponentProvider<BrandTobaccosFlowFragmentComponent.BrandTobaccosFlowSubComponent> {

        /**
         * Unscoped child of this component that sees the parent's bindings, so anything it
         * provides that needs CoreWizard<MixerFlowStep> gets the same screen-scoped wizard.
         */
        @Subcomponent
        interface BrandTobaccosFlowSubComponent : MixerFlowComponent

    }

    @Module
    class ScreenModule(route: BrandTobaccosFlowRoute) : BaseScreenModule<BrandTobaccosFlowRoute>(route)

    @Module
    class FlowWizardModule {

        /**
         * JvmSuppressWildcards keeps the Java type exactly CoreWizard<MixerFlowStep>, so the
         * binding key matches injection points asking for that type.
         */
        @Provides
        @PerScreen
        fun provideFlowWizard(): @JvmSuppressWildcards CoreWizard<MixerFlowStep> = BrandTobaccosWizard()
    }

    /**
     * The parent and the ScreenModule must be set, because build() fails without a component
     * dependency or a module that takes constructor arguments; Dagger instantiates the two
     * argument-free modules itself.
     */
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<BrandTobaccosFlowFragment> = DaggerBrandTobaccosFlowInjector_BrandTobaccosFlowFragmentComponent.builder()
        .coreActivityComponent(parent)
        .coreFragmentModule(CoreFragmentModule())
        .screenModule(ScreenModule(route = BrandTobaccosFlowRoute(bundle)))
        .build()
}
