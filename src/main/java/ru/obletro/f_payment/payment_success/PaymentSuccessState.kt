/*
 * Loading state for the payment-success screen, with no fields of its own.
 */
package ru.obletro.f_payment.payment_success

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState

class PaymentSuccessState : BaseLoadingState()
