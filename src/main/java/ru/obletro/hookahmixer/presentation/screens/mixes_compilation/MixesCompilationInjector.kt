/*
 * Creates the Dagger component that injects MixesCompilationFragment. The injector holds the
 * fragment's Bundle. createFragmentScreenComponent joins the parent CoreActivityComponent, a new
 * CoreFragmentModule and a ScreenModule wrapping a MixesCompilationRoute built from that Bundle.
 * MixesCompilationModule adds the view model binding.
 */
package ru.obletro.hookahmixer.presentation.screens.mixes_compilation

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.MixesCompilationRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_mixes_compilation.MixesCompilationFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class MixesCompilationInjector(
    bundle: Bundle
) : FragmentViewInjector<MixesCompilationFragment>(bundle) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<MixesCompilationFragment> {
        // The builder's class name is Dagger plus the outer class and the nested interface, joined
        // by an underscore, so renaming either breaks this line. ScreenModule needs a route in its
        // constructor, so Dagger cannot create it itself, and build() throws if it is not set
        // here.
        return DaggerMixesCompilationInjector_MixesMainActivityComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(
                ScreenModule(
                    MixesCompilationRoute(bundle)
                )
            ).build()
    }

    @PerScreen
    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [
            MixesCompilationModule::class,
            ScreenModule::class,
            CoreFragmentModule::class
        ]
    )
    interface MixesMainActivityComponent : ScreenComponent<MixesCompilationFragment>

    @Module
    class ScreenModule(
        route: MixesCompilationRoute
    ) : BaseScreenModule<MixesCompilationRoute>(route)
}
