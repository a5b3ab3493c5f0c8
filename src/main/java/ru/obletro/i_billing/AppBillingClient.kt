/*
 * Wraps the Play Billing client for subscriptions and exposes its results as Rx streams. On
 * ON_CREATE the client is built and starts connecting. A successful setup queries subscription
 * details and owned purchases, while a failed setup or a disconnect retries after a delay. Sku
 * details are cached in a BehaviorSubject that launchBillingFlow reads, so a purchase can start
 * only after details have arrived. Results from both purchase updates and purchase queries pass
 * through one handler that maps response codes to statuses and sends OK purchases to the
 * verification use case.
 */
package ru.obletro.i_billing

import android.app.Activity
import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_extensions.scheduler.SchedulersProvider
import ru.obletro.i_billing.data.BillingFlowLaunchingResult
import ru.obletro.i_billing.data.PurchaseStatus
import ru.obletro.i_billing.use_case.VerifyPurchasesUseCase
import ru.obletro.logger.AppLogger

/**
 * Seconds to wait before calling startConnection again after a failed setup or a disconnect.
 */
private const val RECONNECTION_TIME = 5L

@PerApplication
class AppBillingClient @Inject constructor(
    private val context: Context,
    private val verifyPurchasesUseCase: VerifyPurchasesUseCase,
    private val schedulersProvider: SchedulersProvider,
) : LifecycleObserver, PurchasesResponseListener, PurchasesUpdatedListener,
    BillingClientStateListener, SkuDetailsResponseListener {

    /**
     * Stays null until onCreate runs; actionSafe and launchBillingFlow do nothing while it is
     * null.
     */
    private var billingClient: BillingClient? = null

    private val realSkus = listOf("1_month1", "3_month", "1_year")
    private val testSkus = emptyList<String>()
    private val billingFlowSubject = PublishSubject.create<BillingFlowLaunchingResult>()
    private val verifyPurchaseSubject = PublishSubject.create<PurchaseStatus>()
    /**
     * Keeps the latest details list, so launchBillingFlow can look up an sku synchronously and
     * late subscribers still receive the last list.
     */
    private val subscriptionsSubject = BehaviorSubject.create<List<SkuDetails>>()
    /**
     * Sku ids requested as subscription products in querySkuDetails.
     */
    private val subscriptionsSku = realSkus

    /**
     * Starting as already disposed makes the first dispose() calls in onBillingSetupFinished and
     * reconnectWithDelay no-ops.
     */
    private var reconnectionDisposable: Disposable = Disposables.disposed()
    private var purchasesVerificationDisposable: Disposable = Disposables.disposed()

    /**
     * With LATEST backpressure, a slow subscriber sees only the newest result rather than a queue
     * of them.
     */
    fun getBillingFlowObservable(): Flowable<BillingFlowLaunchingResult> =
        billingFlowSubject.hide().toFlowable(BackpressureStrategy.LATEST)

    fun getSubscriptionsObservable(): Flowable<List<SkuDetails>> =
        subscriptionsSubject.hide().toFlowable(BackpressureStrategy.LATEST)

    fun getVerifyPurchaseObservable(): Flowable<PurchaseStatus> =
        verifyPurchaseSubject.hide().toFlowable(BackpressureStrategy.LATEST)

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The application context keeps the client from holding a reference to the Activity.
        billingClient = BillingClient
            .newBuilder(context.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
            .also {
                // The outcome of the connection attempt arrives asynchronously in
                // onBillingSetupFinished.
                if (!it.isReady) it.startConnection(this)
            }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() = actionSafe {
        if (it.isReady) it.endConnection()
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // Cancels any pending retry timer, so no second startConnection runs once the
            // connection is up.
            reconnectionDisposable.dispose()
            // Both queries are asynchronous and answer through onSkuDetailsResponse and
            // onQueryPurchasesResponse.
            querySkuDetails()
            queryPurchases()
        } else {
            reconnectWithDelay()
        }
    }

    override fun onBillingServiceDisconnected() = reconnectWithDelay()

    override fun onPurchasesUpdated(
        result: BillingResult,
        purchases: MutableList<Purchase>?,
    ) = onPurchasesResult(result, purchases)

    override fun onQueryPurchasesResponse(
        result: BillingResult,
        purchases: MutableList<Purchase>,
    ) = onPurchasesResult(result, purchases)

    override fun onSkuDetailsResponse(
        result: BillingResult,
        details: MutableList<SkuDetails>?,
    ) {
        // Only OK is handled; other codes leave the previously published list unchanged. A null
        // list is published as empty.
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                subscriptionsSubject.onNext(details ?: emptyList())
            }
        }
    }

    /**
     * A failed check emits Error instead of throwing. For example, an sku such as "6_month" that
     * is absent from the cached details yields Error.
     */
    fun launchBillingFlow(sku: String, activity: Activity?) {
        if (activity == null) {
            onBillingFlowError(); return
        }
        val skuDetails = subscriptionsSubject.value?.firstOrNull { it.sku == sku } ?: run {
            onBillingFlowError(); return
        }

        val params = BillingFlowParams
            .newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        val client = billingClient ?: run { onBillingFlowError(); return }
        if (!client.isReady) {
            onBillingFlowError(); return
        }

        // OK only means the Play purchase screen was shown; the purchase outcome comes later
        // through onPurchasesUpdated.
        val result = client.launchBillingFlow(activity, params)
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            billingFlowSubject.onNext(BillingFlowLaunchingResult.Success)
        } else {
            onBillingFlowError()
        }
    }

    private fun onBillingFlowError() {
        billingFlowSubject.onNext(BillingFlowLaunchingResult.Error)
    }

    private fun onPurchasesResult(result: BillingResult, purchases: MutableList<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> processPurchases(purchases ?: emptyList())
            BillingClient.BillingResponseCode.USER_CANCELED -> verifyPurchaseSubject.onNext(
                PurchaseStatus.Cancelled
            )
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                verifyPurchaseSubject.onNext(PurchaseStatus.Unknown)
                AppLogger.d(
                    "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have " +
                            "configured the application correctly in the Google Play Console. " +
                            "The SKU product ID must match and the APK you are using must be signed with release keys."
                )
            }
            BillingClient.BillingResponseCode.ERROR -> verifyPurchaseSubject.onNext(
                PurchaseStatus.Failed
            )
            // An already owned item is handled by re-querying owned subscriptions, so they go
            // through verification again.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> queryPurchases()
            else -> verifyPurchaseSubject.onNext(PurchaseStatus.Unknown)
        }
    }

    private fun querySkuDetails() = actionSafe {
        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(subscriptionsSku)
            .build()
        it.querySkuDetailsAsync(params, this)
    }

    private fun queryPurchases() = actionSafe {
        if (it.isReady) it.queryPurchasesAsync(BillingClient.SkuType.SUBS, this)
    }

    private fun processPurchases(purchasesList: List<Purchase>) {
        // A new batch cancels the unfinished verification of the previous batch, so only the
        // latest batch publishes a status.
        purchasesVerificationDisposable.dispose()
        purchasesVerificationDisposable = verifyPurchasesUseCase(purchasesList)
            .subscribeOn(schedulersProvider.worker())
            .observeOn(schedulersProvider.main())
            .subscribe({
                verifyPurchaseSubject.onNext(PurchaseStatus.Success)
            }, {
                // Any verification error is reported as Unknown, not Failed.
                verifyPurchaseSubject.onNext(PurchaseStatus.Unknown)
            })
    }

    private fun reconnectWithDelay() {
        reconnectionDisposable.dispose()
        // Replacing the disposable keeps at most one pending timer. For example, two disconnects 2
        // s apart lead to a single startConnection 5 s after the second one.
        reconnectionDisposable = Completable
            .timer(RECONNECTION_TIME, TimeUnit.SECONDS)
            .subscribe {
                billingClient?.startConnection(this)
            }
    }

    /**
     * Checks only that the client exists, not isReady; callers that need a ready client check
     * isReady themselves.
     */
    private fun actionSafe(action: (BillingClient) -> Unit) {
        val client = billingClient ?: return
        action(client)
    }
}
