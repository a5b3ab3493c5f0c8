/*
 * Assembles the Dagger graph for the subscription settings fragment. The graph is built from the
 * parent activity component, a new CoreFragmentModule and the ViewModel binding in
 * SubscriptionSettingsModule. No route or Bundle data enters this graph.
 */
package ru.obletro.hookahmixer.presentation.screens.subscription_settings

import android.os.Bundle

import androidx.core.os.bundleOf

import dagger.Component

import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_payment.settings.subscription_settings.SubscriptionSettingsFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class SubscriptionSettingsInjector : FragmentViewInjector<SubscriptionSettingsFragment>(bundleOf()) {

    /**
     * Dagger's generated builder throws IllegalStateException at build() if coreActivityComponent
     * was not supplied, so the parent must always be passed in here.
     */
    override fun createFragmentScreenComponent(bundle: Bundle, parent: CoreActivityComponent): ScreenComponent<SubscriptionSettingsFragment> =
        DaggerSubscriptionSettingsInjector_SubscriptionSettingsFragmentComponent
            .builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .build()

    @Component(
        modules = [
            SubscriptionSettingsModule::class,
            CoreFragmentModule::class
        ],
        dependencies = [CoreActivityComponent::class],
    )
    /**
     * A PerScreen-scoped binding is held once per component instance, and each call to
     * createFragmentScreenComponent builds a new instance.
     */
    @PerScreen
    interface SubscriptionSettingsFragmentComponent : ScreenComponent<SubscriptionSettingsFragment>

}
