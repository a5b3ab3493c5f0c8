/*
 * With AppRule started without a running backend, checks that launching LauncherActivity shows the
 * no-internet message and that the splash screen stays in the fragment container.
 */
package ru.obletro.hookahmixer

import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.f_splash.SplashFragment

@RunWith(RobolectricTestRunner::class)
class SplashNoInternetTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule(backendRunning = false)
    }

    @Test
    fun unreachableBackendShowsNoInternetAndStaysOnSplash() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val message = activity.getString(ru.obletro.f_splash.R.string.no_internet_error)
        // Gives the launch up to 5 s to show the message.
        app.settle(5000) { message in app.texts(activity.window.decorView) }
        assertTrue(app.texts(activity.window.decorView).toString(), message in app.texts(activity.window.decorView))
        // The shown fragment is read from the activity's own container id.
        val shown = activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId())
        assertTrue("shown: $shown", shown is SplashFragment)
    }
}
