/*
 * Creates the Dagger graph for the mix details fragment as a dependent of the activity component.
 * createFragmentScreenComponent reads the route from the bundle and hands it, with a new
 * CoreFragmentModule, to the generated builder. The component combines the view-model binding, the
 * route, the core fragment bindings and the delegate choice, which reads that same route.
 */
package ru.obletro.hookahmixer.presentation.screens.mix_details

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.MixDetailsRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_mix_details.details.MixDetailsFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class MixDetailsInjector(bundle: Bundle) :
    FragmentViewInjector<MixDetailsFragment>(bundle) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<MixDetailsFragment> =
        DaggerMixDetailsInjector_MixDetailsActivityComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(MixDetailsRoute(bundle)))
            .build()

    /**
     * PerScreen ties scoped bindings to one component instance, so each build gives the fragment
     * its own scoped objects.
     */
    @PerScreen
    @Component(
        dependencies = [
            CoreActivityComponent::class
        ],
        modules = [
            MixDetailsModule::class,
            ScreenModule::class,
            CoreFragmentModule::class,
            MixActionsDelegateModule::class
        ]
    )
    interface MixDetailsActivityComponent : ScreenComponent<MixDetailsFragment>

    /**
     * Exposes the route to the graph; MixActionsDelegateModule needs it to pick a delegate.
     */
    @Module
    class ScreenModule(route: MixDetailsRoute) : BaseScreenModule<MixDetailsRoute>(route)
}
