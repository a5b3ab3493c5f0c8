/*
 * Backs the subscription payment screen: it loads the store's subscription options, lets the user
 * pick one and starts the purchase, sending unregistered users through an auth flow first. All
 * subscriptions are opened in init. A subscribe tap or an auth change reads the user profile and
 * either launches billing for the selected option, closes the screen, or opens the auth-required
 * screen. A result carrying REQUEST_AUTH_TO_TRY_FUNCTION opens AuthRoute tagged with
 * PAYMENT_SUBSCRIPTION_SOURCE, and auth events with that tag rerun the profile check. Verification
 * results either swap to the success screen or show a failure toast.
 */
package ru.obletro.f_payment.payment

import android.app.Activity
import android.content.Context
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.base_ui.event.AuthStateChangedEvent
import ru.obletro.base_ui.navigation.data.AuthMode
import ru.obletro.base_ui.navigation.fragment.AuthRoute
import ru.obletro.base_ui.navigation.fragment.PaymentRoute
import ru.obletro.base_ui.navigation.fragment.PaymentSuccessRoute
import ru.obletro.base_ui.util.WebLinksHelper
import ru.obletro.cf_auth_required.AuthRequiredRoute
import ru.obletro.cf_auth_required.data.AuthPurpose
import ru.obletro.core_arch.provider.ActivityProvider
import ru.obletro.core_arch.screen_events.events.fragment.OnFragmentResult
import ru.obletro.core_arch.screen_events.listeners.fragment.OnFragmentResultListener
import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData
import ru.obletro.core_extensions.rx.rxbus.RxBus
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.users.UserInfo
import ru.obletro.f_payment.R
import ru.obletro.f_payment.payment.data.SubscriptionSkuData
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_analytics.AnalyticsInteractor
import ru.obletro.i_billing.AppBillingClient
import ru.obletro.i_billing.data.PurchaseStatus
import ru.obletro.message_controller.MessageController

/**
 * Tag for AuthRoute that the AuthStateChangedEvent filter matches, so only auth started from this
 * screen re-triggers the billing decision.
 */
private const val PAYMENT_SUBSCRIPTION_SOURCE = "payment_subscription_source"
/**
 * Sent as the requestKey of AuthRequiredRoute and matched against requestCode in handleResult to
 * recognise that screen's result.
 */
const val REQUEST_AUTH_TO_TRY_FUNCTION = "request_auth_to_try_function"

