/*
 * Checks that a first start with no saved progress lands on Splash. The launcher activity is built
 * directly, then the looper settles until Splash fills the fragment container, and the app
 * component must exist by then.
 */
package ru.obletro.hookahmixer

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.f_splash.SplashFragment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    @Test
    fun newUserStartsOnSplash() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The wait stops early once Splash shows; 500 ms caps it so a wrong first screen fails
        // quickly.
        app.settle(500) { activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId()) is SplashFragment }
        assertNotNull(App.appComponent)
        val shown = activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId())
        assertTrue("shown: $shown", shown is SplashFragment)
    }
}
