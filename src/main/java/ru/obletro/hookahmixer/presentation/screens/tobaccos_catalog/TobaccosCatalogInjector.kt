/*
 * Builds the Dagger graph for TobaccosCatalogFragment, which depends on a MixerFlowComponent taken
 * from its parent fragment rather than on the activity component. Once screen state is ready,
 * onScreenStateInited reaches the parent fragment's injector, asks its screen component for that
 * flow component and caches it. createFragmentScreenComponent then uses the cached value as the
 * graph's only dependency. If the component is built before onScreenStateInited has run, the field
 * is still null and the !! throws.
 */
package ru.obletro.hookahmixer.presentation.screens.tobaccos_catalog

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.core_arch.fragment.CoreFragment
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_arch.state.FragmentScreenState
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_brands_catalog.tobaccos_catalog.TobaccosCatalogFragment
import ru.obletro.f_brands_catalog.tobaccos_catalog.TobaccosCatalogRoute
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowSubComponentProvider

class TobaccosCatalogInjector(bundle: Bundle) : FragmentViewInjector<TobaccosCatalogFragment>(bundle) {
    @Module
    internal class ScreenModule(route: TobaccosCatalogRoute) : BaseScreenModule<TobaccosCatalogRoute>(route)

    @Component(
        dependencies = [MixerFlowComponent::class],
        modules = [
            TobaccosCatalogModule::class,
            CoreFragmentModule::class,
            ScreenModule::class,
            PaidContentDelegateModule::class
        ]
    )
    @PerScreen
    internal interface TobaccosCatalogComponent: ScreenComponent<TobaccosCatalogFragment>

    /**
     * Cached flow component. It is filled at most once, so later state callbacks reuse the first
     * value.
     */
    private var parentFragmentComponent: MixerFlowComponent? = null

    override fun onScreenStateInited() {
        // The flow component is taken from the parent fragment's injector
        if (parentFragmentComponent == null) {
            // Each cast and !! is a precondition. The fragment must exist and have a CoreFragment
            // parent whose injector is set, and that injector's screen component must implement
            // MixerFlowSubComponentProvider. Otherwise this line throws.
            parentFragmentComponent = ((((this.screenState as FragmentScreenState)
                .fragment!!.fragment.parentFragment as CoreFragment)
                .injectorProvider.injector!! as FragmentViewInjector<*>)
                .screenComponent as MixerFlowSubComponentProvider<*>)
                .provideSubComponent()
        }
    }

    /**
     * The activity component passed in is not used here, because the flow component serves as the
     * graph's parent instead.
     */
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<TobaccosCatalogFragment> {
        return DaggerTobaccosCatalogInjector_TobaccosCatalogComponent
            .builder()
            .mixerFlowComponent(parentFragmentComponent!!)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(TobaccosCatalogRoute(bundle)))
            .build()
    }
}
