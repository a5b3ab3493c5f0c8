/*
 * Builds the dependency graph for the unsubscribe fragment screen. The base injector calls
 * createFragmentScreenComponent with the screen's bundle and the activity component. The bundle is
 * wrapped in an UnsubscribeRoute and exposed through ScreenModule, the view-model binding comes
 * from UnsubscribeModule, and everything else comes from the parent activity component.
 */
package ru.obletro.hookahmixer.presentation.screens.unsubscribe

import android.os.Bundle
import dagger.Component
import dagger.Module
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_payment.settings.unsubscribe.UnsubscribeFragment
import ru.obletro.f_payment.settings.unsubscribe.UnsubscribeRoute
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class UnsubscribeInjector(bundle: Bundle) : FragmentViewInjector<UnsubscribeFragment>(bundle) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<UnsubscribeFragment> {
        // ScreenModule has no no-argument constructor, so Dagger cannot create it itself; build()
        // throws IllegalStateException if it or the activity component was not set here.
        return DaggerUnsubscribeInjector_UnsubscribeFragmentComponent
            .builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(ScreenModule(UnsubscribeRoute(bundle)))
            .build()
    }

    @Component(
        dependencies = [
            CoreActivityComponent::class
        ],
        modules = [
            UnsubscribeModule::class,
            CoreFragmentModule::class,
            ScreenModule::class,
        ],
    )
    @PerScreen
    interface UnsubscribeFragmentComponent : ScreenComponent<UnsubscribeFragment>

    @Module
    class ScreenModule(
        route: UnsubscribeRoute,
    ) : BaseScreenModule<UnsubscribeRoute>(route)
}
