/*
 * Walks a new user through first-run onboarding: Splash, the three Intro pages, and the two
 * Preferences pages, then Main. Both tests start from a fresh app with no saved progress. They
 * check progress states through the app component and read the saved choices back from the
 * backend. Every click goes through click(), which first advances the main looper's clock and then
 * settles, so consecutive clicks are each accepted.
 */
package ru.obletro.hookahmixer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obletro.base_ui.custom_views.TagView
import ru.obletro.base_ui.util.getTitleRes
import ru.obletro.cf_preferences.PreferencesFragment
import ru.obletro.domain.hardness.HARDNESS
import ru.obletro.f_intro.IntroFragment
import ru.obletro.f_main.MainFragment
import ru.obletro.i_progress.data.PROGRESS_STATE
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /**
     * A new user goes from Splash to Intro; Skip opens Preferences. Next stays disabled until a
     * taste and a hardness are picked; brands are filtered by the hardness and optional; saving sends the
     * choice to the backend and opens Main.
     */
    @Test
    fun newUserGoesThroughIntroToPreferences() {
        val activity = app.launch()
        // Re-reads the fragment container on each call, since the screen changes during the test.
        val shown = { app.shown(activity) }
        app.settle(5000) { shown() is IntroFragment }
        assertTrue("shown: ${shown()}", shown() is IntroFragment)

        activity.findViewById<View>(ru.obletro.f_intro.R.id.btnSkip).performClick()
        app.settle(5000) { shown() is PreferencesFragment }
        assertTrue("shown: ${shown()}", shown() is PreferencesFragment)
        val next = activity.findViewById<View>(ru.obletro.cf_preferences.R.id.btnContinue)

        val root = activity.window.decorView
        // Hardness titles come from the app's resources, so the test follows whatever strings the
        // enum maps to.
        val soft = activity.getString(HARDNESS.SOFT.getTitleRes())
        val medium = activity.getString(HARDNESS.MEDIUM.getTitleRes())
        // The tag chips load asynchronously; tag() returns null until they are laid out.
        app.settle(5000) { tag(root, "Mint") != null && tag(root, soft) != null }
        assertFalse(next.isEnabled)
        // Each pair is a chip tap and the expected state of Next. Mint on leaves no hardness, so
        // false. Soft on gives both, so true. Soft again toggles off, so false. Medium on gives
        // true. Mint off removes the taste, so false. Mint on again gives true.
        val steps = listOf("Mint" to false, soft to true, soft to false, medium to true, "Mint" to false, "Mint" to true)
        for ((text, enabled) in steps) {
            click(tag(root, text)!!)
            assertEquals("after $text", enabled, next.isEnabled)
        }

        click(next)
        val pager = activity.findViewById<ViewPager>(ru.obletro.cf_preferences.R.id.pager)
        // Next on the first page moves the pager to page 1, the brand list, instead of leaving the
        // screen.
        app.settle(3000) { pager.currentItem == 1 }
        // Medium hardness (3): Northwind has only 2 and 4, Blue Lantern has 3 and 4.
        assertFalse(tag(root, "Northwind")!!.isEnabled)
        assertTrue(tag(root, "Blue Lantern")!!.isEnabled)
        // Next stays enabled with no brand chosen.
        assertTrue("brands are optional", next.isEnabled)
        click(tag(root, "Blue Lantern")!!)
        click(next)
        app.settle(5000) { shown() is MainFragment }
        assertTrue("shown: ${shown()}", shown() is MainFragment)
        assertEquals(PROGRESS_STATE.COMPLETED, App.appComponent.getCurrentProgressUseCase()())
        // Reads the preferences back through the app's interactor on an io thread, so the check
        // covers what was sent and stored, not only the screen.
        val saved = App.appComponent.authInteractor().getUserPreferences().subscribeOn(Schedulers.io()).blockingGet()
        // Only Mint was left picked, so exactly one taste id is saved. Hardness 3 and brand 3
        // match Medium and Blue Lantern from the steps above.
        assertEquals(listOf(1L), saved.tasteIds)
        assertEquals(3L, saved.hardness)
        assertEquals(listOf(3L), saved.brandIds)
    }

    /** Next walks the three intro pages; on the last one it reads "Start", Skip hides, and it opens Preferences. */
    @Test
    fun introNextWalksThePagesToPreferences() {
        val activity = app.launch()
        val shown = { app.shown(activity) }
        app.settle(5000) { shown() is IntroFragment }
        val pager = activity.findViewById<ViewPager>(ru.obletro.f_intro.R.id.pager)
        val nextButton = activity.findViewById<TextView>(ru.obletro.f_intro.R.id.btnNext)
        val skip = activity.findViewById<View>(ru.obletro.f_intro.R.id.btnSkip)
        // Three pages, so two Next taps reach the last one, index 2.
        assertEquals(3, pager.adapter!!.count)
        assertEquals(activity.getString(ru.obletro.f_intro.R.string.intro_next), nextButton.text.toString())

        for (page in 1..2) {
            click(nextButton)
            assertEquals(page, pager.currentItem)
        }
        assertEquals(activity.getString(ru.obletro.f_intro.R.string.intro_start), nextButton.text.toString())
        // On the last page Skip is both hidden and disabled, so it cannot be tapped.
        assertTrue(skip.visibility != View.VISIBLE && !skip.isEnabled)
        // Reaching the last page does not change progress; only the Start tap below moves it to
        // PREFERENCES.
        assertEquals(PROGRESS_STATE.INTRO, App.appComponent.getCurrentProgressUseCase()())

        click(nextButton)
        app.settle(5000) { shown() is PreferencesFragment }
        assertTrue("shown: ${shown()}", shown() is PreferencesFragment)
        assertEquals(PROGRESS_STATE.PREFERENCES, App.appComponent.getCurrentProgressUseCase()())
    }

    /** Clicks [view] past the app's 700 ms double-click guard, then lets the app settle. */
    private fun click(view: View) {
        // The paused main looper only moves its clock when idled. Advancing 750 ms makes the next
        // click fall outside the guard window of the previous one; otherwise back-to-back clicks
        // in the loops above would be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750))
        view.performClick()
        // A short settle lets the click's effects reach the views before the caller asserts on
        // them.
        app.settle(300)
    }

    /** The preference tag (a chip) showing [text], if laid out. */
    private fun tag(view: View, text: String): View? = when {
        // The search is depth-first and returns the first matching chip, so a text used by two
        // chips would find only the earlier one.
        view is TagView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { tag(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
