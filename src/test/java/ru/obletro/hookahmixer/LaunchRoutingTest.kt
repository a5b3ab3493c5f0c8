package ru.obletro.hookahmixer

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obletro.base_ui.navigation.action_type.ScreenActionType
import ru.obletro.cf_preferences.PreferencesFragment
import ru.obletro.f_main.MainFragment
import ru.obletro.f_splash.SplashFragment
import ru.obletro.i_progress.data.PROGRESS_STATE
import java.util.concurrent.TimeUnit

/** Where the launcher and the splash send a user, by progress, token and cached profile. */
@RunWith(RobolectricTestRunner::class)
class LaunchRoutingTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /** Progress COMPLETED, a token and a cached profile open Main from the launcher itself. */
    @Test
    fun returningUserGoesStraightToMain() {
        signedUp(PROGRESS_STATE.COMPLETED, cacheProfile = true)
        holdingRxTimers {
            val activity = app.launch()
            app.settle(3000) { app.shown(activity) is MainFragment }
            assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MainFragment)
        }
    }

    /** Without a cached profile the launcher leaves a COMPLETED user on Splash, which loads it after 1 s and opens Main. */
    @Test
    fun completedUserWithoutCachedProfileGoesThroughSplashToMain() {
        signedUp(PROGRESS_STATE.COMPLETED, cacheProfile = false)
        holdingRxTimers { clock ->
            val activity = app.launch()
            app.settle(1500) { app.shown(activity) is MainFragment }
            assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is SplashFragment)
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            app.settle(5000) { app.shown(activity) is MainFragment }
            assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MainFragment)
        }
    }

    /** A user who left during the preferences step is taken back to them, in first-setup mode. */
    @Test
    fun preferencesProgressGoesThroughSplashToFirstSetup() {
        signedUp(PROGRESS_STATE.PREFERENCES, cacheProfile = true)
        val activity = app.launch()
        app.settle(5000) { app.shown(activity) is PreferencesFragment }
        val shown = app.shown(activity)
        assertTrue("shown: $shown", shown is PreferencesFragment)
        assertTrue((shown as PreferencesFragment).route.screenActionType == ScreenActionType.FIRST_SETUP)
    }

    /** Runs [block] with Rx timers on a clock that only [block] moves: the splash's 1 s wait ends only when it says. */
    private fun holdingRxTimers(block: (TestScheduler) -> Unit) {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            block(clock)
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    /** Gives the app a temp token from the backend, optionally caches the profile, and stores [progress]. */
    private fun signedUp(progress: PROGRESS_STATE, cacheProfile: Boolean) {
        val account = App.appComponent.authInteractor()
        account.getTempToken().subscribeOn(Schedulers.io()).blockingGet()
        if (cacheProfile) account.getAndUpdateUserProfile().subscribeOn(Schedulers.io()).blockingFirst()
        App.appComponent.setProgressUseCase()(progress)
    }
}
