/*
 * Robolectric tests that drive the Search tab of LauncherActivity through its real views against
 * the backend that the shared AppRule provides. openSearchTab is always called first: it lets the
 * launch settle, marks progress COMPLETED, resets the root screen to MainRoute, clears startup
 * dialogs and clicks the search tab. Views are then found by their exact visible text and operated
 * either with performClick on the nearest clickable ancestor or with raw touch events. Results are
 * read per category page by selecting the ViewPager2 tab and taking the texts of that page's item
 * view.
 */
package ru.obletro.hookahmixer

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obletro.base_ui.navigation.fragment.MainRoute
import ru.obletro.f_brands_catalog.selected_tobaccos_dialog.CatalogSelectedTobaccosDialog
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.f_mix_details.details.MixDetailsFragment
import ru.obletro.f_mix_details.tobacco_description.TobaccoDescriptionFragment
import ru.obletro.f_mixer.mixer_result.MixesResultFragment
import ru.obletro.f_mixes_compilation.MixesCompilationFragment
import ru.obletro.f_search.R
import ru.obletro.f_search.brand_tobaccos.BrandTobaccosFlowFragment
import ru.obletro.i_progress.data.PROGRESS_STATE
import ru.obletro.domain.tobaccos.TobaccoInMixerType

/** The Search tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchTest {

    /**
     * Built once for the whole class, so both tests share one AppRule; each test still launches
     * its own activity.
     */
    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /** Feed, the 3-character hint rule, results by category each opening its screen, no match, mixer button. */
    @Test
    fun searchFeedHintsResultsAndEmptyState() {
        val activity = openSearchTab()
        // A lambda rather than a value, so every call reads the texts on screen at that moment.
        val screen = { app.texts(activity.window.decorView) }
        // The screen's texts are passed as the failure message, so a failed check shows what was
        // actually visible.
        assertTrue(screen().toString(), screen().containsAll(listOf("Popular queries", "mint", "Top compilations", "Cold start")))

        // Two characters keep only the popular queries (no headers, no compilations); three bring the hints.
        val query = activity.findViewById<EditText>(R.id.et_search)
        // Two characters are below the three-character threshold for hints.
        query.setText("mi")
        // Waits for the feed header to go rather than for a fixed delay.
        app.settle(2000) { "Popular queries" !in screen() }
        assertTrue(screen().toString(), "mint" in screen() && "Popular queries" !in screen() && "Cold start" !in screen())
        // The third character is the one that should bring the hints.
        query.setText("min")
        app.settle(3000) { "Iced Mint" in screen() }
        assertTrue(screen().toString(), screen().containsAll(listOf("Mint", "Iced Mint", "Minty classics")) && "berry" !in screen())

        // A hint runs the search: four tabs, each category opening its own screen.
        click(findText(activity.window.decorView, "Mint")!!)
        // "Compilations" is the last tab label, so its presence means the results tabs are built.
        app.settle(3000) { "Compilations" in screen() }
        assertTrue(screen().toString(), screen().containsAll(listOf("Tobaccos", "Mixes", "Brands", "Compilations")))
        // Both sides are sorted, so result order does not matter; the filter keeps only texts
        // ending in "Mint", dropping anything else on the tobaccos page.
        assertEquals(listOf("Iced Mint", "Lime Mint", "Blueberry Mint", "Strawberry and Mint", "Grape and Mint", "Wild Mint").sorted(),
            page(activity, 0).filter { it.endsWith("Mint") }.sorted())
        // Pages are 0 tobaccos, 1 mixes, 2 brands, 3 compilations; each tap must open its own
        // screen type.
        openFromPage(activity, 0, "Iced Mint") { it is TobaccoDescriptionFragment }
        openFromPage(activity, 1, "Mint Julep") { it is MixDetailsFragment }
        // The brands page for this query holds only the empty-state text.
        assertEquals(listOf("Nothing found"), page(activity, 2))
        openFromPage(activity, 3, "Minty classics") { it is MixesCompilationFragment }

        // A query that matches nothing shows the empty state in every category.
        query.setText("qqqzz")
        // Waits until the query text is counted exactly twice on screen before submitting it.
        app.settle(2000) { screen().count { it == "qqqzz" } == 2 }
        // With no hint to click, the search is submitted as the keyboard's search action would
        // submit it.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        app.settle(3000) { "Compilations" in screen() && "Nothing found" in screen() }
        (0..3).forEach { assertEquals(listOf("Nothing found"), page(activity, it)) }

        // The mixer button opens the selected-tobaccos sheet.
        activity.findViewById<View>(R.id.btn_mixer).performClick()
        // The sheet may sit in a nested fragment manager, which is why sheet searches recursively.
        app.settle(3000) { sheet(activity) != null }
        assertTrue(sheet(activity) != null)
    }

    /** A brand found in search lists its tobaccos; tapped ones go to the mixer and on to the results. */
    @Test
    fun brandFromSearchToMixerResults() {
        val activity = openSearchTab()
        val screen = { app.texts(activity.window.decorView) }
        // Starts the search by clicking the popular query "northwind" in the feed.
        click(findText(activity.window.decorView, "northwind")!!)
        app.settle(3000) { "Compilations" in screen() }
        // Page 2 is brands; openFromPage does not go back from BrandTobaccosFlowFragment, so the
        // test stays on the brand's list.
        openFromPage(activity, 2, "Northwind") { it is BrandTobaccosFlowFragment }
        app.settle(3000) { "Kiwi Jam" in screen() }
        // This dismissDialogs leaves any CatalogSelectedTobaccosDialog open.
        dismissDialogs(activity)

        // The lower row first: the replacements offered under a row push the rows below it down.
        listOf("Wild Apple", "Kiwi Jam").forEach {
            // Touch events instead of performClick; on failure the error lists every visible text.
            tap(findText(activity.window.decorView, it) ?: error("no $it in ${screen()}"))
            // Each tap gets time to update the list before the next row is looked up.
            app.settle(1500)
        }
        // Reads the mixer straight from the app component instead of from the UI.
        val mixer = App.appComponent.onMixerSubjectUpdatedUseCase().lastMixerValue
        // The cast fails the test if any mixer entry is not a Tobacco.
        assertEquals(listOf("Wild Apple", "Kiwi Jam"), mixer.map { (it as TobaccoInMixerType.Tobacco).tobaccoMixerItem.tobaccoName })

        // The mixer button here belongs to the brands catalog module, so its id comes from that
        // module's R.
        activity.findViewById<View>(ru.obletro.f_brands_catalog.R.id.btn_mixer).performClick()
        app.settle(3000) { sheet(activity) != null }
        // Next on the selected-tobaccos sheet goes on to the mix results.
        sheet(activity)!!.requireView().findViewById<View>(ru.obletro.cf_selected_tobaccos.R.id.btn_next).performClick()
        app.settle(5000) { app.shown(activity) is MixesResultFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MixesResultFragment)
    }

    private fun openSearchTab(): LauncherActivity {
        // visible() attaches the window so views report isShown, which findText depends on.
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().visible().get()
        app.settle(2000)
        // Forcing progress to COMPLETED and a new MainRoute root starts the test on the main
        // screen whatever screen the launch routed to.
        App.appComponent.setProgressUseCase()(PROGRESS_STATE.COMPLETED)
        App.appComponent.globalRouter().newRootScreen(MainRoute)
        app.settle(3000)
        dismissDialogs(activity)
        // The tab is found by its label string, so a changed label breaks this lookup with a null
        // assertion.
        click(findText(activity.window.decorView, activity.getString(ru.obletro.hookahmixer.R.string.search_mixes))!!)
        // "Top compilations" only appears once the search feed has loaded.
        app.settle(5000) { "Top compilations" in app.texts(activity.window.decorView) }
        return activity
    }

    /** The texts of the results page [position] (tobaccos, mixes, brands, compilations), after selecting its tab. */
    private fun page(activity: LauncherActivity, position: Int): List<String> = pageView(activity, position).let { app.texts(it) }

    /**
     * setCurrentItem without smooth scrolling, followed by a settle, lets the page be laid out
     * before it is read.
     */
    private fun pageView(activity: LauncherActivity, position: Int): View {
        val pager = activity.findViewById<View>(R.id.rv_search).findViewById<ViewPager2>(R.id.pager)
        pager.setCurrentItem(position, false)
        app.settle(1000)
        // ViewPager2's only child is its internal RecyclerView; if the page has no bound view
        // holder yet, the !! throws.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
        return page
    }

    /** Taps [name] on results page [position], checks the screen it opens, then goes back. */
    private fun openFromPage(activity: LauncherActivity, position: Int, name: String, opened: (Any?) -> Boolean) {
        // The name is searched only inside the given page, not across the whole screen.
        click(findText(pageView(activity, position), name)!!)
        // Waits until the shown fragment passes the caller's check.
        app.settle(5000) { opened(app.shown(activity)) }
        assertTrue("$name opened ${app.shown(activity)}", opened(app.shown(activity)))
        // The brand screen is kept open for the test to use next; every other screen is popped.
        if (app.shown(activity) !is BrandTobaccosFlowFragment) {
            activity.onBackPressed()
            // Waits until the opened screen is no longer on top.
            app.settle(2000) { !opened(app.shown(activity)) }
        }
    }

    /**
     * Returns the first selected-tobaccos sheet found at any nesting depth, or null.
     */
    private fun sheet(activity: LauncherActivity): CatalogSelectedTobaccosDialog? = dialogs(activity.supportFragmentManager)
        .filterIsInstance<CatalogSelectedTobaccosDialog>().firstOrNull()

    /**
     * Walks every fragment manager depth first, parents before their children, and keeps only
     * dialog fragments.
     */
    private fun dialogs(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + dialogs(it.childFragmentManager) }
            .filterIsInstance<androidx.fragment.app.DialogFragment>()

    private fun dismissDialogs(activity: LauncherActivity) {
        // The selected-tobaccos sheet is spared so the mixer flow can still use it.
        dialogs(activity.supportFragmentManager).filter { it !is CatalogSelectedTobaccosDialog }
            .forEach { (it as androidx.fragment.app.DialogFragment).dismiss() }
        // Gives the dismissals a short time to take effect.
        app.settle(300)
    }

    /**
     * Depth-first search for a visible TextView whose text equals the given string exactly; any
     * hidden ancestor reports isShown false, so hidden subtrees are skipped.
     */
    private fun findText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** A finger tap on the middle of [view]. */
    private fun tap(view: View) {
        // Window coordinates of the view's top-left corner; the events go to the root view, which
        // uses the same coordinates.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            // ACTION_DOWN is 0 and ACTION_UP is 1, so the down event is stamped t and the up event
            // t + 50 ms.
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50L * it, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    /** Clicks the view, or the nearest clickable parent. */
    private fun click(view: View) {
        // Climbs parents until a clickable view is found; if none is, the topmost view reached is
        // clicked.
        var v = view
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }
}
