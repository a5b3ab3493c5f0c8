/*
 * Opens the description page of tobacco 21 and checks its buttons: adding it to the mixer and
 * taking it out, saving it to My tobaccos (a sign-in request while signed out; when signed in, a
 * save and then a delayed removal after a second tap), and finding mixes. The test signs in
 * through the auth interactor rather than the UI, and reads mixer and saved state from the app
 * component.
 */
package ru.obletro.hookahmixer

import android.view.View
import androidx.fragment.app.DialogFragment
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obletro.base_ui.navigation.fragment.TobaccoDescriptionRoute
import ru.obletro.cf_auth_required.AuthRequiredDialog
import ru.obletro.f_intro.IntroFragment
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.tobacco_description.TobaccoDescriptionFragment
import ru.obletro.f_mixer.mixer_result.MixesResultFragment
import ru.obletro.domain.tobaccos.TobaccoInMixerType

/** The tobacco page. */
@RunWith(RobolectricTestRunner::class)
class TobaccoPageTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    @Test
    fun saveToMyTobaccosMixerAndFindMixes() {
        val activity = app.launch()
        // Waits for the intro screen before opening the tobacco page on top of it.
        app.settle(8000) { app.shown(activity) is IntroFragment }
        val c = App.appComponent
        // Loads tobacco 21 synchronously so its object can be passed in the route.
        val tobacco = c.getTobaccoByIdUseCase()(21L).subscribeOn(Schedulers.io()).blockingFirst()
        app.open(TobaccoDescriptionRoute(tobacco), 3000) { app.shown(activity) is TobaccoDescriptionFragment }
        // Looks the id up in whatever fragment is on top at each call.
        val button = { id: Int -> app.shown(activity)!!.requireView().findViewById<View>(id) }

        // Into the mixer and out again.
        val inMixer = { c.onMixerSubjectUpdatedUseCase().lastMixerValue.any { it is TobaccoInMixerType.Tobacco && it.tobaccoMixerItem.tobaccoId == 21L } }
        // Each toggle is checked against the mixer's last value, not against the button's look.
        button(R.id.btn_toggle_mixer).performClick()
        app.settle(1000)
        assertTrue(inMixer())
        app.settle(800)
        button(R.id.btn_toggle_mixer).performClick()
        app.settle(1000)
        assertTrue(!inMixer())

        // Signed out: asked to sign in. Signed in: saved with the backend, then removed once the undo time is over.
        button(R.id.btn_save_to_my_tobaccos).performClick()
        // The sign-in dialog may be registered with the activity or with the page's child fragment
        // manager; both are checked by tag.
        val asked = {
            (activity.supportFragmentManager.findFragmentByTag(AuthRequiredDialog.TAG)
                ?: app.shown(activity)!!.childFragmentManager.findFragmentByTag(AuthRequiredDialog.TAG)) as DialogFragment?
        }
        app.settle(2000) { asked() != null }
        asked()!!.dismiss()
        // Signs in directly: sends a Google token, then fetches and stores the profile, blocking
        // until both complete.
        c.authInteractor().sendGoogleToken("taster").andThen(c.authInteractor().getAndUpdateUserProfile().ignoreElements())
            .subscribeOn(Schedulers.io()).blockingAwait()
        val saved = { c.getUserTobaccosUseCase()().subscribeOn(Schedulers.io()).blockingFirst().map { it.id } }
        app.settle(800)
        button(R.id.btn_save_to_my_tobaccos).performClick()
        // The first tap saves tobacco 21.
        app.settle(3000) { saved() == listOf(21L) }
        assertEquals(listOf(21L), saved())
        app.settle(800)
        // The second tap removes it, but the list still holds 21 after 1 s, within the undo time.
        button(R.id.btn_save_to_my_tobaccos).performClick()
        app.settle(1000)
        assertEquals(listOf(21L), saved())
        // Within 5 s the removal goes through and the list is empty.
        app.settle(5000) { saved().isEmpty() }
        assertEquals(emptyList<Long>(), saved())

        // The find button opens the mix results.
        button(R.id.btn_find).performClick()
        app.settle(3000) { app.shown(activity) is MixesResultFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MixesResultFragment)
    }
}
