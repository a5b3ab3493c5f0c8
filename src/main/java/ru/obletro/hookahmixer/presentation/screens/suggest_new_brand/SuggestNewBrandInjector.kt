/*
 * Builds the Dagger graph for the suggest-new-brand fragment. The fragment's Bundle is wrapped in
 * a SuggestNewBrandRoute, and ScreenModule passes it to BaseScreenModule. The component combines
 * that module with CoreFragmentModule, the ViewModel binding from SuggestNewBrandModule and the
 * parent activity component.
 */
package ru.obletro.hookahmixer.presentation.screens.suggest_new_brand

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.SuggestNewBrandRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_brands_catalog.suggest_new_brand.SuggestNewBrandFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class SuggestNewBrandInjector(bundle: Bundle) : FragmentViewInjector<SuggestNewBrandFragment>(bundle) {

    /**
     * The route comes from the bundle handed to this method. ScreenModule takes a constructor
     * argument, so Dagger cannot create it on its own, and build() throws IllegalStateException if
     * screenModule is not set.
     */
    override fun createFragmentScreenComponent(bundle: Bundle, parent: CoreActivityComponent): ScreenComponent<SuggestNewBrandFragment> =
        DaggerSuggestNewBrandInjector_SuggestNewBrandComponent
            .builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(SuggestNewBrandRoute(bundle)))
            .build()

    @Component(
        modules = [
            SuggestNewBrandModule::class,
            ScreenModule::class,
            CoreFragmentModule::class
        ],
        dependencies = [CoreActivityComponent::class],
    )
    @PerScreen
    interface SuggestNewBrandComponent : ScreenComponent<SuggestNewBrandFragment>

    /**
     * Each component gets its own ScreenModule instance, which holds the route it was built with.
     */
    @Module
    class ScreenModule(route: SuggestNewBrandRoute) : BaseScreenModule<SuggestNewBrandRoute>(route)

}
