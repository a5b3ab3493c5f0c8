/*
 * Builds the brands catalog screen component on top of a MixerFlowComponent taken from the parent
 * mixer flow fragment, not from the activity component. onScreenStateInited must run before
 * createFragmentScreenComponent. It walks from the screen state to the parent fragment's injector,
 * asks that injector's screen component for the sub-component and caches it, and the builder then
 * reads the cached value.
 */
package ru.obletro.hookahmixer.presentation.screens.brands_catalog

import android.os.Bundle

import dagger.Component

import ru.obletro.core_arch.fragment.CoreFragment
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_arch.state.FragmentScreenState
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_brands_catalog.brands_catalog.BrandsCatalogFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowComponent
import ru.obletro.hookahmixer.presentation.injector.sub_component_provider.MixerFlowSubComponentProvider

class BrandsCatalogInjector(bundle: Bundle) : FragmentViewInjector<BrandsCatalogFragment>(bundle) {

    /**
     * Null until onScreenStateInited fills it. After that it is kept, so repeated state inits
     * reuse the first sub-component.
     */
    private var parentFragmentComponent: MixerFlowComponent? = null

    override fun onScreenStateInited() {
        // The cast chain below needs the parent fragment to be a CoreFragment whose injector is a
        // FragmentViewInjector with a MixerFlowSubComponentProvider screen component. Any other
        // shape, or a null fragment or injector, throws.
        if (parentFragmentComponent == null) {
            // The sub-component is taken from the parent mixer flow fragment's screen component
            parentFragmentComponent = ((((screenState as FragmentScreenState)
                .fragment!!
                .fragment
                .parentFragment as CoreFragment)
                .injectorProvider
                .injector!! as FragmentViewInjector<*>)
                .screenComponent as MixerFlowSubComponentProvider<*>)
                .provideSubComponent()
        }
    }

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<BrandsCatalogFragment> {
        // The parent argument goes unused here. The !! throws if onScreenStateInited has not set
        // parentFragmentComponent yet.
        return DaggerBrandsCatalogInjector_BrandsCatalogComponent
            .builder()
            .mixerFlowComponent(parentFragmentComponent!!)
            .coreFragmentModule(CoreFragmentModule())
            .build()
    }

    @PerScreen
    @Component(
        dependencies = [MixerFlowComponent::class],
        modules = [
            BrandsCatalogModule::class,
            CoreFragmentModule::class
        ]
    )
    interface BrandsCatalogComponent : ScreenComponent<BrandsCatalogFragment>
}
