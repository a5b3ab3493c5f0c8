/*
 * Creates the Dagger component that injects PaymentSuccessFragment. createFragmentScreenComponent
 * turns the Bundle it receives into a PaymentSuccessRoute and wraps it in ScreenModule. It
 * combines that module with the parent CoreActivityComponent, a new CoreFragmentModule and
 * PaymentSuccessModule, which contributes the view model.
 */
package ru.obletro.hookahmixer.presentation.screens.payment_success

import android.os.Bundle

import dagger.Component
import dagger.Module

import ru.obletro.base_ui.navigation.fragment.PaymentSuccessRoute
import ru.obletro.core_arch.injector.ScreenComponent
import ru.obletro.core_dagger.scopes.PerScreen
import ru.obletro.f_payment.payment_success.PaymentSuccessFragment
import ru.obletro.hookahmixer.di.activity.CoreActivityComponent
import ru.obletro.hookahmixer.di.fragment.CoreFragmentModule
import ru.obletro.hookahmixer.presentation.injector.activity.BaseScreenModule
import ru.obletro.hookahmixer.presentation.injector.fragment.FragmentViewInjector

class PaymentSuccessInjector(
    bundle: Bundle
) : FragmentViewInjector<PaymentSuccessFragment>(bundle) {

    override fun createFragmentScreenComponent(
        bundle: Bundle,
        parent: CoreActivityComponent
    ): ScreenComponent<PaymentSuccessFragment> {
        return DaggerPaymentSuccessInjector_PaymentSuccessFragmentComponent.builder()
            .coreActivityComponent(parent)
            .coreFragmentModule(CoreFragmentModule())
            .screenModule(
                ScreenModule(
                    PaymentSuccessRoute(bundle)
                )
            ).build()
    }

    @PerScreen
    @Component(
        dependencies = [CoreActivityComponent::class],
        modules = [
            PaymentSuccessModule::class,
            CoreFragmentModule::class,
            ScreenModule::class
        ]
    )
    interface PaymentSuccessFragmentComponent : ScreenComponent<PaymentSuccessFragment>

    @Module
    class ScreenModule(
        route: PaymentSuccessRoute
    ) : BaseScreenModule<PaymentSuccessRoute>(route)
}
