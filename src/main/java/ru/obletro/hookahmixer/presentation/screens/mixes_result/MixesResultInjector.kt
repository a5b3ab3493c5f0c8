/*
 * Creates the Dagger component that injects MixesResultFragment from the fragment's Bundle.
 * createFragmentScreenComponent ties the new component to the parent CoreActivityComponent. It
 * also supplies a fresh CoreFragmentModule and a ScreenModule wrapping a MixesResultRoute read
 * from the Bundle. Unlike the other screens here, the component also installs
 * PaidContentDelegateModule next to MixesResultModule's view model binding.
 */
package ru.obletro.hookahmixer.presentation.screens.mixes_result

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.MixesResultRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_mixer.mixer_result.MixesResultFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.delegate.PaidContentDelegateModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class MixesResultInjector(
    bundle: Bundle
) : FragmentViewInjector<MixesResultFragment>(bundle) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<MixesResultFragment> {
        // ScreenModule has only a constructor that takes a route, so it must be passed here or
        // build() throws. The CoreActivityComponent dependency must be set as well.
        return DaggerMixesResultInjector_MixesResultFragmentComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(
                ScreenModule(
                    MixesResultRoute(bundle)
                )
            ).build()
    }

    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [
            MixesResultModule::class,
            CoreFragmentModule::class,
            ScreenModule::class,
            PaidContentDelegateModule::class
        ]
    )
    @PerScreen
    interface MixesResultFragmentComponent : ScreenComponent<MixesResultFragment>

    @Module
    class ScreenModule(
        route: MixesResultRoute
    ) : BaseScreenModule<MixesResultRoute>(route)
}
