/*
 * Drives the subscription settings screen: from construction it joins the billing client's
 * subscription products with the locally stored user profile into one mutable state and renders
 * it. It also routes back, or on to the unsubscribe screen in the mode that matches the platform
 * in that state.
 */
package ru.obletro.f_payment.settings.subscription_settings

import android.content.Context

import javax.inject.Inject
import javax.inject.Named

import kotlin.Pair

import ru.obletro.core_arch.viewmodel.CoreVM
import ru.obletro.core_arch.viewmodel.CoreVMDependencies
import ru.obletro.core_navigation.core.router.GlobalRouter
import ru.obletro.domain.users.PlatformType
import ru.obletro.f_payment.payment.data.SubscriptionSkuData
import ru.obletro.f_payment.settings.unsubscribe.UnsubscribeMode
import ru.obletro.f_payment.settings.unsubscribe.UnsubscribeRoute
import ru.obletro.i_account.AccountInteractor
import ru.obletro.i_billing.AppBillingClient

class SubscriptionSettingsVM @Inject constructor(
    context: Context,
    coreVMDependencies: CoreVMDependencies,
    @Named("global_router") private val globalRouter: GlobalRouter,
    private val accountInteractor: AccountInteractor,
    private val billingClient: AppBillingClient
): CoreVM<SubscriptionSettingsState>(coreVMDependencies) {

    private val screenState = SubscriptionSettingsState()

    init {
        loadUserProfile(context = context)
    }

    fun onBackClick() {
        globalRouter.exit()
    }

    fun onCancelSubscriptionClicked() {
        // The when has no else, so PlatformType has exactly these two values, and adding one will
        // not compile until a branch is added here.
        val unsubscribeMode = when(screenState.userInfo.subscriptionStateInfo.platformType) {
            PlatformType.Google -> UnsubscribeMode.Google
            PlatformType.Web -> UnsubscribeMode.Web
        }
        this.globalRouter.navigateTo(UnsubscribeRoute(unsubscribeMode = unsubscribeMode).withDefaultAnim())
    }

    private fun loadUserProfile(context: Context) {
        // Each emitted product list is converted, then paired with one read of the local profile
        // and the first product whose sku equals the profile's purchaseType; for example, skus [a,
        // b] with purchaseType b give the profile plus b's data, or null if nothing matches.
        billingClient.getSubscriptionsObservable()
            .map { it.map { SubscriptionSkuData.fromSkuDetails(it, context) } }
            .flatMapSingle { subscriptionDataList ->
                accountInteractor.localUserProfile
                    .map { Pair(it, subscriptionDataList.find { data -> (data.sku == it.subscriptionStateInfo.purchaseType) }) }
            }
            .subscribeIOHandleError({ (userInfo, skuDetails) ->
                screenState.userInfo = userInfo
                // With no match, the previous subscriptionData is kept rather than cleared.
                skuDetails?.let { screenState.subscriptionData = skuDetails }
                render(screenState)
            }) {
                // The second callback closes the screen instead of rendering.
                globalRouter.exit()
        }
    }

}
