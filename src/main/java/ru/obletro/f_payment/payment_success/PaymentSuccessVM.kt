/*
 * Closes the payment-success screen. onBackClicked posts a SubscriptionStatusChangedEvent carrying
 * the route's requestKey on the RxBus and then exits through the global router.
 */
package ru.obletro.f_payment.payment_success

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.base_ui.event.SubscriptionStatusChangedEvent
import ru.obletro.base_ui.navigation.fragment.PaymentSuccessRoute
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_navigation.core.router.GlobalRouter

class PaymentSuccessVM @Inject constructor(
    deps: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val rxBus: RxBus,
    private val route: PaymentSuccessRoute
) : CoreVM<PaymentSuccessState>(deps) {

    fun onBackClicked() {
        // The event is sent before exit() is called.
        rxBus.sendEvent(SubscriptionStatusChangedEvent(route.requestKey))
        globalRouter.exit()
    }
}
