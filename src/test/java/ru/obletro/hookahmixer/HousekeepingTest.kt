/*
 * Covers start-up housekeeping that no screen shows. One test drives token replacement and the
 * one-time cache wipe through the app component. The other builds the crash screen directly from
 * its intent and checks its message, copy, and restart. The expired-token test waits for Intro so
 * start-up work is done before it changes the token.
 */
package ru.obletro.hookahmixer

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obletro.f_intro.IntroFragment
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.hookahmixer.util.UncaughtExceptionActivity
import ru.obletro.hookahmixer.util.UncaughtExceptionHandler

/** Start-up and housekeeping. */
@RunWith(RobolectricTestRunner::class)
class HousekeepingTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /** A 401 fetches a temp token and the request is retried with it; the cache is wiped once only. */
    @Test
    fun expiredTokenIsReplacedAndCacheIsWipedOnce() {
        val activity = app.launch()
        app.settle(8000) { app.shown(activity) is IntroFragment }
        val c = App.appComponent
        // Sets the stored token to a value the backend does not know, so the next request gets a
        // 401.
        c.tokenStorage().authToken = "expired"
        // Fetching the profile goes through the 401 path. A real profile id rather than -1 shows
        // the retried request succeeded.
        val profile = c.authInteractor().getAndUpdateUserProfile().subscribeOn(Schedulers.io()).blockingFirst()
        assertTrue(profile.id != -1L)
        assertNotEquals("expired", c.tokenStorage().authToken)

        // Start-up has already run the wipe once, so the flag is set before this test touches the
        // cache.
        assertTrue(c.roomTableClearedStorage().isCacheCleared())
        val history = { c.getHistoryMixesUseCase()().subscribeOn(Schedulers.io()).blockingFirst().map { it.id } }
        c.addMixToHistoryUseCase()(3L).subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(listOf(3L), history())
        // With the flag set, the call leaves history untouched: mix 3 survives.
        c.clearRoomCacheUseCase().clearCacheIfNeeded().subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(listOf(3L), history())
        // Resetting the flag makes the next call wipe the cache and set the flag again.
        c.roomTableClearedStorage().saveParam(false)
        c.clearRoomCacheUseCase().clearCacheIfNeeded().subscribeOn(Schedulers.io()).blockingAwait()
        assertTrue(c.roomTableClearedStorage().isCacheCleared())
        assertEquals(emptyList<Long>(), history())
    }

    /** The crash handler is in place; the crash screen shows and copies the message and restarts the app. */
    @Test
    fun crashScreen() {
        // The process-wide default handler must be the app's own type.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is UncaughtExceptionHandler)
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The activity gets its message only through the intent that createIntent builds, here
        // "boom".
        val activity = Robolectric.buildActivity(UncaughtExceptionActivity::class.java,
            UncaughtExceptionActivity.createIntent(context, "boom")).setup().get()
        assertEquals("boom", activity.findViewById<TextView>(R.id.tv_message).text.toString())
        activity.findViewById<TextView>(R.id.tv_copy).performClick()
        // Copy puts the same message on the system clipboard as the first clip item.
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("boom", clip.getItemAt(0).text.toString())
        activity.findViewById<android.view.View>(R.id.iv_close).performClick()
        // Close starts LauncherActivity and finishes the crash screen.
        assertEquals(LauncherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
