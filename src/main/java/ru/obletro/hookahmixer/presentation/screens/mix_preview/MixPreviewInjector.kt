/*
 * Creates the Dagger graph for the mix preview fragment as a dependent of the activity component.
 * The route read from the bundle and a new CoreFragmentModule go into the generated builder, and
 * the component joins them with the preview view-model binding.
 */
package ru.obletro.hookahmixer.presentation.screens.mix_preview

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.MixPreviewRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_mix_details.mix_preview.MixPreviewFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class MixPreviewInjector(bundle: Bundle) :
    FragmentViewInjector<MixPreviewFragment>(bundle) {

    /**
     * Each call builds a new component, so scoped objects are not shared between calls.
     */
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<MixPreviewFragment> =
        DaggerMixPreviewInjector_MixPreviewFragmentComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(MixPreviewRoute(bundle)))
            .build()

    /**
     * Unlike the mix details component, no delegate module is included here.
     */
    @PerScreen
    @Component(
        dependencies = [
            CoreActivityComponent::class
        ],
        modules = [
            MixPreviewModule::class,
            ScreenModule::class,
            CoreFragmentModule::class
        ]
    )
    interface MixPreviewFragmentComponent: ScreenComponent<MixPreviewFragment>

    /**
     * Exposes the preview route to the graph through BaseScreenModule.
     */
    @Module
    class ScreenModule(route: MixPreviewRoute) : BaseScreenModule<MixPreviewRoute>(route)
}
