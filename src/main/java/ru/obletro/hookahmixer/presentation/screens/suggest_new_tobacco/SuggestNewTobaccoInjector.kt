/*
 * Wires the Dagger graph for the suggest-new-tobacco fragment. The incoming Bundle becomes a
 * SuggestNewTobaccoRoute and enters the graph through ScreenModule, which extends
 * BaseScreenModule. The component adds CoreFragmentModule, the ViewModel binding in
 * SuggestNewTobaccoModule and the dependency on the parent activity component.
 */
package ru.obletro.hookahmixer.presentation.screens.suggest_new_tobacco

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.SuggestNewTobaccoRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_brands_catalog.suggest_new_tobacco.SuggestNewTobaccoFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class SuggestNewTobaccoInjector(bundle: Bundle) : FragmentViewInjector<SuggestNewTobaccoFragment>(bundle) {

    /**
     * Both the activity component and ScreenModule must be supplied before build(). Dagger's
     * builder throws IllegalStateException for a missing component dependency, or for a module
     * that has no no-argument constructor.
     */
    override fun createFragmentScreenComponent(bundle: Bundle, parent: CoreActivityComponent): ScreenComponent<SuggestNewTobaccoFragment> =
        DaggerSuggestNewTobaccoInjector_SuggestNewTobaccoComponent
            .builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(SuggestNewTobaccoRoute(bundle)))
            .build()

    @Component(
        modules = [
            SuggestNewTobaccoModule::class,
            ScreenModule::class,
            CoreFragmentModule::class
        ],
        dependencies = [CoreActivityComponent::class],
    )
    @PerScreen
    interface SuggestNewTobaccoComponent : ScreenComponent<SuggestNewTobaccoFragment>

    /**
     * Takes the route as a constructor argument, so a fresh ScreenModule is created for every
     * component built by the injector.
     */
    @Module
    class ScreenModule(route: SuggestNewTobaccoRoute) : BaseScreenModule<SuggestNewTobaccoRoute>(route)

}
