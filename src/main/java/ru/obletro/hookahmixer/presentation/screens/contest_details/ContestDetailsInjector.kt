/*
 * Builds the Dagger component for the contest details fragment. The parent activity component is
 * its dependency, and a ContestDetailsRoute parsed from the bundle is wrapped in a ScreenModule.
 * The view model binding comes from ContestDetailsModule.
 */
package ru.obletro.hookahmixer.presentation.screens.contest_details

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.ContestDetailsRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_contests.contest_details.ContestDetailsFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class ContestDetailsInjector(bundle: Bundle) : FragmentViewInjector<ContestDetailsFragment>(bundle) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<ContestDetailsFragment> {
        // The generated builder needs both the activity component and the ScreenModule, because
        // the module takes a route argument. Leaving either out makes build() throw.
        return DaggerContestDetailsInjector_ContestDetailsActivityComponent
            .builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(ContestDetailsRoute(bundle)))
            .build()
    }

    /**
     * Gives BaseScreenModule the ContestDetailsRoute built from the screen's bundle.
     */
    @Module
    class ScreenModule(route: ContestDetailsRoute) : BaseScreenModule<ContestDetailsRoute>(route)

    /**
     * PerScreen-scoped bindings live exactly as long as the component instance created above.
     */
    @PerScreen
    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [ContestDetailsModule::class, ScreenModule::class, CoreFragmentModule::class]
    )
    interface ContestDetailsActivityComponent : ScreenComponent<ContestDetailsFragment>
}
