/*
 * Covers the Contests tab: list order, the details of a finished and an open contest, and the
 * empty and error states. The backend is stopped and restarted mid-test with FeedDriver's
 * backendDown and backendUp, which keep the app's account so its token stays valid. Each
 * try/finally brings the backend back before the test ends, so later tests and the rule's after()
 * still have a running server.
 */
package ru.obletro.hookahmixer

import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obletro.cf_auth_required.AuthRequiredDialog
import ru.obletro.f_contests.contest_details.ContestDetailsFragment
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ContestsTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    private val ui = FeedDriver(app)
    /**
     * The order the list must show: active contests by end date first, then the finished one.
     */
    private val contests = listOf("Summer cooler", "Three tobaccos", "Dessert week")

    /**
     * Its wait also accepts the empty message, so emptyAndErrorStates can use it with a backend
     * that has no contests.
     */
    private fun openContestsTab() {
        ui.startOnFeed()
        ui.selectTab("Contests")
        app.settle(5000) { contests.any { it in ui.texts() } || "No contests yet" in ui.texts() }
    }

    private fun openContest(name: String) {
        // The details fragment is attached before its data arrives, so the wait also requires the
        // loader to be hidden.
        ui.tap(name, millis = 5000) { ui.screen() is ContestDetailsFragment && !ui.activity.findViewById<View>(R.id.loader).isShown }
        assertTrue("shown: ${ui.screen()}", ui.screen() is ContestDetailsFragment)
    }

    /**
     * Looked up anew on each call, so after going back and opening another contest it reads that
     * screen's button.
     */
    private fun sendMix() = ui.activity.findViewById<View>(R.id.btn_send_mix)

    /** The Contests page lists active contests first, by end date, then finished ones; a tap opens the contest. */
    @Test
    fun contestsListOpensAContest() {
        openContestsTab()
        app.settle(5000) { contests.all { it in ui.texts() } }
        assertEquals(contests, ui.texts().filter { it in contests })
        // ui.item scopes the lookup to the row, so "Finished" must belong to "Dessert week"
        // itself.
        assertTrue("Finished" in ui.texts(ui.item("Dessert week")))
        openContest("Summer cooler")
        assertTrue(ui.texts().containsAll(listOf("Summer cooler", "Snow Peak")))
    }

    /** A finished contest lists its winners first by place, then the other entries by likes; no "send mix". */
    @Test
    fun finishedContestPutsWinnersFirstAndHidesSendMix() {
        openContestsTab()
        openContest("Dessert week")
        val entries = listOf("Honey Cake", "Creme Brulee", "Choco Cherry", "Tiramisu")
        // Honey Cake and Creme Brulee are the winners in place order; the other two follow by
        // likes.
        assertEquals(entries, ui.texts().filter { it in entries })
        assertEquals("Place 1", ui.texts(ui.item("Honey Cake")).first { it.startsWith("Place") })
        assertEquals("Place 2", ui.texts(ui.item("Creme Brulee")).first { it.startsWith("Place") })
        // Entries that did not place carry no "Place" label at all.
        assertFalse(ui.texts(ui.item("Choco Cherry")).any { it.startsWith("Place") })
        assertFalse(sendMix().isShown)
    }

    /** An open contest is shared by link; "send mix" asks a signed-out user to sign in, and is disabled when publishing is closed. */
    @Test
    fun activeContestShareAndSendMix() {
        openContestsTab()
        openContest("Summer cooler")
        ui.activity.findViewById<View>(R.id.btn_share).performClick()
        val text = ui.sharedText()
        assertTrue(text, text.lines()[0].startsWith("http") && text.lines()[1] == "Contest: Summer cooler")

        assertTrue(sendMix().isShown && sendMix().isEnabled)
        sendMix().performClick()
        app.settle(3000) { ui.dialog() != null }
        assertTrue("dialog: ${ui.dialog()}", ui.dialog() is AuthRequiredDialog)
        assertTrue("Sign in to take part in the contest" in ui.texts(ui.dialog()!!.dialog!!.window!!.decorView))
        ui.tap("Not now", ui.dialog()!!.dialog!!.window!!.decorView, 1000) { ui.dialog() == null }

        ui.activity.onBackPressed()
        // Going back rebuilds the list, so the wait runs until the next contest's name is visible
        // again.
        app.settle(2000) { "Three tobaccos" in ui.texts() }
        openContest("Three tobaccos")
        assertTrue(sendMix().isShown)
        // Shown but disabled: "Three tobaccos" is listed, yet the button stays disabled because
        // publishing is closed for it.
        assertFalse(sendMix().isEnabled)
    }

    /** With no contests the page says so; when loading fails it shows the error, and Retry loads the list. */
    @Test
    fun emptyAndErrorStates() {
        // Copies the backend's data file with "contests" replaced by an empty array.
        val data = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject.apply { add("contests", JsonArray()) }
        // The temp file is removed when the JVM exits.
        val empty = File.createTempFile("contests-empty", ".json").apply { writeText(data.toString()); deleteOnExit() }
        ui.backendDown()
        // The restart serves the empty data on the same port, so the app's configured URL still
        // reaches it.
        ui.backendUp(empty)
        openContestsTab()
        assertTrue(ui.texts().toString(), "No contests yet" in ui.texts())
        // shown() picks the visible v_error when several pages hold one, so this checks the
        // current page.
        assertFalse(ui.shown<View>(R.id.v_error).isShown)

        ui.backendDown()
        try {
            // Calls the SwipeRefreshLayout's listener directly, as the end of a swipe gesture
            // would.
            ui.pullToRefresh(R.id.v_swipe_refresh)
            app.settle(3000) { "Retry" in ui.texts() }
            assertTrue(ui.texts().containsAll(listOf("Something went wrong. Please try again", "Retry")))
            assertFalse("No contests yet" in ui.texts())
        } finally {
            // backendUp clears the data-file property after each start, so this restart serves the
            // default data again.
            ui.backendUp()
        }
        // Retry must reload the full list from the restored backend.
        ui.tap("Retry", millis = 5000) { contests.all { it in ui.texts() } }
        assertEquals(contests, ui.texts().filter { it in contests })
        assertFalse(ui.shown<View>(R.id.v_error).isShown)
    }
}
