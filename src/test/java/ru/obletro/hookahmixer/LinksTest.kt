package ru.obletro.hookahmixer

import android.content.Intent
import android.net.Uri
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import ru.obletro.base_ui.navigation.fragment.MainRoute
import ru.obletro.f_contests.contest_details.ContestDetailsFragment
import ru.obletro.f_intro.IntroFragment
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.f_mix_details.details.MixDetailsFragment
import ru.obletro.f_mixes_compilation.MixesCompilationFragment
import ru.obletro.i_deeplinks.data.DeepLinkType
import ru.obletro.i_progress.data.PROGRESS_STATE

/** Links on the app's hosts. */
@RunWith(RobolectricTestRunner::class)
class LinksTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    /** A link that comes on the first start is kept through the first run and opened once Main opens. */
    @Test
    fun linkIsKeptUntilMainThenOtherLinksOpenTheirScreens() {
        // The manifest hands links on both hosts to the launcher.
        for (link in listOf("https://app.example/mix/3", "https://links.example/abc")) {
            val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view(link), 0)
            assertEquals(LauncherActivity::class.java.name, target?.activityInfo?.name)
        }
        val controller = Robolectric.buildActivity(LauncherActivity::class.java, view("https://app.example/mix/3")).setup()
        val activity = controller.get()
        app.settle(5000) { app.shown(activity) is IntroFragment }
        assertEquals("https://app.example/mix/3", App.appComponent.deeplinksStorage().deepLinkData)

        // The end of the first run (as Preferences does it): progress completed, Main as the new root.
        App.appComponent.setProgressUseCase()(PROGRESS_STATE.COMPLETED)
        App.appComponent.globalRouter().newRootScreen(MainRoute)
        val mixName = App.appComponent.getMixesByIdsUseCase()(listOf(3L)).subscribeOn(Schedulers.io()).blockingFirst().first!!.first().name
        app.settle(8000) { app.shown(activity) is MixDetailsFragment && app.texts(activity.window.decorView).contains(mixName) }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MixDetailsFragment)
        assertTrue(app.texts(activity.window.decorView).contains(mixName))

        controller.newIntent(view("https://app.example/contest/1"))
        app.settle(5000) { app.shown(activity) is ContestDetailsFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is ContestDetailsFragment)

        controller.newIntent(view("https://app.example/compilation/2"))
        app.settle(5000) { app.shown(activity) is MixesCompilationFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MixesCompilationFragment)

        // An unknown contest shows its message and opens nothing; other paths open nothing either.
        val before = app.shown(activity)
        controller.newIntent(view("https://app.example/contest/999"))
        app.settle(3000) { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(ru.obletro.f_launcher.R.string.contests_contest_not_found), ShadowToast.getTextOfLatestToast())
        controller.newIntent(view("https://app.example/brand/2"))
        app.settle(1500)
        assertTrue(app.shown(activity) === before)
    }

    /** The path pairs of a link and the hosts it may come on. */
    @Test
    fun linkPathsAreParsedByPairs() {
        val parse = { link: String ->
            // The link parser answers on the main thread: let it run.
            val parsed = App.appComponent.parseDeepLinkUseCase()(Uri.parse(link)).test()
            app.settle(1000) { parsed.valueCount() > 0 }
            parsed.values().single()
        }
        assertEquals(DeepLinkType.MixLink(3), parse("https://app.example/mix/3"))
        assertEquals(DeepLinkType.ContestMixLink(47), parse("https://app.example/contest-mix/47"))
        assertEquals(DeepLinkType.CompilationMixLink(7, 3), parse("https://app.example/compilation/7/mix/3"))
        assertEquals(DeepLinkType.CompilationLink(7), parse("https://app.example/compilation/7/extra"))
        // A dynamic link carries the deep link inside.
        assertEquals(DeepLinkType.ContestLink(4), parse("https://links.example/?link=" + Uri.encode("https://app.example/contest/4")))
        assertEquals(DeepLinkType.None, parse("https://app.example/mix/3/contest/4"))
        assertEquals(DeepLinkType.None, parse("https://app.example/"))
        assertEquals(DeepLinkType.None, parse("https://other.example/mix/3"))
    }
}