class PaymentVM @Inject constructor(
    deps: CoreVMDependencies,
    context: Context,
    @Named("global_router")
    private val globalRouter: GlobalRouter,
    private val accountInteractor: AccountInteractor,
    private val activityProvider: ActivityProvider,
    private val analyticsInteractor: AnalyticsInteractor,
    private val billingClient: AppBillingClient,
    private val fragmentRouter: GlobalRouter,
    private val messageController: MessageController,
    private val rxBus: RxBus,
    private val route: PaymentRoute,
    private val webLinksHelper: WebLinksHelper
) : CoreVM<PaymentState>(deps) {

    /**
     * One mutable instance that every callback edits in place and then passes to render.
     */
    private val screenState = PaymentState()

    /**
     * Starting as already disposed lets the subscribe methods call dispose() before their first
     * assignment without special cases.
     */
    private var authStatusChangedDisposable: Disposable = Disposables.disposed()
    private var billingFlowDisposable: Disposable = Disposables.disposed()
    private var verifyPurchaseDisposable: Disposable = Disposables.disposed()

    init {
        subscribeToSubscriptionsList(context, billingClient)
        subscribeToBillingFlowObservable()
        subscribeToPurchaseVerification()
        subscribeToAuthStatusChangedEvent()
        deps.screenEventsManager.registerListener(object : OnFragmentResultListener {
            override fun resolve(event: OnFragmentResult) {
                handleResult(event)
            }
        })
    }

    fun onBackClicked() {
        globalRouter.exit()
        analyticsInteractor.trackPaymentClosedEvent()
    }

    fun onSubscribeClicked() {
        subscribeIOHandleError(accountInteractor.localUserProfile) {
            when {
                // Order matters: a subscribed user exits whether or not registered, and only
                // unregistered, unsubscribed users reach the auth branch.
                it.isRegistered && !it.isSubscribed -> {
                    showBillingFlow()
                }
                it.isSubscribed -> {
                    globalRouter.exit()
                }
                else -> {
                    fragmentRouter.navigateTo(
                        AuthRequiredRoute(
                            requestKey = REQUEST_AUTH_TO_TRY_FUNCTION,
                            authPurpose = AuthPurpose.TryPro
                        )
                    )
                }
            }
        }
    }

    fun onSubscriptionSkuSelected(position: Int) {
        // Rebuilds selection so exactly the tapped index is selected, e.g. three options and
        // position 1 give false, true, false; an out-of-range position leaves none selected.
        screenState.subscriptionsList = screenState.subscriptionsList.mapIndexed { index, data ->
            data.copy(isSelected = index == position)
        }
        // With nothing selected, the return leaves the method before tracking and before render,
        // so the cleared selection is not drawn.
        analyticsInteractor.trackPaymentSkuSelectedEvent(
            screenState.subscriptionsList.firstOrNull { it.isSelected }?.data?.sku ?: return
        )
        render(screenState)
    }

    fun onPrivacyPolicyClicked() {
        webLinksHelper.openPrivacyPolicy()
    }

    fun onAgreementClicked() {
        webLinksHelper.openAgreement()
    }

    /**
     * Any other request code is ignored.
     */
    private fun handleResult(event: OnFragmentResult) = when (event.requestCode) {
        REQUEST_AUTH_TO_TRY_FUNCTION -> onAuthConfirmed()
        else -> Unit
    }

    private fun onAuthConfirmed() {
        globalRouter.addScreen(
            AuthRoute(
                source = PAYMENT_SUBSCRIPTION_SOURCE,
                mode = AuthMode.Window
            )
        )
    }

    private fun subscribeToAuthStatusChangedEvent() {
        authStatusChangedDisposable.dispose()
        // Filtering happens before the profile fetch, so only events from this screen's AuthRoute
        // cost a network call; the fetch runs on the io scheduler.
        authStatusChangedDisposable = subscribeMain(
            rxBus.observeEvent(AuthStateChangedEvent::class.java)
                .filter { it.source == PAYMENT_SUBSCRIPTION_SOURCE }
                .observeOn(Schedulers.io())
                .flatMap { accountInteractor.getUserProfile() }
        ) {
            onAuthStatusChanged(it)
        }
    }

    private fun onAuthStatusChanged(userInfo: UserInfo) {
        // Unlike onSubscribeClicked there is no else branch, so a user still unregistered after
        // auth stays on this screen.
        when {
            userInfo.isRegistered && !userInfo.isSubscribed -> {
                showBillingFlow()
            }
            userInfo.isSubscribed -> {
                globalRouter.exit()
            }
        }
    }

    private fun showBillingFlow() {
        // first throws if no option is selected, which includes the case where the list has not
        // loaded yet. The cast throws if the provider's activity is null or not an Activity.
        billingClient.launchBillingFlow(
            screenState.subscriptionsList.first { it.isSelected }.data.sku,
            activityProvider.activity as Activity
        )
    }

    private fun subscribeToSubscriptionsList(context: Context, billingClient: AppBillingClient) {
        subscribeIOHandleError(
            billingClient.getSubscriptionsObservable()
                .toObservable()
                .map { list ->
                    // The first subscription option is preselected
                    list.map { SelectableData(SubscriptionSkuData.fromSkuDetails(it, context)) }
                        .also { mappedList -> mappedList.firstOrNull()?.isSelected = true }
                }
        ) {
            // The whole list is replaced, so any later emission resets the user's choice to the
            // first option.
            screenState.subscriptionsList = it
            render(screenState)
        }
    }

    private fun subscribeToBillingFlowObservable() {
        billingFlowDisposable.dispose()
        // Every emitted value is discarded by the empty handler; this screen reacts to purchases
        // only through the verification stream.
        billingFlowDisposable = subscribeIOHandleError(billingClient.getBillingFlowObservable()) {}
    }

    private fun subscribeToPurchaseVerification() {
        verifyPurchaseDisposable.dispose()
        subscribeIOHandleError(billingClient.getVerifyPurchaseObservable()) { result ->
            when (result) {
                is PurchaseStatus.Success -> {
                    // Exiting first makes the success screen replace this one, and
                    // route.requestKey is passed on so the caller's key reaches that screen.
                    globalRouter.exit()
                    globalRouter.addScreen(PaymentSuccessRoute(route.requestKey))
                }
                is PurchaseStatus.Failed, is PurchaseStatus.Unknown -> {
                    // Failed and Unknown get the same toast and analytics event; any other status
                    // does nothing.
                    messageController.showToast(R.string.payment_billing_failed)
                    analyticsInteractor.trackPaymentFailedEvent()
                }
                else -> Unit
            }
        }
    }
}
