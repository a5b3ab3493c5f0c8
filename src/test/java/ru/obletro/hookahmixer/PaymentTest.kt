/*
 * Covers the billing wrapper AppBillingClient, taken from the app component, and the screens
 * around payment: connection at start and after a drop, the feed's Pro banner, and the payment
 * flow through sign-in to failure, cancel and success. The tests call the client's listener
 * methods onBillingServiceDisconnected and onPurchasesUpdated directly. They also read and push
 * into its private fields through field, so they depend on the names billingClient,
 * reconnectionDisposable and verifyPurchaseSubject. Subscription state is read from the user
 * profile with a blocking call after each step.
 */
package ru.obletro.hookahmixer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.obletro.base_ui.custom_views.IndicatorsView
import ru.obletro.base_ui.custom_views.TryProVersionView
import ru.obletro.base_ui.navigation.dialog.PaymentTemporaryDialogRoute
import ru.obletro.base_ui.navigation.fragment.MainRoute
import ru.obletro.base_ui.navigation.fragment.PaymentRoute
import ru.obletro.f_auth.AuthFragment
import ru.obletro.f_intro.IntroFragment
import ru.obletro.f_payment.payment.PaymentFragment
import ru.obletro.f_payment.payment_success.PaymentSuccessFragment
import ru.obletro.f_profile.settings.edit_profile.EditProfileFragment
import ru.obletro.i_billing.AppBillingClient
import ru.obletro.i_billing.data.PurchaseStatus
import ru.obletro.i_progress.data.PROGRESS_STATE

