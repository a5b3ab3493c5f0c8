/*
 * Holds the payment screen's subscription options, each wrapped in SelectableData, together with
 * the inherited loading state.
 */
package ru.obletro.f_payment.payment

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData
import ru.obletro.f_payment.payment.data.SubscriptionSkuData

class PaymentState : BaseLoadingState() {
    var subscriptionsList = emptyList<SelectableData<SubscriptionSkuData>>()
}
