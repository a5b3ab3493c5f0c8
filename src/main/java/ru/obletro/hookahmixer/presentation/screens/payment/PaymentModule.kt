/*
 * Puts PaymentVM into the ViewModel map multibinding under its class key. A second binding with
 * the same key in one component fails at compile time.
 */
package ru.obletro.hookahmixer.presentation.screens.payment

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.obletro.core_dagger.scopes.ViewModelKey
import ru.obletro.f_payment.payment.PaymentVM

@Module
abstract class PaymentModule {
    @Binds
    @IntoMap
    @ViewModelKey(PaymentVM::class)
    abstract fun vm(vm: PaymentVM): ViewModel
}
