/*
 * Drives Main for a returning, signed-out user through the whole app graph. returningUser gets a
 * temp token, caches the profile, loads brands and tastes, saves preferences and checks progress
 * is COMPLETED, then launches and waits for Main with a visible tab. The tests then act through
 * views: click idles the main looper before each press, tabView picks a bottom-bar tab by
 * position, and tag finds a preference chip by its text. They assert on the shown fragment, on
 * Main's visible child tab and on preferences read back from the auth interactor.
 */
package ru.obletro.hookahmixer

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obletro.base_ui.custom_views.TagView
import ru.obletro.base_ui.util.getTitleRes
import ru.obletro.cf_preferences.PreferencesFragment
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.domain.hardness.HARDNESS
import ru.obletro.domain.tobaccos.TobaccoInMixerType
import ru.obletro.f_auth.AuthFragment
import ru.obletro.f_feed.FeedMainFragment
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.f_main.MainFragment
import ru.obletro.f_main.need_update.NeedUpdateDialog
import ru.obletro.f_main.subscribes_cancellation.SubscribesCancellationDialog
import ru.obletro.f_mixer.MixerFragment
import ru.obletro.f_mixer.mixer_result.MixesResultFragment
import ru.obletro.f_search.SearchFlowFragment
import ru.obletro.i_preferences.use_cases.AddPreferencesParams
import ru.obletro.i_progress.data.PROGRESS_STATE
import java.time.Duration

