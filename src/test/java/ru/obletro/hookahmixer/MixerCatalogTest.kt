/*
 * Drives the Mixer tab of a LauncherActivity under Robolectric with clicks and raw touch events.
 * It checks what the app shows against the stub data read from stubs/backend/data.json, and
 * against the mixer list that the app component exposes through
 * onMixerSubjectUpdatedUseCase().lastMixerValue. Each step pairs one UI action with an app.settle
 * call, which gets a time budget and often a condition, and an assertion follows; a wait that ends
 * without its condition still fails the test and reports what is on screen. One AppRule instance,
 * held as a class rule, serves both tests. The helpers below match views by exact shown text, walk
 * nested fragment managers for dialogs and scroll lists until a row is fully in view.
 */
package ru.obletro.hookahmixer

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obletro.base_ui.navigation.fragment.MainRoute
import ru.obletro.cf_auth_required.AuthRequiredDialog
import ru.obletro.cf_preferences.PreferencesFragment
import ru.obletro.domain.tobaccos.TobaccoInMixerType
import ru.obletro.f_brands_catalog.selected_tobaccos_dialog.CatalogSelectedTobaccosDialog
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.f_mix_details.details.MixDetailsFragment
import ru.obletro.f_mix_details.tobacco_description.TobaccoDescriptionFragment
import ru.obletro.f_mixer.MixerFragment
import ru.obletro.f_mixer.brands_mixer.BrandsMixerFlowFragment
import ru.obletro.f_mixer.mixer_result.MixesResultFragment
import ru.obletro.hookahmixer.R
import ru.obletro.i_progress.data.PROGRESS_STATE
import java.io.File

