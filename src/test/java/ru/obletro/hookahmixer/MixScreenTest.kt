/*
 * Walks one mix screen from sliders to links. The test launches to Intro and opens mix 1 through
 * openMix. It then checks the description and the percent sliders, switches to grams (20 g, then
 * 30 g) and drags one slider. The pie chart, a 4-star rating, the sign-in prompt for a favourite,
 * the share intent and a tobacco's page follow. File-level helpers find views of a type, tap a
 * slider at a value and round to one decimal; their click presses at once, without the
 * double-click idle of MainScreenTest.
 */
package ru.obletro.hookahmixer

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.warkiz.widget.IndicatorSeekBar
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obletro.base_ui.navigation.data.MixScreenType
import ru.obletro.base_ui.navigation.data.MixSource
import ru.obletro.base_ui.navigation.fragment.MixDetailsRoute
import ru.obletro.cf_auth_required.AuthRequiredDialog
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.f_intro.IntroFragment
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.details.MixDetailsFragment
import ru.obletro.f_mix_details.tobacco_description.TobaccoDescriptionFragment

/** The mix screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class MixScreenTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    @Test
    fun slidersDiagramRatingAndLinks() {
        val activity = app.launch()
        app.settle(8000) { app.shown(activity) is IntroFragment }
        val mix = openMix(activity, 1L)
        // The header shows the description whole, down to its last letter.
        assertTrue(app.texts(activity.window.decorView).toString(), app.texts(activity.window.decorView).contains(mix.description))
        val bars = { views(activity.window.decorView, IndicatorSeekBar::class.java) }
        // Mix 1 is split 10/55/10/25 percent.
        assertEquals(listOf(10f, 55f, 10f, 25f), bars().map { it.progressFloat.round() })

        // Grams: the 20 g portion, then the 30 g one.
        click(activity.findViewById<SwitchCompat>(R.id.sw_calculate))
        app.settle(1000)
        // At 20 g: 10 % gives 2 g, 55 % gives 11 g and 25 % gives 5 g; the slider max turns into
        // the portion, 20.
        assertEquals(listOf(2f, 11f, 2f, 5f), bars().map { it.progressFloat.round() })
        assertEquals(20f, bars()[0].max)
        click(activity.findViewById(R.id.tv_right))
        app.settle(1000)
        // At 30 g: 3, 16.5, 3 and 7.5 g.
        assertEquals(listOf(3f, 16.5f, 3f, 7.5f), bars().map { it.progressFloat.round() })

        // Dragging the first slider to 6 g (20 %) takes the 10 % evenly from the others: still 30 g in all.
        drag(bars()[0], 6f)
        app.settle(1000)
        assertEquals(listOf(6f, 15.5f, 2f, 6.5f), bars().map { it.progressFloat.round() })

        // The diagram draws one slice a tobacco from the same amounts.
        click(activity.findViewById(R.id.v_foreground_diagram))
        app.settle(1000)
        val chart = views(activity.window.decorView, PieChart::class.java).single()
        // The chart's data field is read by reflection; each slice value rounded to one decimal
        // must equal the grams on the sliders.
        assertEquals(listOf(6f, 15.5f, 2f, 6.5f), (PieChart::class.java.getDeclaredField("data").apply { isAccessible = true }.get(chart) as PieData).dataSet.entries.map { it.value.round() })

        // Four stars: the backend holds the rate and the new average is shown.
        val fragment = app.shown(activity) as MixDetailsFragment
        fragment.onRated(4)
        // One rating more than the "4.2 (8 ratings)" that MixRulesTest sees restored after its
        // failed rate.
        val rated = { app.texts(activity.window.decorView).any { it == "4.2 (9 ratings)" } }
        app.settle(3000, rated)
        assertTrue(app.texts(activity.window.decorView).toString(), rated())

        // A signed-out user is asked to sign in for a favourite.
        click(activity.findViewById(R.id.btn_favorite))
        // The sign-in dialog is accepted either from the activity's fragment manager or from the
        // shown fragment's child fragment manager.
        val asked = {
            (activity.supportFragmentManager.findFragmentByTag(AuthRequiredDialog.TAG)
                ?: app.shown(activity)!!.childFragmentManager.findFragmentByTag(AuthRequiredDialog.TAG)) as DialogFragment?
        }
        app.settle(2000) { asked() != null }
        asked()!!.dismiss()
        app.settle(500)

        // Share hands a link to the chooser.
        click(activity.findViewById(R.id.btn_share))
        app.settle(2000) { shadowOf(activity.application).peekNextStartedActivity() != null }
        // The started activity is the chooser, and the share intent is wrapped inside it as
        // EXTRA_INTENT.
        val shared = shadowOf(activity.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = shared.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        // Decoded, so that the link to mix 1, embedded in encoded form, can be matched; the share
        // text also lists each tobacco with its percent.
        assertTrue(text, Uri.decode(text).contains("link=https://app.example/mix/1/") && text.contains("Coconut Jam: 20%"))

        // Back to the list: a tobacco with a description opens its page.
        click(activity.findViewById(R.id.v_foreground_list))
        app.settle(1000)
        // indexOfFirst gives -1 if no tobacco has a description, and indexing the rows with -1
        // then throws.
        val described = mix.tobaccos.indexOfFirst { it.description.isNotEmpty() }
        // Rows with cl_tobacco_info are taken in tree order, which must match the order of
        // mix.tobaccos.
        click(views(activity.window.decorView, View::class.java).filter { it.id == R.id.cl_tobacco_info }[described])
        app.settle(2000) { app.shown(activity) is TobaccoDescriptionFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is TobaccoDescriptionFragment)
    }

    private fun openMix(activity: LauncherActivity, id: Long): MixInfo {
        val mix = App.appComponent.getMixesByIdsUseCase()(listOf(id)).subscribeOn(Schedulers.io()).blockingFirst().first!!.first()
        app.open(MixDetailsRoute(mixType = MixScreenType.Common.SimpleMix(mix, MixSource.Other)), 5000) {
            app.texts(activity.window.decorView).contains(mix.name)
        }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MixDetailsFragment)
        return mix
    }
}

private fun click(view: View) {
    view.performClick()
}

/** Touches [bar] down and up at [value], as a finger would. */
private fun drag(bar: IndicatorSeekBar, value: Float) {
    // Multiplying by 0f adds nothing, so start is just paddingLeft.
    val start = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * 0f
    val thumb = 7f * bar.resources.displayMetrics.density
    val x = start + thumb + (bar.width - bar.paddingLeft - bar.paddingRight - 2 * thumb) * value / bar.max
    val t = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, it, x, 1f, 0))
    }
}

/**
 * Pre-order: a matching view is listed before its matching descendants, and a subtree that is not
 * visible is skipped whole.
 */
private fun <T : View> views(root: View, type: Class<T>): List<T> = when {
    root.visibility != View.VISIBLE -> emptyList()
    type.isInstance(root) -> listOf(type.cast(root)!!) +
        (if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), type) } else emptyList())
    root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
    else -> emptyList()
}

/**
 * Rounds to one decimal: 16.49 gives 164.9, which rounds to 165 and becomes 16.5.
 */
private fun Float.round() = Math.round(this * 10) / 10f
