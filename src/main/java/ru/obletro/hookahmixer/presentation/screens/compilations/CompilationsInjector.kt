/*
 * Builds the Dagger component for the compilations list fragment. The parent activity component
 * becomes a dependency, and the bundle is parsed into a CompilationsRoute held by a ScreenModule.
 * The PerScreen component then combines these with the view model binding from CompilationsModule.
 */
package ru.obletro.hookahmixer.presentation.screens.compilations

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.CompilationsRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_mixes_compilation.compilations_list.CompilationsFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class CompilationsInjector(bundle: Bundle) : FragmentViewInjector<CompilationsFragment>(bundle) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<CompilationsFragment> {
        // The order of builder calls does not matter. build() throws if the activity component or
        // the ScreenModule, which needs a route argument, is missing.
        return DaggerCompilationsInjector_CompilationsFragmentComponent
            .builder()
            .coreActivityComponent(parent)
            .screenModule(ScreenModule(CompilationsRoute(bundle)))
            .coreFragmentModule(CoreFragmentModule())
            .build()
    }

    /**
     * Hands the CompilationsRoute to BaseScreenModule, giving this component a module typed to its
     * own route.
     */
    @Module
    class ScreenModule(route: CompilationsRoute) : BaseScreenModule<CompilationsRoute>(route)

    @PerScreen
    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [CompilationsModule::class, ScreenModule::class, CoreFragmentModule::class]
    )
    interface CompilationsFragmentComponent : ScreenComponent<CompilationsFragment>
}
