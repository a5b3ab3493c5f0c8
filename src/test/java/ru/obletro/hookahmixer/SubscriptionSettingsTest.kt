package ru.obletro.hookahmixer

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obletro.f_payment.settings.subscription_settings.SubscriptionSettingsFragment
import ru.obletro.f_payment.settings.unsubscribe.UnsubscribeFragment
import ru.obletro.f_profile.settings.ProfileSettingsFragment
import ru.obletro.f_profile.settings.ProfileSettingsRoute

@RunWith(RobolectricTestRunner::class)
class SubscriptionSettingsTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /**
     * Profile settings → subscription settings (the profile's plan source, read once billing lists its
     * plans) → unsubscribe. The backend's profile has no platform, so the plan is a Google Play one and the
     * unsubscribe screen points to Google Play.
     */
    @Test
    fun subscriptionSettingsLeadToGooglePlayUnsubscribe() {
        val activity = app.launch()
        app.settle(2000)
        app.open(ProfileSettingsRoute()) { app.shown(activity) is ProfileSettingsFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is ProfileSettingsFragment)

        activity.findViewById<View>(ru.obletro.f_profile.R.id.ll_subscription_settings).performClick()
        app.settle(3000) { app.shown(activity) is SubscriptionSettingsFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is SubscriptionSettingsFragment)
        assertTrue(app.texts(activity.window.decorView).contains(activity.getString(ru.obletro.f_payment.R.string.subscription_settings_title)))
        // Once the store lists its plans the screen reads the profile: no plan here, and the source it names.
        val source = activity.findViewById<TextView>(ru.obletro.f_payment.R.id.tv_source)
        app.settle(3000) { source.text.isNotEmpty() }
        assertEquals(activity.getString(ru.obletro.f_payment.R.string.subscription_settings_google_play), source.text.toString())

        activity.findViewById<View>(ru.obletro.f_payment.R.id.btn_cancel).performClick()
        app.settle(3000) { app.shown(activity) is UnsubscribeFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is UnsubscribeFragment)
        // The screen renders its mode once the local profile arrives from the IO thread.
        val google = activity.findViewById<View>(ru.obletro.f_payment.R.id.ll_google_group)
        val web = activity.findViewById<View>(ru.obletro.f_payment.R.id.ll_web_group)
        app.settle(5000) { google.visibility == View.VISIBLE || web.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, google.visibility)
        assertEquals(View.GONE, web.visibility)
    }
}
