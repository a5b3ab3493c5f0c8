/*
 * Checks push-message handling from end to end. A Robolectric-built FCMMessagingService receives
 * RemoteMessages, and the posted notification is read back from the shadow NotificationManager.
 * Its content intent is then fed into a running LauncherActivity through newIntent to see which
 * screen opens. NotificationFactory.parseMessage is checked on its own for which data key decides
 * the target. onNewToken is checked against the stub backend's account store, which is read by
 * reflection.
 */
package ru.obletro.hookahmixer

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obletro.domain.notifications.NotificationData
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.f_main.MainFragment
import ru.obletro.f_mix_details.details.MixDetailsFragment
import ru.obletro.hookahmixer.presentation.notification.FCMMessagingService
import ru.obletro.hookahmixer.presentation.notification.NotificationFactory
import ru.obletro.i_progress.data.PROGRESS_STATE

/** Push notifications. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /**
     * Uses a fresh service on each call. The message carries the given data pairs plus a fixed
     * title and body, and the result is the notification posted under id 10.
     */
    private fun receive(vararg data: Pair<String, String>): android.app.Notification {
        val service = Robolectric.buildService(FCMMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf(*data), RemoteMessage.Notification("New mix", "Try it")))
        val nm = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(nm).getNotification(10)
    }

    /** A mix notification on its channel; its tap opens the mix over Main. */
    @Test
    fun notificationTapOpensTheMixOverMain() {
        // The activity is set up but not made visible; only its fragments and texts are checked.
        val controller = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val activity = controller.get()
        app.settle(3000)
        App.appComponent.setProgressUseCase()(PROGRESS_STATE.COMPLETED)

        // A message with mixId 3 must land on channel_10 with high importance. Its tap intent must
        // target LauncherActivity with exactly CLEAR_TOP and SINGLE_TOP set.
        val notification = receive("mixId" to "3")
        assertEquals("channel_10", notification.channelId)
        val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("channel_10").importance)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LauncherActivity::class.java.name, tap.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, tap.flags)

        controller.newIntent(tap)
        // The expected title comes from the app's own use case for mix 3, blocked on on an io
        // thread, so the test matches whatever name the app resolves for that id.
        val name = App.appComponent.getMixesByIdsUseCase()(listOf(3L)).subscribeOn(Schedulers.io()).blockingFirst().first!!.first().name
        app.settle(5000) { app.texts(activity.window.decorView).contains(name) }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MixDetailsFragment)
        // Back from the mix must land on MainFragment, which shows the mix was opened over Main.
        activity.onBackPressed()
        app.settle(2000) { app.shown(activity) is MainFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MainFragment)

        // A new message replaces the shown one; a link opens in the browser over Main.
        val link = receive("externalLink" to "https://example.org/news")
        // Only one notification stays posted after the second message, since it is posted under
        // the same id 10.
        assertEquals(1, shadowOf(nm).allNotifications.size)
        controller.newIntent(shadowOf(link.contentIntent).savedIntent)
        // The peek waits without consuming the started activity; the next call consumes it to read
        // its data.
        app.settle(2000) { shadowOf(activity.application).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("https://example.org/news", shadowOf(activity.application).nextStartedActivity.dataString)
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MainFragment)
    }

    /** Which screen a message leads to when it carries several ids. */
    @Test
    fun messageDataPriority() {
        // The cases show the order of precedence: mixId with mixCompilationId, then mixId alone,
        // then mixCompilationId, then mixContestId, then externalLink, and a SimpleNotification
        // when no key applies. A mixId that is not a number, such as three, is passed over and the
        // next key decides.
        val parse = { data: Map<String, String> -> NotificationFactory.parseMessage(RemoteMessage(data, null)) }
        assertEquals(NotificationData.CompilationMixNotification(mixId = 3, compilationId = 2),
            parse(mapOf("mixId" to "3", "mixCompilationId" to "2", "mixContestId" to "1", "externalLink" to "x")))
        assertEquals(NotificationData.MixNotification(3), parse(mapOf("mixId" to "3", "mixContestId" to "1", "externalLink" to "x")))
        assertEquals(NotificationData.CompilationNotification(2), parse(mapOf("mixCompilationId" to "2", "mixContestId" to "1")))
        assertEquals(NotificationData.ContestNotification(1), parse(mapOf("mixContestId" to "1", "externalLink" to "x")))
        assertEquals(NotificationData.ExternalLinkNotification("x"), parse(mapOf("mixId" to "three", "externalLink" to "x")))
        assertEquals(NotificationData.SimpleNotification, parse(emptyMap()))
    }

    /** A new FCM token reaches the backend only for a signed-in user. */
    @Test
    fun newTokenIsSentOnlyWhenSignedIn() {
        app.launch()
        app.settle(3000)
        val account = App.appComponent.authInteractor()
        val service = Robolectric.buildService(FCMMessagingService::class.java).create().get()
        service.onNewToken("fcm-guest")
        app.settle(1500)
        // The guest token must not reach any account, so the account matching the app's current
        // auth token still holds no FCM token.
        assertNull(fcmOf(App.appComponent.tokenStorage().authToken))

        // The test signs in with a stub Google token and loads the profile, blocking until done,
        // so the second onNewToken call runs while signed in.
        account.sendGoogleToken("tester").andThen(account.getAndUpdateUserProfile().ignoreElements())
            .subscribeOn(Schedulers.io()).blockingAwait()
        service.onNewToken("fcm-user")
        app.settle(3000) { fcmOf(App.appComponent.tokenStorage().authToken) != null }
        assertEquals("fcm-user", fcmOf(App.appComponent.tokenStorage().authToken))
    }

    /** The FCM token the backend holds for the account of [token]. */
    private fun fcmOf(token: String): String? {
        val accounts = app.backend.store.javaClass.getDeclaredField("accounts").apply { isAccessible = true }.get(app.backend.store) as List<*>
        val account = accounts.first { a -> a!!.javaClass.getDeclaredMethod("getToken").apply { isAccessible = true }.invoke(a) == token }!!
        return account.javaClass.getDeclaredMethod("getFcm").apply { isAccessible = true }.invoke(account) as String?
    }
}
