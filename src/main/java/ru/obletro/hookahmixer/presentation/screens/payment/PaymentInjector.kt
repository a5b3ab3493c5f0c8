/*
 * Creates the Dagger component that injects PaymentFragment. The injector keeps the fragment's
 * Bundle. When createFragmentScreenComponent is called with the activity's CoreActivityComponent,
 * it builds a component from that parent, a new CoreFragmentModule, PaymentModule's view model
 * binding and a ScreenModule holding a PaymentRoute built from the Bundle.
 */
package ru.obletro.hookahmixer.presentation.screens.payment

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.PaymentRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_payment.payment.PaymentFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class PaymentInjector(
    bundle: Bundle
) : FragmentViewInjector<PaymentFragment>(bundle) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<PaymentFragment> {
        return DaggerPaymentInjector_PaymentFragmentComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(
                ScreenModule(
                    PaymentRoute(bundle)
                )
            ).build()
    }

    @PerScreen
    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [
            PaymentModule::class,
            CoreFragmentModule::class,
            ScreenModule::class
        ]
    )
    interface PaymentFragmentComponent : ScreenComponent<PaymentFragment>

    @Module
    class ScreenModule(
        route: PaymentRoute
    ) : BaseScreenModule<PaymentRoute>(route)
}
