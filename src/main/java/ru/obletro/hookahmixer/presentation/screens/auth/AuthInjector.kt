/*
 * Builds the Dagger screen component for the auth fragment from the bundle the injector was
 * created with. The parent activity component becomes a component dependency, and the same bundle
 * is turned into an AuthRoute wrapped in a ScreenModule, so auth bindings can see both
 * activity-level objects and the route arguments.
 */
package ru.obletro.hookahmixer.presentation.screens.auth

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.AuthRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_auth.AuthFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class AuthInjector(bundle: Bundle) : FragmentViewInjector<AuthFragment>(bundle) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<AuthFragment> {
        // The builder class is generated by Dagger from the nested AuthFragmentComponent. build()
        // throws if the activity component or the ScreenModule, which has no no-argument
        // constructor, was not supplied.
        return DaggerAuthInjector_AuthFragmentComponent
            .builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(AuthRoute(bundle)))
            .build()
    }

    /**
     * Passes the route to BaseScreenModule, which gives the component a concrete module class
     * typed to AuthRoute.
     */
    @Module
    class ScreenModule(route: AuthRoute) : BaseScreenModule<AuthRoute>(route)

    @PerScreen
    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [AuthModule::class, ScreenModule::class, CoreFragmentModule::class]
    )
    interface AuthFragmentComponent : ScreenComponent<AuthFragment>
}