/** The main screen of a returning, signed-out user. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /**
     * The "subscriptions cancelled" notice opens with its donate link; the four tabs (sign-in in
     * the fourth while signed out); the mixer tab's badge counts the mixer's tobaccos; the update check
     * stays quiet.
     */
    @Test
    fun mainShowsNoticeTabsAndMixerBadge() {
        val activity = returningUser()
        val main = app.shown(activity) as MainFragment
        // A lambda, so each call looks the dialog up again: it is null before it is added and
        // again after it is dismissed.
        val notice = { main.childFragmentManager.findFragmentByTag(SubscribesCancellationDialog.TAG) as DialogFragment? }
        // requireView below throws until the dialog's view exists, so this waits for that first.
        app.settle(3000) { notice()?.view != null }
        val description = notice()!!.requireView().findViewById<TextView>(ru.obletro.R.id.tv_description)
        val donate = activity.getString(ru.obletro.R.string.subscribes_cancellation_description_part4)
        assertTrue(description.text.toString(), description.text.contains(donate))
        (description.text as Spanned).getSpans(0, description.length(), ClickableSpan::class.java).single().onClick(description)
        // peek leaves the intent queued for the wait; nextStartedActivity below then takes it off.
        app.settle(1000) { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("https", opened.data?.scheme)
        click(notice()!!.requireView().findViewById(ru.obletro.R.id.btn_continue))
        // Closing through btn_continue must remove the dialog from the child fragment manager, not
        // just hide it.
        app.settle(1000) { notice() == null }
        assertNull(notice())

        val navigation = activity.findViewById<AHBottomNavigation>(ru.obletro.R.id.v_navigation)
        // The expected tab titles, in bar order; app.texts(navigation) must equal exactly these
        // four, so no badge text may be showing yet.
        val titles = listOf(ru.obletro.R.string.navigation_main, ru.obletro.R.string.search_mixes,
            ru.obletro.R.string.navigation_mixer, ru.obletro.R.string.navigation_profile).map { activity.getString(it) }
        assertEquals(titles, app.texts(navigation))
        assertTrue(tab(main) is FeedMainFragment)
        val tabClasses = listOf(SearchFlowFragment::class.java, MixerFragment::class.java, AuthFragment::class.java)
        // Tab 0 (the feed) is checked above, so index + 1 walks tabs 1 to 3: search, mixer, and
        // sign-in while signed out.
        tabClasses.forEachIndexed { index, type ->
            click(tabView(navigation, index + 1))
            app.settle(2000) { type.isInstance(tab(main)) }
            assertTrue("tab ${index + 1}: ${tab(main)}", type.isInstance(tab(main)))
        }

        // Invoking this with a list sets what the mixer holds; the badge on tab 2 shows its size.
        val mixer = App.appComponent.onMixerSubjectUpdatedUseCase()
        // blockingLast waits for the stream to complete, and take(2) below needs brand 1 to have
        // at least two tobaccos.
        val tobaccos = App.appComponent.getBrandTobaccosUseCase()(1).subscribeOn(Schedulers.io()).blockingLast()
        mixer(tobaccos.take(2).map { TobaccoInMixerType.Tobacco(TobaccoMixerItem(it, true)) })
        app.settle(1000) { "2" in app.texts(tabView(navigation, 2)) }
        // Two tobaccos give the texts [title, "2"]; the empty list below must remove the badge
        // text altogether.
        assertEquals(listOf(titles[2], "2"), app.texts(tabView(navigation, 2)))
        mixer(listOf())
        app.settle(1000) { "2" !in app.texts(tabView(navigation, 2)) }
        assertEquals(listOf(titles[2]), app.texts(tabView(navigation, 2)))

        // The update check runs 5 s after Main opens; Play Core finds no store here and nothing is shown.
        app.settle(6000) { main.childFragmentManager.findFragmentByTag(NeedUpdateDialog.TAG) != null }
        assertNull(main.childFragmentManager.findFragmentByTag(NeedUpdateDialog.TAG))
    }

    /** Edit mode: the feed's settings icon opens the saved preferences; a change is saved and Main is back. */
    @Test
    fun feedSettingsEditsSavedPreferences() {
        val activity = returningUser()
        click(activity.findViewById(ru.obletro.f_feed.R.id.ivSettings))
        app.settle(3000) { app.shown(activity) is PreferencesFragment }
        val root = activity.window.decorView
        assertTrue(activity.getString(ru.obletro.cf_preferences.R.string.preferences_title_edit) in app.texts(root))
        val next = activity.findViewById<View>(ru.obletro.cf_preferences.R.id.btnContinue)
        // Continue starts enabled only once the saved taste and hardness are selected, and the
        // chips load asynchronously.
        app.settle(5000) { tag(root, "Ice") != null && next.isEnabled }
        assertTrue("the saved taste and hardness are picked", next.isEnabled)

        // Ice is added to the saved taste; Continue is then pressed twice before Main is expected
        // back.
        click(tag(root, "Ice")!!)
        click(next)
        click(next)
        app.settle(5000) { app.shown(activity) is MainFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MainFragment)
        val saved = App.appComponent.authInteractor().getUserPreferences().subscribeOn(Schedulers.io()).blockingGet()
        // Sorted because order is not part of the rule: the saved taste 1 plus Ice gives [1, 2].
        assertEquals(listOf(1L, 2L), saved.tasteIds.sorted())
        assertEquals(3L, saved.hardness)
        assertEquals(listOf(3L), saved.brandIds)
    }

    /** Mixer mode: "by preferences" opens the matching mixes and saves nothing; Main keeps the Mixer tab. */
    @Test
    fun mixerByPreferencesOpensResults() {
        val activity = returningUser()
        val main = app.shown(activity) as MainFragment
        click(tabView(activity.findViewById(ru.obletro.R.id.v_navigation), 2))
        app.settle(2000) { tab(main) is MixerFragment }
        click(activity.findViewById(ru.obletro.f_mixer.R.id.btn_mix))
        app.settle(3000) { app.shown(activity) is PreferencesFragment }
        val root = activity.window.decorView
        // Chips match by shown text, so the hardness label comes from the same string resource the
        // screen uses.
        val soft = activity.getString(HARDNESS.SOFT.getTitleRes())
        app.settle(5000) { tag(root, "Lemon") != null && tag(root, soft) != null }
        click(tag(root, "Lemon")!!)
        click(tag(root, soft)!!)
        val next = activity.findViewById<View>(ru.obletro.cf_preferences.R.id.btnContinue)
        click(next)
        click(next)
        app.settle(5000) { app.shown(activity) is MixesResultFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MixesResultFragment)
        val saved = App.appComponent.authInteractor().getUserPreferences().subscribeOn(Schedulers.io()).blockingGet()
        // Lemon and Soft were picked, yet the stored preferences are still taste 1 and hardness 3:
        // mixer mode saves nothing.
        assertEquals(listOf(1L), saved.tasteIds)
        assertEquals(3L, saved.hardness)

        // Back on Main (past the preferences), the bar still marks the Mixer tab, and "Main" switches to the feed.
        App.appComponent.globalRouter().exit()
        app.settle(2000) { app.shown(activity) is PreferencesFragment }
        App.appComponent.globalRouter().exit()
        app.settle(3000) { (app.shown(activity) as? MainFragment)?.let { tab(it) } is MixerFragment }
        val navigation = activity.findViewById<AHBottomNavigation>(ru.obletro.R.id.v_navigation)
        // The title is found by position inside the tab view, as child 1 of its first child; the
        // bar's layout has to keep that shape.
        val mixerTitle = ((tabView(navigation, 2) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as TextView
        // The selected tab's title takes the bar's accent color, so this checks the Mixer tab is
        // still marked.
        assertEquals(navigation.accentColor, mixerTitle.currentTextColor)
        click(tabView(navigation, 0))
        app.settle(2000) { tab(app.shown(activity) as MainFragment) is FeedMainFragment }
        assertTrue(tab(app.shown(activity) as MainFragment) is FeedMainFragment)
    }

    /** A user who finished the first run earlier (Mint, medium, Blue Lantern saved), launched into Main. */
    private fun returningUser(): LauncherActivity {
        val account = App.appComponent.authInteractor()
        account.getTempToken().subscribeOn(Schedulers.io()).blockingGet()
        account.getAndUpdateUserProfile().subscribeOn(Schedulers.io()).blockingFirst()
        // The first setup left the brands and tastes in the app's cache.
        App.appComponent.getAllBrandsUseCase()().subscribeOn(Schedulers.io()).blockingLast()
        App.appComponent.getAllTastesUseCase()().subscribeOn(Schedulers.io()).blockingLast()
        App.appComponent.updatePreferencesUseCase()(AddPreferencesParams(listOf(3L), 3L, listOf(1L)))
            .subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(PROGRESS_STATE.COMPLETED, App.appComponent.getCurrentProgressUseCase()())
        val activity = app.launch()
        // Main alone is not enough: its first tab must also be visible before the tests can click
        // through it.
        app.settle(3000) { (app.shown(activity) as? MainFragment)?.let { tab(it) } != null }
        return activity
    }

    /** The visible tab screen of Main. */
    private fun tab(main: MainFragment): Fragment? =
        main.childFragmentManager.fragments.firstOrNull { it !is DialogFragment && it.isVisible }

    /**
     * Tabs are the children of the bar's first child, indexed 0 to 3 in the order of the titles.
     */
    private fun tabView(navigation: AHBottomNavigation, index: Int): View =
        ((navigation.getChildAt(0) as ViewGroup).getChildAt(index))

    /** Clicks [view] past the app's 700 ms double-click guard, then lets the app settle. */
    private fun click(view: View) {
        // 750 ms is past the 700 ms guard, so consecutive clicks (such as the two Continue
        // presses) each count; the idle also runs posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750))
        view.performClick()
        app.settle(300)
    }

    /** The preference tag (a chip) showing [text], if laid out. */
    private fun tag(view: View, text: String): View? = when {
        view is TagView && view.text.toString() == text -> view
        // Depth-first, and the first match wins; unlike printTexts, views that are not visible are
        // searched too.
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { tag(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