@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /**
     * This is a getter, so each use reads the client from the current app component.
     */
    private val billing get() = App.appComponent.provideAppBillingClient()

    /**
     * The cast is unchecked; a wrong T shows up as ClassCastException where the value is used, not
     * here.
     */
    private fun <T> field(name: String): T =
        AppBillingClient::class.java.getDeclaredField(name).apply { isAccessible = true }.get(billing) as T

    /**
     * Looks in the given manager first, then in each fragment's child manager, depth first. A
     * fragment with the tag that is not a DialogFragment counts as missing, and the search goes on
     * into the children.
     */
    private fun dialog(fm: FragmentManager, tag: String): DialogFragment? =
        fm.findFragmentByTag(tag) as? DialogFragment
            ?: fm.fragments.firstNotNullOfOrNull { dialog(it.childFragmentManager, tag) }

    /**
     * Searches depth first for the first view of the given type. Unlike a text search, it does not
     * check isShown, so hidden views match too.
     */
    private fun find(view: View, type: Class<out View>): View? = when {
        type.isInstance(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * Blocks on an io thread until the profile emits, so each check sees the state after the
     * preceding settle.
     */
    private fun isSubscribed() =
        App.appComponent.authInteractor().getUserProfile().subscribeOn(Schedulers.io()).blockingFirst().isSubscribed

    /**
     * At start the billing client connects to the store, lists its plans and finds no purchase; the app goes
     * on unpaid. A lost connection is set up again after the retry delay.
     */
    @Test
    fun billingConnectsAtStartAndTheAppGoesOnUnpaid() {
        val activity = app.launch()
        // test() subscribes afresh on each check, so the wait ends once the plans list has emitted
        // while Intro is on screen.
        app.settle(5000) { app.shown(activity) is IntroFragment && billing.getSubscriptionsObservable().test().values().isNotEmpty() }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is IntroFragment)
        assertTrue(field<BillingClient>("billingClient").isReady)
        // The plans must arrive in this exact order of sku strings.
        assertEquals(listOf("1_month1", "3_month", "1_year"), billing.getSubscriptionsObservable().blockingFirst().map { it.sku })
        assertFalse(isSubscribed())

        // Simulates the store dropping the connection. The client then holds a pending reconnect
        // in reconnectionDisposable, which is not yet disposed right after.
        billing.onBillingServiceDisconnected()
        val retry = field<Disposable>("reconnectionDisposable")
        assertFalse(retry.isDisposed)
        // A disposed retry within 7 s of settling is taken as the reconnect having run; the app
        // stays on Intro meanwhile.
        app.settle(7000) { retry.isDisposed }
        assertTrue("set up again", retry.isDisposed)
        assertTrue(app.shown(activity) is IntroFragment)
    }

    /** The feed's Pro banner opens the "Pro temporarily unavailable" dialog. */
    @Test
    fun proBannerOpensTemporaryDialog() {
        val activity = app.launch()
        app.settle(2000)
        App.appComponent.setProgressUseCase()(PROGRESS_STATE.COMPLETED)
        App.appComponent.globalRouter().newRootScreen(MainRoute)
        val root = activity.window.decorView
        app.settle(8000) {
            find(root, TryProVersionView::class.java) != null ||
                activity.findViewById<RecyclerView>(ru.obletro.f_feed.R.id.rv_feed)?.scrollBy(0, 400).let { false }
        }
        val banner = find(root, TryProVersionView::class.java)!!
        banner.findViewById<View>(ru.obletro.base_ui.R.id.btn_try).performClick()
        // The dialog is found by its route tag, through nested managers, because it may be shown
        // from a child fragment.
        app.settle(3000) { dialog(activity.supportFragmentManager, PaymentTemporaryDialogRoute.TAG) != null }
        val shown = dialog(activity.supportFragmentManager, PaymentTemporaryDialogRoute.TAG)!!.dialog!!
        assertTrue(app.texts(shown.window!!.decorView).contains(activity.getString(ru.obletro.f_payment.R.string.pro_version_temporary_dialog_text)))
    }

    /**
     * The payment screen lists the store's plans; Subscribe asks a signed-out user to sign in, then reaches
     * the store, which answers unpaid: the app says so and the user stays unpaid. The backend refuses a purchase; a
     * cancelled one shows nothing; only a verified (here: test-made) purchase opens the success screen.
     */
    @Test
    fun paymentListsPlansAndStaysUnpaidUntilAPurchaseIsVerified() {
        val activity = app.launch()
        app.settle(2000)
        app.open(PaymentRoute("payment")) { app.shown(activity) is PaymentFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is PaymentFragment)
        val plans = activity.findViewById<RecyclerView>(ru.obletro.f_payment.R.id.rv_subscriptions)
        // All three plans must bind, and the page indicators must count the same three.
        app.settle(3000) { plans.adapter!!.itemCount == 3 }
        assertEquals(3, plans.adapter!!.itemCount)
        assertEquals(3, activity.findViewById<IndicatorsView>(ru.obletro.f_payment.R.id.v_indicators).indicatorsCount)
        assertTrue(app.texts(plans).toString(), app.texts(plans).containsAll(listOf("1 month", "3 days then $2.99 / month")))
        assertTrue("first plan preselected", plans.getChildAt(0).findViewById<View>(ru.obletro.f_payment.R.id.iv_check).isShown)

        // Toasts are reset so that the latest toast comes only from the step that follows.
        ShadowToast.reset()
        activity.findViewById<View>(ru.obletro.f_payment.R.id.btn_subscribe).performClick()
        // A signed-out Subscribe must raise AuthRequiredDialog; its sign-in button leads to
        // AuthFragment.
        app.settle(3000) { dialog(activity.supportFragmentManager, "AuthRequiredDialog")?.view != null }
        dialog(activity.supportFragmentManager, "AuthRequiredDialog")!!.requireView().findViewById<View>(ru.obletro.base_ui.R.id.btn_auth).performClick()
        app.settle(3000) { app.shown(activity) is AuthFragment }
        activity.findViewById<View>(ru.obletro.f_auth.R.id.btn_google).performClick()
        app.settle(1000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val page = shadowOf(activity).nextStartedActivityForResult
        // The Google sign-in page is answered directly with RESULT_OK and an idToken extra. The
        // profile editor that follows is skipped, which brings the flow back to payment.
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, Intent().putExtra("idToken", "google-payer"))
        app.settle(5000) { app.shown(activity) is EditProfileFragment }
        activity.findViewById<View>(ru.obletro.f_profile.R.id.btn_skip).performClick()
        val failed = activity.getString(ru.obletro.f_payment.R.string.payment_billing_failed)
        // The store answers unpaid, so the billing-failed toast appears, the payment screen stays,
        // and the profile stays unsubscribed.
        app.settle(5000) { ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is PaymentFragment)
        assertFalse(isSubscribed())

        ShadowToast.reset()
        // An OK result carrying a 1_month1 purchase built from JSON is pushed straight into the
        // listener. The test expects the backend to refuse it, so the same failure toast appears
        // and the user stays unpaid.
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        val purchase = Purchase("""{"productId":"1_month1","purchaseToken":"token-1","purchaseState":1}""", "signature")
        billing.onPurchasesUpdated(ok, mutableListOf(purchase))
        app.settle(5000) { ShadowToast.getTextOfLatestToast() == failed }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        assertFalse(isSubscribed())

        ShadowToast.reset()
        // A cancel arrives with a null purchase list and must show no toast at all and leave the
        // payment screen in place.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null)
        app.settle(1000)
        assertNull(ShadowToast.getLatestToast())
        assertTrue(app.shown(activity) is PaymentFragment)

        // Test-only: a purchase the store and the backend accepted.
        field<PublishSubject<PurchaseStatus>>("verifyPurchaseSubject").onNext(PurchaseStatus.Success)
        app.settle(3000) { app.shown(activity) is PaymentSuccessFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is PaymentSuccessFragment)
    }
}
