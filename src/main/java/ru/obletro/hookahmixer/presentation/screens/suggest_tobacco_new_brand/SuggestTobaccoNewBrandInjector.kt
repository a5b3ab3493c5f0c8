/*
 * Creates the Dagger graph for the fragment that suggests a tobacco from a new brand. The Bundle
 * is turned into a SuggestTobaccoNewBrandRoute and passed through ScreenModule into
 * BaseScreenModule. The component joins that module with CoreFragmentModule, the ViewModel binding
 * in SuggestTobaccoNewBrandModule and the parent activity component.
 */
package ru.obletro.hookahmixer.presentation.screens.suggest_tobacco_new_brand

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.SuggestTobaccoNewBrandRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.SuggestTobaccoNewBrandFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class SuggestTobaccoNewBrandInjector(bundle: Bundle) : FragmentViewInjector<SuggestTobaccoNewBrandFragment>(bundle) {

    /**
     * The route is built from the bundle passed to this method. Since ScreenModule needs that
     * argument, Dagger cannot create the module itself, and build() throws IllegalStateException
     * if screenModule or coreActivityComponent is left unset.
     */
    override fun createFragmentScreenComponent(bundle: Bundle, parent: CoreActivityComponent): ScreenComponent<SuggestTobaccoNewBrandFragment> =
        DaggerSuggestTobaccoNewBrandInjector_SuggestTobaccoNewBrandComponent
            .builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(SuggestTobaccoNewBrandRoute(bundle)))
            .build()

    @Component(
        modules = [
            SuggestTobaccoNewBrandModule::class,
            ScreenModule::class,
            CoreFragmentModule::class
        ],
        dependencies = [CoreActivityComponent::class],
    )
    @PerScreen
    interface SuggestTobaccoNewBrandComponent : ScreenComponent<SuggestTobaccoNewBrandFragment>

    /**
     * Holds the route that each component instance gets through BaseScreenModule, so a new module
     * is created on each call to createFragmentScreenComponent.
     */
    @Module
    class ScreenModule(route: SuggestTobaccoNewBrandRoute) : BaseScreenModule<SuggestTobaccoNewBrandRoute>(route)

}
