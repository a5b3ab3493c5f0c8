/*
 * Wires TobaccoDescriptionFragment into Dagger. The injector turns the screen Bundle into a
 * TobaccoDescriptionRoute, passes it through ScreenModule and builds a per-screen component that
 * depends on CoreActivityComponent. Unlike the tag-selection screen, this graph also includes
 * PaidContentDelegateModule alongside TobaccoDescriptionModule's view model binding.
 */
package ru.obletro.hookahmixer.presentation.screens.tobacco_description

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.TobaccoDescriptionRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_mix_details.tobacco_description.TobaccoDescriptionFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class TobaccoDescriptionInjector(bundle: Bundle) : FragmentViewInjector<TobaccoDescriptionFragment>(bundle) {
    /**
     * Builds a fresh component on each call. CoreFragmentModule is created here with no arguments,
     * while ScreenModule needs the route read from the given Bundle.
     */
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<TobaccoDescriptionFragment> =
        DaggerTobaccoDescriptionInjector_TobaccoDescriptionFragmentComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(TobaccoDescriptionRoute(bundle)))
            .build()

    @Module
    class ScreenModule(
        route: TobaccoDescriptionRoute
    ) : BaseScreenModule<TobaccoDescriptionRoute>(route)

    /**
     * ScreenModule has no no-arg constructor, so the generated builder's build() fails unless the
     * builder above sets it.
     */
    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [
            TobaccoDescriptionModule::class,
            ScreenModule::class,
            CoreFragmentModule::class,
            PaidContentDelegateModule::class
        ]
    )
    @PerScreen
    interface TobaccoDescriptionFragmentComponent : ScreenComponent<TobaccoDescriptionFragment>
}
