package ru.obletro.hookahmixer

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obletro.cf_preferences.PreferencesFragment
import ru.obletro.f_intro.IntroFragment

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /** Jobs #2-#4: a new user goes from Splash to Intro; Skip opens Preferences with Next disabled. */
    @Test
    fun newUserGoesThroughIntroToPreferences() {
        val activity = app.launch()
        val shown = { app.shown(activity) }
        app.settle(5000) { shown() is IntroFragment }
        assertTrue("shown: ${shown()}", shown() is IntroFragment)

        activity.findViewById<View>(ru.obletro.f_intro.R.id.btnSkip).performClick()
        app.settle(5000) { shown() is PreferencesFragment }
        assertTrue("shown: ${shown()}", shown() is PreferencesFragment)
        assertFalse(activity.findViewById<View>(ru.obletro.cf_preferences.R.id.btnContinue).isEnabled)
    }
}
