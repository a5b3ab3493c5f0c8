/*
 * Drives the compilation screens from the Feed tab through FeedDriver, against the backend started
 * by the class rule. Each test compares what the screen lists with what the backend answers for
 * the same path. shownNames keeps the screen's order, so an equality check covers both order and
 * completeness. The three tests share one backend whose state persists across them.
 */
package ru.obletro.hookahmixer

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.obletro.base_ui.navigation.data.CompilationByIdData
import ru.obletro.base_ui.navigation.fragment.MixesCompilationRoute
import ru.obletro.cf_auth_required.AuthRequiredDialog
import ru.obletro.f_main.MainFragment
import ru.obletro.f_mix_details.details.MixDetailsFragment
import ru.obletro.f_mixes_compilation.MixesCompilationFragment
import ru.obletro.f_mixes_compilation.compilations_list.CompilationsFragment

/**
 * The tall screen lets each RecyclerView lay out more rows at once, so texts() can see items that
 * a normal phone height would leave off-screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CompilationsTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    private val ui = FeedDriver(app)

    /**
     * Asks the backend store directly with the app's own token, so expectations follow the data
     * file. Each element must be a map with a String "name".
     */
    private fun names(path: String) = (ui.backendGet(path) as List<*>).map { (it as Map<*, *>)["name"] as String }

    /**
     * texts() walks the view tree depth-first, so this keeps the names in on-screen order and
     * drops every other text.
     */
    private fun shownNames(all: List<String>) = ui.texts().filter { it in all }

    /** "View all" lists the compilations of its category only; a tap opens that compilation's mixes. */
    @Test
    fun showAllListsTheCategoryCompilations() {
        ui.startOnFeed()
        // item() climbs from the "Fresh and icy" text to its RecyclerView row, so the tap hits
        // that category's "View all" and not another block's.
        ui.tap("View all", ui.item("Fresh and icy"), 5000) { ui.screen() is CompilationsFragment }
        assertTrue("shown: ${ui.screen()}", ui.screen() is CompilationsFragment)
        val all = (ui.backendGet("mixes/compilations") as List<*>).map { (it as Map<*, *>)["name"] as String }
        // Only these three of all the backend's compilations may appear, in this order.
        assertEquals(listOf("Cold start", "Minty classics", "Citrus fresh"), shownNames(all))

        val mixes = names("mixes/compilations/2")
        // The wait needs both the new fragment and every mix already listed in backend order,
        // because the fragment shows before its list loads.
        ui.tap("Minty classics", millis = 5000) { ui.screen() is MixesCompilationFragment && shownNames(mixes) == mixes }
        assertEquals(mixes, shownNames(mixes))
    }

    /** A compilation's mixes; share sends its link; a paid mix asks a signed-out user to sign in, a free one opens. */
    @Test
    fun compilationMixesShareAndPaidCheck() {
        val activity = ui.startOnFeed()
        val mixes = names("mixes/compilations/1")
        ui.tap("Cold start", millis = 5000) { ui.screen() is MixesCompilationFragment && shownNames(mixes) == mixes }
        assertEquals(mixes, shownNames(mixes))
        // Other people's mixes carry no review label.
        assertFalse(activity.getString(R.string.user_mixes_status_approved) in ui.texts())

        activity.findViewById<View>(R.id.btn_share).performClick()
        val text = ui.sharedText()
        // The share text's first line is a link and its second is the compilation's title.
        assertTrue(text, text.lines()[0].startsWith("http") && text.lines()[1] == "Compilation: Cold start")

        ui.tap("Ocean Breeze", millis = 3000) { ui.dialog() != null }
        assertTrue("dialog: ${ui.dialog()}", ui.dialog() is AuthRequiredDialog)
        // A dialog has its own window, so its texts are read from the dialog's decor view, not the
        // activity's.
        assertTrue("Sign in to try this feature" in ui.texts(ui.dialog()!!.dialog!!.window!!.decorView))
        assertTrue(ui.screen() is MixesCompilationFragment)
        // dialog() returns only a DialogFragment whose dialog is showing, so null here means "Not
        // now" closed it.
        ui.tap("Not now", ui.dialog()!!.dialog!!.window!!.decorView, 1000) { ui.dialog() == null }

        ui.tap("Northern Lights", millis = 5000) { ui.screen() is MixDetailsFragment }
        assertTrue("shown: ${ui.screen()}", ui.screen() is MixDetailsFragment)
    }

    /** "All" on the popular block lists the popular mixes; an unknown compilation shows its message and closes. */
    @Test
    fun popularMixesAndUnknownCompilation() {
        ui.startOnFeed()
        val popular = names("mixes/popular")
        // "All" is scoped to the popular block's row, because the word can appear elsewhere on the
        // feed.
        ui.tap("All", ui.item("Popular mixes"), 5000) { ui.screen() is MixesCompilationFragment && shownNames(popular).isNotEmpty() }
        assertTrue("Popular mixes" in ui.texts())
        val shown = shownNames(popular)
        // Shown in the order the cache reads them back (by id), not the backend's.
        assertTrue(shown.toString(), shown.size >= 6 && popular.containsAll(shown))
        ui.activity.onBackPressed()
        app.settle(2000) { ui.screen() is MainFragment }

        // Compilation 999 is opened through the global router, since no list row leads to it. The
        // wait ends as soon as any toast appears.
        app.open(MixesCompilationRoute(CompilationByIdData(999)), 5000) { ShadowToast.getTextOfLatestToast() != null }
        // The fragment closes after its toast, so a second wait is needed before asserting that it
        // is gone.
        app.settle(1000) { ui.screen() !is MixesCompilationFragment }
        assertEquals("The server did not respond", ShadowToast.getTextOfLatestToast())
        assertFalse("shown: ${ui.screen()}", ui.screen() is MixesCompilationFragment)
    }
}
