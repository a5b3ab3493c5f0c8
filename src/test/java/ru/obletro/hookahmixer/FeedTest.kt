package ru.obletro.hookahmixer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obletro.base_ui.custom_views.TryProVersionView
import ru.obletro.cf_preferences.PreferencesFragment
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.i_progress.data.PROGRESS_STATE
import ru.obletro.stub_backend.StubBackend
import ru.obletro.stub_backend.StubRequest
import ru.obletro.stub_backend.StubStore
import java.io.File
import java.net.URI

/** Plays the user on the Feed tab and the screens it opens; shared by FeedTest, CompilationsTest and ContestsTest. */
internal class FeedDriver(private val app: AppRule) {

    lateinit var activity: LauncherActivity
    private val root: View get() = activity.window.decorView

    /** A returning user (first run completed) starts the app: Splash opens the main screen on the Feed tab. */
    fun startOnFeed(): LauncherActivity {
        App.appComponent.setProgressUseCase()(PROGRESS_STATE.COMPLETED)
        activity = app.launch()
        app.settle(10000) { texts().containsAll(listOf("Mix of the week", "Popular mixes", "View all")) }
        return activity
    }

    fun texts(view: View = root) = app.texts(view)

    fun views(view: View = root): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The view [id] the user sees (the shown one when pages hold several). */
    fun <T : View> shown(id: Int): T = views().filter { it.id == id }.let { l -> l.lastOrNull { it.isShown } ?: l.last() } as T

    private fun find(text: String, inside: View) = views(inside).lastOrNull { it is TextView && it.text.toString() == text && it.isShown }

    /** The list item (a RecyclerView's child) that shows [text]. */
    fun item(text: String): View {
        var v: View = find(text, root)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Taps the visible [text] under [inside] where the user would: the nearest view that takes clicks. */
    fun tap(text: String, inside: View = root, millis: Long = 3000, until: () -> Boolean = { false }) {
        app.settle(3000) { find(text, inside) != null }
        var v: View = find(text, inside) ?: throw AssertionError("\"$text\" not in ${texts(inside)}")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        app.settle(millis, until)
    }

    /** Selects the page tab titled [title], as a tap on it does. */
    fun selectTab(title: String) {
        val tabs = views().filterIsInstance<TabLayout>().last { it.isShown }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
    }

    /** Pulls [id]'s list down to refresh, as the swipe gesture ends. */
    fun pullToRefresh(id: Int) {
        val srl = shown<SwipeRefreshLayout>(id)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(srl)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    fun screen(): Fragment? = app.shown(activity)

    fun dialog(): DialogFragment? {
        fun all(l: List<Fragment>): List<Fragment> = l + l.flatMap { all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
    }

    /** The text a share chooser started by the app carries. */
    fun sharedText(): String {
        app.settle(3000) { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** What the backend answers the app's own account for GET [path]. */
    fun backendGet(path: String): Any? = synchronized(app.backend.store) {
        app.backend.store.handle(StubRequest("GET", path, emptyMap(), App.appComponent.tokenStorage().authToken, ByteArray(0)) { emptyMap() })
    }

    /** Stops the backend: the app's requests fail until [backendUp]. */
    fun backendDown() {
        port = URI(app.backend.baseUrl).port
        app.backend.stop()
    }

    /** Serves again on the same port, from [data] when given; the new backend knows the app's account as the old one did. */
    fun backendUp(data: File? = null) {
        val old = app.backend.store
        data?.let { System.setProperty(StubBackend.DATA_FILE_PROPERTY, it.path) }
        try {
            app.backend = StubBackend.start(port)
        } finally {
            System.clearProperty(StubBackend.DATA_FILE_PROPERTY)
        }
        val accounts = StubStore::class.java.getDeclaredField("accounts").apply { isAccessible = true }
        val token = { a: Any? -> a!!.javaClass.getDeclaredField("token").apply { isAccessible = true }.get(a) }
        (accounts.get(app.backend.store) as MutableList<Any?>)
            .addAll((accounts.get(old) as List<*>).filter { token(it) != null && token(it) == App.appComponent.tokenStorage().authToken })
    }

    private var port = 0
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class FeedTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    private val ui = FeedDriver(app)

    /** The Feed tab shows what feed/all lists; the settings and Instagram icons open preferences and the link. */
    @Test
    fun feedShowsItsBlocksAndIcons() {
        val activity = ui.startOnFeed()
        val texts = ui.texts()
        val week = (ui.backendGet("mixes/week") as Map<*, *>)["name"]
        val popular = (ui.backendGet("mixes/popular") as List<*>).map { (it as Map<*, *>)["name"] }
        assertTrue(texts.toString(), texts.containsAll(listOf("Mix of the week", week, "Popular mixes", "Fresh and icy", "Cold start", "Minty classics")))
        assertTrue(texts.toString(), texts.any { it in popular })
        assertTrue(ui.views().any { it is TryProVersionView && it.isShown })

        activity.findViewById<View>(R.id.ivInstagram).performClick()
        app.settle(500) { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString, link.dataString!!.contains("instagram"))

        activity.findViewById<View>(R.id.ivSettings).performClick()
        app.settle(5000) { ui.screen() is PreferencesFragment }
        assertTrue("shown: ${ui.screen()}", ui.screen() is PreferencesFragment)
    }

    /** Error path: a refresh that fails keeps the feed on screen and stops the refresh spinner. */
    @Test
    fun failedRefreshKeepsTheFeed() {
        ui.startOnFeed()
        val before = ui.shown<RecyclerView>(R.id.rv_feed).adapter!!.itemCount
        assertEquals(8, before)
        ui.backendDown()
        try {
            ui.pullToRefresh(R.id.v_swipe_refresh)
            app.settle(3000) { !ui.shown<SwipeRefreshLayout>(R.id.v_swipe_refresh).isRefreshing }
            assertFalse(ui.shown<SwipeRefreshLayout>(R.id.v_swipe_refresh).isRefreshing)
            assertEquals(before, ui.shown<RecyclerView>(R.id.rv_feed).adapter!!.itemCount)
            assertTrue(ui.texts().containsAll(listOf("Mix of the week", "Fresh and icy")))
        } finally {
            ui.backendUp()
        }
    }
}
