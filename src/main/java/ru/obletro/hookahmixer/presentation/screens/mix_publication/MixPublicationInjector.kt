/*
 * Builds the Dagger graph for the mix publication screen. The generated builder takes the
 * activity-level component as its dependency, a new CoreFragmentModule, and a ScreenModule that
 * wraps a MixPublicationRoute made from the screen's Bundle. The resulting PerScreen component
 * gets its view model binding from MixPublicationModule.
 */
package ru.obletro.hookahmixer.presentation.screens.mix_publication

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.MixPublicationRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_create_mix.mix_publication.MixPublicationFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

internal class MixPublicationInjector(bundle: Bundle) : FragmentViewInjector<MixPublicationFragment>(bundle) {

    override fun createFragmentScreenComponent(bundle: Bundle, parent: CoreActivityComponent): ScreenComponent<MixPublicationFragment> {
        // Dagger's generated builder needs each component dependency and each module with
        // constructor arguments set before build(). If coreActivityComponent or screenModule is
        // left out, build() throws.
        return DaggerMixPublicationInjector_MixPublicationFragmentComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(
                ScreenModule(
                    MixPublicationRoute(
                        bundle
                    )
                )
            )
            .build()
    }

    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [MixPublicationModule::class, CoreFragmentModule::class, ScreenModule::class]
    )
    @PerScreen
    interface MixPublicationFragmentComponent :
        ScreenComponent<MixPublicationFragment>

    /**
     * Dagger cannot create this module itself because it takes a constructor argument. Its route
     * is always the one built from the bundle in createFragmentScreenComponent.
     */
    @Module
    class ScreenModule(route: MixPublicationRoute) : BaseScreenModule<MixPublicationRoute>(route)
}
