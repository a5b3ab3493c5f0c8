/*
 * Wires the splash fragment to Dagger with the smallest setup among these injectors: an empty
 * bundle, no route, and a component made from the activity component, the splash view model
 * binding and CoreFragmentModule.
 */
package ru.obletro.hookahmixer.presentation.screens.splash

import android.os.Bundle
import dagger.Component
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_splash.SplashFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class SplashInjector : FragmentViewInjector<SplashFragment>(Bundle.EMPTY) {

    @PerScreen
    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [
            SplashModule::class,
            CoreFragmentModule::class
        ]
    )
    interface SplashFragmentComponent : ScreenComponent<SplashFragment>

    /**
     * Ignores the bundle argument; only the activity component and a fresh CoreFragmentModule are
     * passed before build().
     */
    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<SplashFragment> = DaggerSplashInjector_SplashFragmentComponent.builder()
        .coreActivityComponent(parent)
        .coreFragmentModule(CoreFragmentModule())
        .build()
}
