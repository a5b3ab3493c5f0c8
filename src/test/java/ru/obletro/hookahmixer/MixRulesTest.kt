/*
 * Signs in as "rater", opens mix 1 and checks the mix screen's rules. Dragging the first slider to
 * 100 pins the others at 0. With the backend stopped, a rating and a favourite revert after
 * showing the new state. A random mix that cannot load leaves the same fragment shown. The test
 * reads the screen state through the view model that it pulls out of the fragment by reflection.
 */
package ru.obletro.hookahmixer

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.warkiz.widget.IndicatorSeekBar
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.data.MixSource
import ru.obletro.base_ui.navigation.fragment.MixDetailsRoute
import ru.obletro.f_intro.IntroFragment
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.BaseMixFragment
import ru.obletro.f_mix_details.base.view.toolbar.STATE
import ru.obletro.f_mix_details.details.MixDetailsFragment
import ru.obletro.f_mix_details.details.MixDetailsVM

/** The rules the mix screen rests on: amounts pinned at 0 still sum to 100; failed rate and favourite revert; a load error closes the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class MixRulesTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    @Test
    fun pinnedAmountsAndRevertsWhenTheBackendFails() {
        val activity = app.launch()
        app.settle(8000) { app.shown(activity) is IntroFragment }
        val c = App.appComponent
        // andThen loads the profile only after the Google token is sent; ignoreElements turns it
        // into a Completable to wait on.
        c.authInteractor().sendGoogleToken("rater").andThen(c.authInteractor().getAndUpdateUserProfile().ignoreElements())
            .subscribeOn(Schedulers.io()).blockingAwait()
        val mix = c.getMixesByIdsUseCase()(listOf(1L)).subscribeOn(Schedulers.io()).blockingFirst().first!!.first()
        app.open(MixDetailsRoute(mixType = MixScreenType.Common.SimpleMix(mix, MixSource.Other)), 5000) {
            app.texts(activity.window.decorView).contains(mix.name)
        }
        val fragment = app.shown(activity) as MixDetailsFragment

        // 10/55/10/25 with the first set to 100: two go below 0 and are pinned, the rest is taken from the third.
        val bars = { seekBars(activity.window.decorView) }
        // Starting from 10/55/10/25, +90 on the first slider has to come out of the other three.
        drag(bars()[0], 100f)
        app.settle(1000)
        // Each amount is rounded to one decimal: 99.96 gives 999.6, which rounds to 1000 and
        // becomes 100.0.
        assertEquals(listOf(100f, 0f, 0f, 0f), bars().map { Math.round(it.progressFloat * 10) / 10f })

        app.backend.stop()
        // The state object is kept and read live, so the later checks see its changes without
        // looking it up again.
        val state = (BaseMixFragment::class.java.getDeclaredField("vm").apply { isAccessible = true }.get(fragment) as MixDetailsVM).getScreenState()
        fragment.onRated(5)
        // The rate is shown at once, and then goes back to the mix's own rate when the stopped
        // backend fails.
        assertEquals(5.0, state.mixInfo!!.userRate, 0.0)
        app.settle(5000) { state.mixInfo!!.userRate == mix.userRate }
        assertEquals(mix.userRate, state.mixInfo!!.userRate, 0.0)
        // The average and count stay as they were before this user's failed rating.
        assertTrue(app.texts(activity.window.decorView).contains("4.2 (8 ratings)"))

        // Favourite: the name is asked for, then the failed save is undone.
        activity.findViewById<View>(R.id.btn_favorite).performClick()
        app.settle(1500)
        // The favourite button first asks for a name; only btn_save sends the request.
        assertEquals(STATE.EDIT_NAME, state.toolbarState.state)
        activity.findViewById<View>(R.id.btn_save).performClick()
        app.settle(5000) { state.toolbarState.state == STATE.DEFAULT && !state.toolbarState.isInFavorites }
        assertEquals(STATE.DEFAULT, state.toolbarState.state)
        assertFalse(state.isFavorite)
        assertFalse(state.toolbarState.isInFavorites)

        // A mix that can't load closes its screen.
        app.open(MixDetailsRoute(mixType = MixScreenType.RandomMix), 8000) { app.shown(activity) === fragment }
        // Identity, not type: the failed random mix must leave this same fragment on top.
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) === fragment)
    }

    private fun seekBars(root: View): List<IndicatorSeekBar> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is IndicatorSeekBar -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { seekBars(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun drag(bar: IndicatorSeekBar, value: Float) {
        // 7 dp in pixels; the thumb's half width is taken off both ends of the track.
        val thumb = 7f * bar.resources.displayMetrics.density
        // value / max places the touch on the track between the thumb insets. With width 300, no
        // padding and density 2, the thumb is 14 and x = 14 + 272 × value / max.
        val x = bar.paddingLeft + thumb + (bar.width - bar.paddingLeft - bar.paddingRight - 2 * thumb) * value / bar.max
        val t = SystemClock.uptimeMillis()
        // Down and up at the same time and spot make a tap, which the bar turns into a jump to
        // that value.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, it, x, 1f, 0))
        }
    }
}
