/*
 * Runs under Robolectric and checks that five dialogs, each opened through a route, appear and
 * show some text. The test launches the activity once through the shared AppRule class rule. For
 * each route it opens the dialog, finds it by tag with the recursive dialog() helper, and checks
 * its window and text. It then dismisses the dialog and calls settle so the next route starts with
 * no dialog of its own still open.
 */
package ru.obletro.hookahmixer

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obletro.f_main.mixer_survey.MixerSurveyRoute
import ru.obletro.f_main.pro_version_announce.ProVersionAnnounceRoute
import ru.obletro.f_main.search_announce.SearchAnnounceRoute
import ru.obletro.f_main.suggest_new_tobacco_announce.SuggestNewTobaccoAnnounceRoute
import ru.obletro.f_mix_details.dialog.mix_duplicate.MixDuplicateRoute

@RunWith(RobolectricTestRunner::class)
class AnnounceDialogsTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /**
     * Searches depth-first and returns the first match, or null when none is found. A fragment
     * with the tag counts only if it is a DialogFragment; otherwise each fragment's child manager
     * is searched in turn.
     */
    private fun dialog(fm: FragmentManager, tag: String): DialogFragment? =
        fm.findFragmentByTag(tag) as? DialogFragment
            ?: fm.fragments.firstNotNullOfOrNull { dialog(it.childFragmentManager, tag) }

    /** The announce, survey and duplicate-mix dialogs build and open through the app's router, each with its text. */
    @Test
    fun dialogsOpenThroughTheRouter() {
        val activity = app.launch()
        app.settle(2000)
        listOf(
            MixerSurveyRoute("survey") to "MixerSurveyDialog",
            SearchAnnounceRoute("search") to "SearchAnnounceDialog",
            ProVersionAnnounceRoute("pro") to "ProVersionAnnounceDialog",
            SuggestNewTobaccoAnnounceRoute to "SuggestNewTobaccoAnnounceDialog",
            MixDuplicateRoute to "MixDuplicateDialog",
        ).forEach { (route, tag) ->
            val shown = { dialog(activity.supportFragmentManager, tag)?.dialog?.takeIf { it.isShowing } }
            // The shown predicate re-runs the fragment search each time it is evaluated. It
            // becomes non-null only once the dialog is attached and its Dialog reports isShowing.
            app.open(route, 3000) { shown() != null }
            val window = shown()?.window
            assertTrue("$tag not shown", window != null)
            assertTrue("$tag shows no text", app.texts(window!!.decorView).any { it.isNotBlank() })
            // Dismissing here keeps earlier dialogs from piling up under later ones. The !! relies
            // on the dialog still being found by tag after the checks above.
            dialog(activity.supportFragmentManager, tag)!!.dismiss()
            app.settle(300)
        }
    }
}
