/*
 * Adds PaymentSuccessVM to the ViewModel map multibinding under its class key, so the payment
 * success component can supply it by class.
 */
package ru.obletro.hookahmixer.presentation.screens.payment_success

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_payment.payment_success.PaymentSuccessVM

@Module
abstract class PaymentSuccessModule {
    @Binds
    @IntoMap
    @ViewModelKey(PaymentSuccessVM::class)
    abstract fun vm(vm: PaymentSuccessVM): ViewModel
}