/** The Mixer tab, the catalog, the selected-tobaccos sheet and the results. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MixerCatalogTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /**
     * The tests read two arrays from this. Each entry of tobaccos has an id and a tastes array.
     * Each entry of mixes has a name and a tobaccos array whose entries are arrays with the
     * tobacco id first. From these the tests work out which mix names may appear.
     */
    private val data = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject

    /** The mixer hub opens the catalog, a random mix and the preferences; results by preferences. */
    @Test
    fun mixerHubOpensItsThreeWays() {
        // Each pair is a button and a check on the shown fragment. The preferences button must
        // stay last, because its screen is left open for the search that follows the loop.
        val activity = openMixerTab()
        listOf(
            R.id.btn_catalog to { f: Any? -> f is BrandsMixerFlowFragment },
            R.id.btn_random_mix to { f: Any? -> f is MixDetailsFragment },
            R.id.btn_mix to { f: Any? -> f is PreferencesFragment },
        ).forEach { (button, opened) ->
            activity.findViewById<View>(button).performClick()
            app.settle(5000) { opened(app.shown(activity)) }
            // The message carries the button id and the fragment actually shown, so a wrong screen
            // can be told apart from no screen.
            assertTrue("$button opened ${app.shown(activity)}", opened(app.shown(activity)))
            // The preferences screen is not backed out of; the rest of the test fills it in.
            if (button == R.id.btn_mix) return@forEach
            // Going back must leave both the catalog flow and the screen just opened before the
            // next button is clicked. Any dialogs are dismissed so they cannot take that click.
            activity.onBackPressed()
            app.settle(3000) { app.shown(activity) !is BrandsMixerFlowFragment && !opened(app.shown(activity)) }
            dismissDialogs(activity)
        }

        // Mint at medium strength, any brand: every mix found holds a mint tobacco.
        app.settle(3000) { findText(activity.window.decorView, "Mint") != null }
        // Both options are found by exact shown text and clicked through their nearest clickable
        // parent. The hardness label is read from resources, so it matches whatever string the app
        // shows.
        listOf("Mint", activity.getString(R.string.hardness_medium)).forEach { click(findText(activity.window.decorView, it)!!) }
        app.settle(500)
        // Continue is pressed twice, with a settle after each press, before the results screen is
        // awaited.
        repeat(2) {
            activity.findViewById<View>(R.id.btnContinue).performClick()
            app.settle(1000)
        }
        // The tobaccos whose tastes array holds id 1 form the set. A mix qualifies when the first
        // element of any of its tobacco entries is in that set.
        val mint = data.getAsJsonArray("tobaccos").map { it.asJsonObject }
            .filter { t -> t.getAsJsonArray("tastes").any { it.asLong == 1L } }.map { it["id"].asLong }.toSet()
        val withMint = data.getAsJsonArray("mixes").map { it.asJsonObject }
            .filter { m -> m.getAsJsonArray("tobaccos").any { it.asJsonArray[0].asLong in mint } }.map { it["name"].asString }.toSet()
        // All mix names in the stub are used to pick mix titles out of every text on screen, so
        // other texts are ignored.
        val allMixes = data.getAsJsonArray("mixes").map { it.asJsonObject["name"].asString }.toSet()
        app.settle(5000) { app.shown(activity) is MixesResultFragment && app.texts(activity.window.decorView).any { it in allMixes } }
        val shown = app.texts(activity.window.decorView).filter { it in allMixes }
        // For example, if two mix names are shown and one of them has no tobacco from the set,
        // containsAll fails. An empty result list fails as well.
        assertTrue(shown.toString(), shown.isNotEmpty() && withMint.containsAll(shown))
    }

    /** Brand search, tobaccos in and out of the mixer, replacements, the sheet's rules, results, try again. */
    @Test
    fun catalogToSheetToResults() {
        val activity = openMixerTab()
        // This is a lambda, so each call collects the texts on screen afresh, after the last
        // settle.
        val screen = { app.texts(activity.window.decorView) }
        activity.findViewById<View>(R.id.btn_catalog).performClick()
        app.settle(5000) { "Amber Reef" in screen() }
        dismissDialogs(activity)

        // Brand search keeps the brands whose name holds the query.
        activity.findViewById<View>(R.id.btn_search).performClick()
        // The query is lower case while the brand is Amber Reef, so the assertion passes only if
        // the filter ignores case. Golden Delta's absence shows that the list was narrowed.
        activity.findViewById<EditText>(R.id.et_search).setText("reef")
        app.settle(3000) { "Golden Delta" !in screen() }
        assertTrue(screen().toString(), "Amber Reef" in screen() && "Golden Delta" !in screen())
        // Clearing the query brings the full brand list back before a brand row is clicked.
        activity.findViewById<EditText>(R.id.et_search).setText("")
        app.settle(3000) { "Golden Delta" in screen() }

        click(findText(activity.window.decorView, "Amber Reef")!!)
        app.settle(5000) { "Apricot Garden" in screen() }
        dismissDialogs(activity)

        // A tap adds a tobacco and offers replacements from other brands; Try swaps it in the mixer.
        tap(row(activity, "Apricot Garden"))
        app.settle(2000) { "Try" in screen() }
        assertEquals(listOf("Apricot Garden"), mixer())
        click(findText(activity.window.decorView, "Try")!!)
        // Try turns the single entry into a ReplacedTobacco, which keeps the first tobacco as
        // originalTobacco. From here on only mixerSize and lastMixerValue are read, because the
        // cast in mixer() accepts only plain Tobacco entries.
        app.settle(1000) { App.appComponent.onMixerSubjectUpdatedUseCase().lastMixerValue.singleOrNull() is TobaccoInMixerType.ReplacedTobacco }
        val replaced = App.appComponent.onMixerSubjectUpdatedUseCase().lastMixerValue.single() as TobaccoInMixerType.ReplacedTobacco
        assertEquals("Apricot Garden", replaced.originalTobacco.tobaccoName)

        // Hide drops the offer and keeps the tobacco; a second tap takes it out again.
        tap(row(activity, "Mango Jam"))
        app.settle(2000) { "Hide" in screen() }
        click(findText(activity.window.decorView, "Hide")!!)
        app.settle(1000) { "Hide" !in screen() }
        assertFalse("Hide" in screen())
        // Two entries remain: the replaced Apricot Garden and Mango Jam, whose offer was hidden.
        assertEquals(2, mixerSize())
        tap(row(activity, "Mango Jam"))
        // A second tap on the same row removes it, taking the count from 2 to 1.
        app.settle(1000) { mixerSize() == 1 }
        assertEquals(1, mixerSize())
        // Three more rows bring the count from 1 to 4, the least the only-selected switch accepts.
        listOf("Apricot Soda", "Double Melon", "Double Peach").forEach {
            tap(row(activity, it))
            app.settle(1500)
        }
        assertEquals(4, App.appComponent.onMixerSubjectUpdatedUseCase().lastMixerValue.size)

        // A signed-out swipe asks to sign in.
        swipeRight(row(activity, "Mango Soda"))
        app.settle(2000) { dialogs(activity).any { it is AuthRequiredDialog } }
        assertTrue(dialogs(activity).any { it is AuthRequiredDialog })
        dismissDialogs(activity)

        // The sheet: "only the selected" needs at least 4 tobaccos.
        activity.findViewById<View>(R.id.btn_mixer).performClick()
        app.settle(3000) { sheet(activity) != null }
        // The sheet's own view is searched, not the activity, because the dialog has its own
        // window.
        val sheet = sheet(activity)!!.requireView()
        val onlySelected = sheet.findViewById<SwitchCompat>(R.id.sw_only_selected)
        assertTrue(onlySelected.isEnabled)
        findText(sheet, "Double Peach")!!.let { row ->
            var v = row
            // The loop climbs from the text to the direct child of the sheet's RecyclerView, which
            // is the item view, and clicks it. That removes Double Peach and takes the count from
            // 4 to 3.
            while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
            v.performClick()
        }
        app.settle(1000) { App.appComponent.onMixerSubjectUpdatedUseCase().lastMixerValue.size == 3 }
        assertEquals(3, App.appComponent.onMixerSubjectUpdatedUseCase().lastMixerValue.size)
        // With 3 tobaccos, below the 4 needed, the switch is both disabled and unchecked.
        assertFalse(onlySelected.isEnabled)
        assertFalse(onlySelected.isChecked)

        // Find mixes: every mix shown holds one of the mixer's tobaccos; try again clears the mixer.
        val ids = App.appComponent.onMixerSubjectUpdatedUseCase().lastMixerValue.map {
            // The id that stands for each entry is the tobacco id for a plain entry, and the id of
            // originalTobaccoReplacement for a replaced one.
            when (it) {
                is TobaccoInMixerType.Tobacco -> it.tobaccoMixerItem.tobaccoId
                is TobaccoInMixerType.ReplacedTobacco -> it.originalTobaccoReplacement.id
            }
        }.toSet()
        val matching = data.getAsJsonArray("mixes").map { it.asJsonObject }
            .filter { m -> m.getAsJsonArray("tobaccos").any { it.asJsonArray[0].asLong in ids } }.map { it["name"].asString }.toSet()
        val allMixes = data.getAsJsonArray("mixes").map { it.asJsonObject["name"].asString }.toSet()
        // The results are requested from the sheet, so the mixer's 3 remaining entries decide
        // which mixes may be shown.
        sheet.findViewById<View>(R.id.btn_next).performClick()
        app.settle(5000) { app.shown(activity) is MixesResultFragment && screen().any { it in allMixes } }
        val shown = screen().filter { it in allMixes }
        assertTrue(shown.toString(), shown.isNotEmpty() && matching.containsAll(shown))
        // Reset must both leave the results screen and empty the mixer.
        activity.findViewById<View>(R.id.btn_reset).performClick()
        app.settle(3000) { app.shown(activity) !is MixesResultFragment }
        assertTrue(App.appComponent.onMixerSubjectUpdatedUseCase().lastMixerValue.isEmpty())

        // Tobacco info opens its description.
        val info = (row(activity, "Apricot Soda").parent as ViewGroup).findViewById<View>(R.id.iv_info)
        info.performClick()
        app.settle(3000) { app.shown(activity) is TobaccoDescriptionFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is TobaccoDescriptionFragment)
    }

    /**
     * Builds and shows a fresh LauncherActivity, marks progress COMPLETED and makes MainRoute the
     * root, so the main screen replaces whatever the launcher showed first. It then taps the label
     * carrying navigation_mixer. The final wait accepts either a MixerFragment or a visible
     * catalog button.
     */
    private fun openMixerTab(): LauncherActivity {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().visible().get()
        app.settle(2000)
        App.appComponent.setProgressUseCase()(PROGRESS_STATE.COMPLETED)
        App.appComponent.globalRouter().newRootScreen(MainRoute)
        app.settle(3000)
        dismissDialogs(activity)
        // The !! throws at once if the label is not shown, instead of clicking nothing.
        click(findText(activity.window.decorView, activity.getString(R.string.navigation_mixer))!!)
        app.settle(3000) { app.shown(activity) is MixerFragment || activity.findViewById<View>(R.id.btn_catalog)?.isShown == true }
        return activity
    }

    private fun mixerSize() = App.appComponent.onMixerSubjectUpdatedUseCase().lastMixerValue.size

    /**
     * Lists the names of the mixer's entries. The cast throws ClassCastException on any entry that
     * is not a plain Tobacco.
     */
    private fun mixer() = App.appComponent.onMixerSubjectUpdatedUseCase().lastMixerValue
        .map { (it as TobaccoInMixerType.Tobacco).tobaccoMixerItem.tobaccoName }

    private fun sheet(activity: LauncherActivity) = dialogs(activity).filterIsInstance<CatalogSelectedTobaccosDialog>().firstOrNull()

    private fun dialogs(activity: LauncherActivity) = dialogs(activity.supportFragmentManager)

    /**
     * Searches depth first through each fragment and its child manager, so a dialog shown from a
     * nested fragment is found too. Only DialogFragments are kept.
     */
    private fun dialogs(fm: FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { listOf(it) + dialogs(it.childFragmentManager) }.filterIsInstance<DialogFragment>()

    private fun dismissDialogs(activity: LauncherActivity) {
        dialogs(activity).forEach { it.dismiss() }
        // The short settle lets the dismissals go through before the next action.
        app.settle(300)
    }

    /**
     * Searches depth first in pre-order and returns the first TextView whose whole text equals
     * text. A view that is not shown ends the search in its subtree, since isShown is false for it
     * and for all its descendants.
     */
    private fun findText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the view, or the nearest clickable parent. */
    private fun click(view: View) {
        var v = view
        // The loop climbs until it finds a clickable view or reaches the top of the hierarchy. If
        // none of them is clickable, the topmost view is clicked.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** The row of a brand's tobacco named [name], scrolled into view. */
    private fun row(activity: LauncherActivity, name: String): View {
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_tobaccos)
        // The list is reset to the top first, so a row above the current scroll position is found
        // too.
        list.scrollToPosition(0)
        app.settle(300)
        repeat(10) {
            // A match counts only when its bottom edge, in window coordinates, lies above the
            // list's bottom; a partly clipped row is scrolled further instead.
            findText(list, name)?.takeIf { v -> IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height < list.bottom }?.let { return it }
            list.scrollBy(0, 300)
            app.settle(300)
        }
        // This is reached after 10 tries, about 3000 px of scrolling. The error lists the texts
        // the list holds.
        error("no row $name in ${app.texts(list)}")
    }

    /** A finger tap on the middle of [view]. */
    private fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        // Both events go to the root view, so the touch is hit-tested from the top like a real
        // one. The up event is stamped 50 ms after the down.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A finger swipe to the right across the row of [view]. */
    private fun swipeRight(view: View) {
        // The swipe starts 20 px from the left edge, at the row's vertical middle. Ten moves step
        // 60 px each, 16 ms apart, so move 10 reaches x = 620 at t + 160. The up event follows
        // there at t + 200. The settle after each move lets the swipe handling run between events.
        val y = IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        val root = view.rootView
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, y, 0))
        for (i in 1..10) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 20f + i * 60f, y, 0))
            app.settle(20)
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 620f, y, 0))
    }
}
