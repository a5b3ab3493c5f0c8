/*
 * Robolectric UI tests that drive LauncherActivity through sign-in, the profile screen, the
 * profile's lists and the own-mix create, edit and publish flows, checking each step against both
 * the shown fragment and the state held in the StubBackend's store. Each test clicks real views,
 * then calls app.settle with a time budget and often a condition, and asserts once that condition
 * should hold. launchOnProfileTab, signIn and signedInOnProfile build the signed-in starting
 * point, optionally seeding data as the temporary user first. backend, ownMixes, favouriteIds and
 * userTobaccoIds read the store as whichever token the app currently holds, while moderate and
 * backendAccountField reach into store fields by reflection. swipe, holder and clickOn stand in
 * for touches, and offline stops the backend and starts a new one on the same port so that
 * requests fail in between.
 */
package ru.obletro.hookahmixer

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.obletro.base_ui.navigation.fragment.TobaccoDescriptionRoute
import ru.obletro.cf_auth_required.AuthRequiredDialog
import ru.obletro.cf_select_file.SelectFileDialog
import ru.obletro.domain.mixes.PublicationDestinationInfo
import ru.obletro.f_auth.AuthFragment
import ru.obletro.f_brands_catalog.tobaccos_catalog.TobaccosCatalogFragment
import ru.obletro.f_create_mix.CreateMixFlowFragment
import ru.obletro.f_create_mix.dialog.contest_terms.ContestTermsDialog
import ru.obletro.f_create_mix.dialog.select_destination.SelectDestinationDialog
import ru.obletro.f_create_mix.edit_mix.EditMixFlowFragment
import ru.obletro.f_create_mix.mix_description.MixDescriptionFragment
import ru.obletro.f_create_mix.mix_publication.MixPublicationFragment
import ru.obletro.f_create_mix.mix_settings.MixSettingsFragment
import ru.obletro.f_favorites.FavoritesFragment
import ru.obletro.f_intro.IntroFragment
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.f_mix_details.details.MixDetailsFragment
import ru.obletro.f_mix_details.mix_preview.MixPreviewFragment
import ru.obletro.f_mix_details.tobacco_description.TobaccoDescriptionFragment
import ru.obletro.f_mixer.mixer_result.MixesResultFragment
import ru.obletro.f_profile.ProfileFragment
import ru.obletro.f_profile.settings.edit_profile.EditProfileFragment
import ru.obletro.f_profile.user_mixes.UserMixesFragment
import ru.obletro.f_user_tobaccos.UserTobaccosFragment
import ru.obletro.i_progress.data.PROGRESS_STATE
import ru.obletro.stub_backend.Part
import ru.obletro.stub_backend.StubBackend
import ru.obletro.stub_backend.StubRequest
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Covers both ways into sign-in: directly from the profile tab, and from a gated action that must
 * resume once the user is signed in.
 */
@RunWith(RobolectricTestRunner::class)
class AuthTest {

    /**
     * One AppRule per test class, so the app and backend are shared by all its tests; each test
     * signs in with its own id token value.
     */
    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /** From the profile tab, a cancelled sign-in leaves the user signed out; Google Sign-In then signs in. */
    @Test
    fun googleSignInFromProfileTabOpensSetup() {
        // A completed-progress launch on the profile tab shows AuthFragment while the app holds
        // only a temporary token.
        val activity = launchOnProfileTab(app)
        assertNotNull(visible<AuthFragment>(activity))

        // One Tap page: the user backs out. Nothing is reported, the user stays signed out on the auth screen.
        activity.findViewById<View>(R.id.btn_google).performClick()
        // The Google button starts an activity for result; waits until Robolectric has recorded
        // one.
        app.settle(1000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The non-peek getter consumes the recorded start, so the next peek in signIn sees only
        // the sign-in page started later.
        val oneTap = shadowOf(activity).nextStartedActivityForResult
        // The first page is the One Tap identity flow, told apart from the later page by its
        // action string.
        assertEquals("com.google.android.gms.auth.api.identity.BEGIN_SIGN_IN", oneTap.intent.action)
        // RESULT_CANCELED with null data is how backing out of the page reaches the activity.
        shadowOf(activity).receiveResult(oneTap.intent, Activity.RESULT_CANCELED, null)
        app.settle(1500)
        // Profile is fetched with the current token: isRegistered stays false because the cancel
        // created no account.
        assertFalse(backend(app, "GET", "account/profile")["isRegistered"] as Boolean)
        assertTrue(activity.findViewById<View>(R.id.btn_google).isShown)
        // Searches every text in the window, so an error shown in any dialog or view would also
        // fail the test.
        assertFalse(app.texts(activity.window.decorView).contains(activity.getString(R.string.auth_error)))

        // The next Google click goes to Google Sign-In, whose page hands back the account's ID token.
        val page = signIn(app, activity, R.id.btn_google, "idToken", "google-user-1")
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", page)
        // A first sign-in continues to profile setup rather than back to the profile tab.
        app.settle(5000) { app.shown(activity) is EditProfileFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is EditProfileFragment)
        assertTrue(backend(app, "GET", "account/profile")["isRegistered"] as Boolean)
        // The push token is stored on the account but not returned by account/profile, so it is
        // read from the store directly.
        assertNotNull(backendAccountField(app, "fcm"))
    }

    /** From a gate: saving a tobacco asks to sign in (VK here); after setup the save goes through. */
    @Test
    fun gatedSaveResumesAfterVkSignIn() {
        // Plain launch without completed progress, which lands on Intro.
        val activity = app.launch()
        app.settle(5000) { app.shown(activity) is IntroFragment }
        // Loads tobacco 1 through the app's own use case, blocking for its first emission, to
        // build the route.
        val tobacco = App.appComponent.getTobaccoByIdUseCase().invoke(1).blockingFirst()
        // Opens the description screen by route rather than by navigating the catalog.
        app.open(TobaccoDescriptionRoute(tobacco), 3000) { app.shown(activity) is TobaccoDescriptionFragment }
        activity.findViewById<View>(R.id.btn_save_to_my_tobaccos).performClick()
        // AuthRequiredDialog is a dialog fragment; waits until its view exists before clicking
        // into it.
        app.settle(3000) { visible<AuthRequiredDialog>(activity)?.view != null }
        visible<AuthRequiredDialog>(activity)!!.requireView().findViewById<View>(R.id.btn_auth).performClick()
        app.settle(3000) { app.shown(activity) is AuthFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is AuthFragment)
        // Before sign-in the save has not reached the backend.
        assertTrue(userTobaccoIds(app).isEmpty())

        // VK sign-in hands back an "access_token" extra instead of an ID token.
        signIn(app, activity, R.id.btn_vk, "access_token", "vk-user-1")
        app.settle(5000) { app.shown(activity) is EditProfileFragment }
        // Skipping setup is what lets the pending save run.
        activity.findViewById<View>(R.id.btn_skip).performClick()
        // Waits on backend state, not UI, because the save is resumed in the background after
        // setup.
        app.settle(5000) { userTobaccoIds(app).isNotEmpty() }
        // After the resumed save the user is returned to the tobacco screen the gate was raised
        // from.
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is TobaccoDescriptionFragment)
        assertEquals(listOf(1L), userTobaccoIds(app))
        assertTrue(backend(app, "GET", "account/profile")["isRegistered"] as Boolean)
    }
}

/**
 * Profile screen counts, its list entries, About, logout, and the edit-profile screen with its
 * validation and account deletion.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /** Counts, the lists it opens, About's report e-mail, and logout back to a temp token and signed-out tabs. */
    @Test
    fun profileShowsCountsOpensListsAndLogsOut() {
        // The before block runs as the temporary user, so two favourites and one tobacco exist
        // before sign-in and the counts below show they carried over.
        val activity = signedInOnProfile(app, "google-user-2") {
            backend(app, "POST", "mixes/favorites/set", """{"data":[{"mixId":1},{"mixId":2}]}""")
            backend(app, "POST", "tobacco/add/3")
        }
        // Two favourites, no own mixes and one tobacco, as rendered labels; containsAll ignores
        // order and other texts.
        val counts = listOf("2 mixes", "0 mixes", "1 tobacco")
        app.settle(3000) { app.texts(visible<ProfileFragment>(activity)!!.requireView()).containsAll(counts) }
        val texts = app.texts(visible<ProfileFragment>(activity)!!.requireView())
        assertTrue(texts.toString(), texts.containsAll(counts))

        // Each pair is a profile button and the screen class it must open.
        for ((button, screen) in listOf(R.id.btn_favorites to FavoritesFragment::class.java,
                R.id.btn_my_mixes to UserMixesFragment::class.java, R.id.btn_my_tobaccos to UserTobaccosFragment::class.java)) {
            activity.findViewById<View>(button).performClick()
            app.settle(3000) { screen.isInstance(app.shown(activity)) }
            assertTrue("shown: ${app.shown(activity)}", screen.isInstance(app.shown(activity)))
            // Pops the opened screen through the app router, then waits for the profile to be
            // visible again before the next button.
            App.appComponent.globalRouter().exit()
            app.settle(1500) { visible<ProfileFragment>(activity) != null }
        }

        activity.findViewById<View>(R.id.btn_about).performClick()
        // About opens a dialog; only its report button is needed, looked up on the latest showing
        // dialog.
        app.settle(1500) { dialog()?.findViewById<View>(R.id.btn_report) != null }
        dialog()?.findViewById<View>(R.id.btn_report)!!.performClick()
        // The report intent is started without a result, so peekNextStartedActivity is used here,
        // unlike sign-in.
        app.settle(1000) { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_SENDTO }
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail intent has a bare mailto: URI with no address in the data.
        assertEquals("mailto:", mail.dataString)

        // Kept to show logout replaced the token rather than clearing the account behind it.
        val signedInToken = App.appComponent.tokenStorage().authToken
        activity.findViewById<View>(R.id.btn_logout).performClick()
        app.settle(1500) { alert() != null }
        // Positive button confirms logout.
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle(5000) { visible<AuthFragment>(activity) != null }
        assertNotNull(visible<AuthFragment>(activity))
        // Logout leaves a different token in storage, and the backend reports the account behind
        // it as unregistered.
        assertNotEquals(signedInToken, App.appComponent.tokenStorage().authToken)
        assertFalse(backend(app, "GET", "account/profile")["isRegistered"] as Boolean)
    }

    /** Save needs 2 characters besides spaces, a leading "@" is dropped, no change just closes, delete account goes to Intro. */
    @Test
    fun editProfileChecksNameDropsAtAndDeletesAccount() {
        val activity = signedInOnProfile(app, "google-user-3")
        activity.findViewById<View>(R.id.btn_edit).performClick()
        app.settle(3000) { app.shown(activity) is EditProfileFragment }
        val save = activity.findViewById<View>(R.id.btn_save)
        // One character: Save disabled.
        type(activity, R.id.et_name, "A")
        assertFalse(save.isEnabled)
        // Two characters, one a space: still disabled, since spaces do not count.
        type(activity, R.id.et_name, "A ")
        assertFalse(save.isEnabled)
        // Two non-space characters: enabled.
        type(activity, R.id.et_name, "Al")
        assertTrue(save.isEnabled)
        // The leading "@" is typed here and must be gone from instagramNick after saving.
        type(activity, R.id.et_instagram, "@al_nick")
        save.performClick()
        // Waits only for the edit screen to close; the assertions then read the backend.
        app.settle(3000) { app.shown(activity) !is EditProfileFragment }
        val profile = backend(app, "GET", "account/profile")
        assertEquals("Al" to "al_nick", profile["firstName"] to profile["instagramNick"])

        // Second visit changes nothing: Save just closes, back to the visible profile.
        activity.findViewById<View>(R.id.btn_edit).performClick()
        app.settle(3000) { app.shown(activity) is EditProfileFragment }
        activity.findViewById<View>(R.id.btn_save).performClick()
        app.settle(1500) { app.shown(activity) !is EditProfileFragment }
        assertNotNull(visible<ProfileFragment>(activity))

        // Token taken before deletion to compare with the one left afterwards.
        val signedInToken = App.appComponent.tokenStorage().authToken
        activity.findViewById<View>(R.id.btn_edit).performClick()
        app.settle(3000) { app.shown(activity) is EditProfileFragment }
        activity.findViewById<View>(R.id.btn_delete).performClick()
        app.settle(1500) { alert() != null }
        // On the delete confirmation the negative button is the one that deletes.
        alert()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Deletion leads to Intro, not back to the profile tab, and leaves a new unregistered
        // token.
        app.settle(5000) { app.shown(activity) is IntroFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is IntroFragment)
        assertNotEquals(signedInToken, App.appComponent.tokenStorage().authToken)
        assertFalse(backend(app, "GET", "account/profile")["isRegistered"] as Boolean)
    }

    /**
     * Focuses the field before setting text, as typing would, then settles briefly so Save's
     * enabled state follows the new text.
     */
    private fun type(activity: LauncherActivity, field: Int, text: String) {
        activity.findViewById<EditText>(field).apply { requestFocus(); setText(text) }
        app.settle(300)
    }
}

/**
 * Swipe-to-remove lists on the profile: favourites, own mixes and user tobaccos, each with undo,
 * delayed removal and, for favourites, failed removal.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileListsTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /** Open a favourite; swipe + undo keeps it; swipe removes it after 3 s; a failed removal restores it. */
    @Test
    fun favouritesOpenSwipeUndoAndFailedRemoval() {
        // rv and shownMixes are lambdas, so every call looks the views up again after navigation
        // may have replaced them.
        val (activity, rv, shownMixes) = openTwoFavourites("google-user-4")

        // A favourite opens the full mix details screen; router exit returns to the list.
        app.holder(rv(), "Northern Lights").itemView.performClick()
        app.settle(3000) { app.shown(activity) is MixDetailsFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MixDetailsFragment)
        App.appComponent.globalRouter().exit()
        app.settle(1500) { app.shown(activity) is FavoritesFragment }

        // The swipe hides the row at once but only schedules the backend removal.
        app.swipe(rv(), "Northern Lights")
        app.settle(500)
        assertEquals(listOf("Berry Storm"), shownMixes())
        // Undo is pressed through its string resource; after waiting past the removal delay both
        // rows and both backend ids remain.
        clickText(activity, R.string.favorites_restore)
        app.settle(4000)
        assertEquals(2, shownMixes().size)
        assertEquals(listOf(1L, 2L), favouriteIds(app))

        // One second after a swipe the backend still has both ids: removal is deferred.
        app.swipe(rv(), "Northern Lights")
        app.settle(1000)
        assertEquals(listOf(1L, 2L), favouriteIds(app))
        // Within about three more seconds the deferred removal reaches the backend and only mix 2
        // is left.
        app.settle(3000) { favouriteIds(app).size == 1 }
        assertEquals(listOf(2L), favouriteIds(app))
        assertEquals(listOf("Berry Storm"), shownMixes())

        // With the backend stopped the row disappears at first, then comes back once the removal
        // call fails.
        offline(app) {
            app.swipe(rv(), "Berry Storm")
            app.settle(500)
            assertEquals(emptyList<String>(), shownMixes())
            app.settle(5000) { shownMixes().isNotEmpty() }
            assertEquals(listOf("Berry Storm"), shownMixes())
        }
    }

    /** When the removals of the last two favourites both fail, both come back. */
    @Test
    fun failedRemovalsOfTheLastTwoFavouritesBothComeBack() {
        // Only the list accessors are needed; the activity is dropped.
        val (_, rv, shownMixes) = openTwoFavourites("google-user-11")

        // Both swipes happen inside one offline window, half a second apart, so the two failures
        // overlap.
        offline(app) {
            app.swipe(rv(), "Berry Storm")
            app.settle(500)
            app.swipe(rv(), "Northern Lights")
            app.settle(500)
            assertEquals(emptyList<String>(), shownMixes())
            app.settle(6000) { shownMixes().size == 2 }
            // Compared as a set: only that both rows return is checked, not their order.
            assertEquals(setOf("Northern Lights", "Berry Storm"), shownMixes().toSet())
        }
    }

    /** Signs [user] in with mixes 1 and 2 as favourites and opens the list; gives its recycler and the mixes it shows. */
    private fun openTwoFavourites(user: String): Triple<LauncherActivity, () -> RecyclerView, () -> List<String>> {
        val activity = signedInOnProfile(app, user) {
            // Seeded as the temporary user before sign-in, like the profile test.
            backend(app, "POST", "mixes/favorites/set", """{"data":[{"mixId":1},{"mixId":2}]}""")
        }
        activity.findViewById<View>(R.id.btn_favorites).performClick()
        val rv = { activity.findViewById<RecyclerView>(R.id.rv_favorites) }
        // Keeps only the two expected mix names, so other texts in the rows do not affect
        // comparisons.
        val shownMixes = { app.texts(rv()).filter { it in setOf("Northern Lights", "Berry Storm") } }
        // The recycler may not exist yet right after the click, hence the null check before
        // counting rows.
        app.settle(3000) { rv() != null && shownMixes().size == 2 }
        return Triple(activity, rv, shownMixes)
    }

    /** Open an own mix (preview); swipe + undo keeps it; swipe deletes it after 3 s; create opens the wizard. */
    @Test
    fun myMixesOpenSwipeUndoAndCreate() {
        // Two own mixes are added for the temporary user before sign-in, each through addOwnMix.
        val activity = signedInOnProfile(app, "google-user-5") {
            addOwnMix(app, "Own One")
            addOwnMix(app, "Own Two")
        }
        activity.findViewById<View>(R.id.btn_my_mixes).performClick()
        val rv = { activity.findViewById<RecyclerView>(R.id.rv_mixes) }
        // Own mixes are recognised by the "Own " prefix every seeded name shares.
        val shownMixes = { app.texts(rv()).filter { it.startsWith("Own ") } }
        app.settle(3000) { rv() != null && shownMixes().size == 2 }

        // An own mix opens the preview screen, not the details screen a favourite opens.
        app.holder(rv(), "Own One").itemView.performClick()
        app.settle(3000) { app.shown(activity) is MixPreviewFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MixPreviewFragment)
        App.appComponent.globalRouter().exit()
        app.settle(1500) { app.shown(activity) is UserMixesFragment }

        app.swipe(rv(), "Own One")
        app.settle(500)
        assertEquals(listOf("Own Two"), shownMixes())
        // Own mixes use their own undo string, user_mix_restore.
        clickText(activity, R.string.user_mix_restore)
        app.settle(4000)
        // Checked against the backend: undo kept both mixes.
        assertEquals(setOf("Own One", "Own Two"), ownMixNames(app))

        app.swipe(rv(), "Own One")
        // Without undo, the delete reaches the backend within the wait and the list shows only the
        // other mix.
        app.settle(5000) { ownMixNames(app).size == 1 }
        assertEquals(setOf("Own Two"), ownMixNames(app))
        assertEquals(listOf("Own Two"), shownMixes())

        // The list's create button opens the mix creation wizard.
        activity.findViewById<View>(R.id.btn_create).performClick()
        app.settle(3000) { app.shown(activity) is CreateMixFlowFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is CreateMixFlowFragment)
    }

    /** Filter by brand, tap to add to the mixer, swipe + undo / delete, mixer button -> sheet -> results. */
    @Test
    fun myTobaccosFilterMixerSwipeAndResults() {
        // Seeds tobaccos 1, 2 and 8 as the temporary user.
        val activity = signedInOnProfile(app, "google-user-6") {
            for (id in listOf(1, 2, 8)) backend(app, "POST", "tobacco/add/$id")
        }
        activity.findViewById<View>(R.id.btn_my_tobaccos).performClick()
        val rv = { activity.findViewById<RecyclerView>(R.id.rv_user_tobaccos) }
        val names = setOf("Ice", "Iced Mint", "Apricot Soda")
        val shown = { app.texts(rv()).filter { it in names }.toSet() }
        // Waits until exactly these three names are shown, no more and no fewer.
        app.settle(3000) { rv() != null && shown() == names }

        // Brand rows act as filters; the label carries the brand's count, here one tobacco,
        // Apricot Soda.
        clickOn(rv(), "Amber Reef (1)")
        app.settle(500)
        assertEquals(setOf("Apricot Soda"), shown())
        // Tapping a tobacco row adds it to the mixer; tapping the other brand filter then leaves
        // only its two tobaccos.
        clickOn(rv(), "Apricot Soda")
        app.settle(500)
        clickOn(rv(), "Northwind (2)")
        app.settle(500)
        assertEquals(setOf("Ice", "Iced Mint"), shown())
        clickOn(rv(), "Ice")
        app.settle(500)
        // Apricot Soda and Ice were tapped, so the mixer's last value holds two entries.
        val mixer = App.appComponent.onMixerSubjectUpdatedUseCase().lastMixerValue
        assertEquals(2, mixer.size)

        app.swipe(rv(), "Iced Mint")
        app.settle(500)
        assertEquals(setOf("Ice"), shown())
        // Undo here is the common cancel string; all three ids are still in the backend
        // afterwards.
        clickText(activity, R.string.common_cancel)
        app.settle(4000)
        assertEquals(listOf(1L, 2L, 8L), userTobaccoIds(app))
        // Second swipe without undo removes Iced Mint; the remaining ids show it was tobacco 2.
        app.swipe(rv(), "Iced Mint")
        app.settle(5000) { userTobaccoIds(app).size == 2 }
        assertEquals(listOf(1L, 8L), userTobaccoIds(app))

        // The mixer button opens a sheet whose Next leads to the mix results screen.
        activity.findViewById<View>(R.id.btn_mixer).performClick()
        app.settle(3000) { dialog()?.findViewById<View>(R.id.btn_next) != null }
        dialog()!!.findViewById<View>(R.id.btn_next).performClick()
        app.settle(5000) { app.shown(activity) is MixesResultFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MixesResultFragment)
    }
}

/**
 * The own-mix wizard: create with validation, leaving with progress, preview sharing, editing with
 * a photo, and publishing.
 */
@RunWith(RobolectricTestRunner::class)
class OwnMixTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /** At least 2 tobaccos, amounts none zero summing to 100, a name of 3+; saved remotely and locally, preview opens. */
    @Test
    fun createMixChecksTobaccosAmountsAndName() {
        // Starts inside the wizard with the Amber Reef catalog open and both first-run tooltips
        // dismissed.
        val activity = openCreateMix("google-user-7")
        clickOn(activity.window.decorView, "Apricot Soda")
        app.settle(800)
        // With one tobacco chosen, the sheet's Next is disabled; the sheet is cancelled to pick a
        // second.
        assertFalse(openSheet(activity).isEnabled)
        dialog()!!.cancel()
        app.settle(800)
        clickOn(activity.window.decorView, "Double Melon")
        app.settle(800)
        openSheet(activity).also { assertTrue(it.isEnabled) }.performClick()
        app.settle(3000) { visible<MixSettingsFragment>(activity) != null }

        val next = activity.findViewById<View>(R.id.btn_next)
        // Each pair is amounts and expected Next state: 0+100 fails for the zero, 30+60 fails as
        // it sums to 90, 40+60 passes.
        for ((amounts, enabled) in listOf(listOf("0", "100") to false, listOf("30", "60") to false, listOf("40", "60") to true)) {
            // zip pairs the attached amount fields with amounts in row order; extra fields or
            // amounts are ignored.
            amountFields(activity).zip(amounts).forEach { (field, amount) -> field.setText(amount) }
            app.settle(300)
            assertEquals(amounts.toString(), enabled, next.isEnabled)
        }
        next.performClick()
        app.settle(3000) { visible<MixDescriptionFragment>(activity) != null }
        val save = activity.findViewById<View>(R.id.btn_save)
        // Two characters is below the three-character minimum for a name.
        typeText(activity, R.id.et_name, "ab")
        assertFalse(save.isEnabled)
        typeText(activity, R.id.et_name, "Amber Two")
        typeText(activity, R.id.et_description, "Soft and sweet")
        assertTrue(save.isEnabled)
        save.performClick()
        app.settle(5000) { app.shown(activity) is MixPreviewFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is MixPreviewFragment)

        // single() also asserts that exactly one own mix exists remotely for this user.
        val mix = ownMixes(app).single()
        assertEquals("Amber Two" to "Soft and sweet", mix["name"] to mix["description"])
        // The locally stored count of own mixes is 1, read through the app's use case, blocking on
        // the io scheduler.
        assertEquals(1, App.appComponent.getUserMixesCountUseCase().invoke().subscribeOn(Schedulers.io()).blockingFirst())
    }

    /** Leaving the wizard with progress asks whether to reset; confirming closes it. */
    @Test
    fun leavingCreateMixWithProgressAsksToReset() {
        // Same path as the create test up to the amounts screen, so the wizard has progress to
        // lose.
        val activity = openCreateMix("google-user-8")
        clickOn(activity.window.decorView, "Apricot Soda")
        app.settle(800)
        clickOn(activity.window.decorView, "Double Melon")
        app.settle(800)
        openSheet(activity).performClick()
        app.settle(3000) { visible<MixSettingsFragment>(activity) != null }
        // Back from the amounts, from the brand's tobaccos, then from the brands: the wizard asks before discarding.
        repeat(3) {
            // Before each back press no alert is showing: the first two presses step back inside
            // the wizard without asking.
            assertNull(alert())
            activity.onBackPressed()
            app.settle(1500)
        }
        // After the third press the wizard is still open, now with the reset alert shown.
        assertTrue(app.shown(activity) is CreateMixFlowFragment)
        // Confirming reset closes the wizard and returns to the own-mix list.
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle(3000) { app.shown(activity) is UserMixesFragment }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is UserMixesFragment)
    }

    /**
     * Share; a private mix edits without asking and stays saved (with a photo taken by the camera,
     * decoded natively), a public one asks and goes back to review.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ownMixPreviewSharesAndEdits() {
        // "Own Public" is approved by setting its backend status directly, since nothing in the
        // app does that.
        val activity = signedInOnProfile(app, "google-user-9") {
            addOwnMix(app, "Own Saved")
            addOwnMix(app, "Own Public")
            moderate(app, "Own Public", "approve")
        }
        openOwnMix(activity, "Own Saved")
        screenView(activity, R.id.btn_share).performClick()
        // The share chooser is started from the application context, so it is read from the
        // application's shadow.
        app.settle(2000) { shadowOf(activity.application).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the real share intent in EXTRA_INTENT.
        val shared = shadowOf(activity.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val id = ownMixes(app).single { it["name"] == "Own Saved" }["id"]
        // The shared text holds a percent-encoded path "mix/<id>/" with the mix's backend id, "/"
        // encoded as %2F.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("mix%2F$id%2F"))

        screenView(activity, R.id.btn_edit).performClick()
        app.settle(3000) { app.shown(activity) is EditMixFlowFragment }
        // A private mix goes straight into editing with no alert.
        assertNull(alert())
        takePhoto(activity)
        rename(activity, "Own Saved 2")
        val edited = ownMixes(app).single { it["name"] == "Own Saved 2" }
        // Editing a private mix keeps its review status "save".
        assertEquals("save", edited["reviewStatus"])
        // The mix's imageUrl is a key of the store's uploads, so the photo was uploaded.
        assertTrue(app.backend.store.uploads.containsKey(edited["imageUrl"]))
        assertTrue(screenView(activity, R.id.btn_edit).isShown)

        App.appComponent.globalRouter().exit()
        // Router exit leaves the preview; openOwnMix finds or reopens the own-mix list.
        openOwnMix(activity, "Own Public")
        screenView(activity, R.id.btn_edit).performClick()
        app.settle(1500) { alert() != null }
        // Editing an approved mix asks first; positive goes ahead.
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle(3000) { app.shown(activity) is EditMixFlowFragment }
        rename(activity, "Own Public 2")
        // Saving an edited approved mix sends it back to "review", and the preview then hides
        // Edit.
        assertEquals("review", ownMixes(app).single { it["name"] == "Own Public 2" }["reviewStatus"])
        assertFalse(screenView(activity, R.id.btn_edit).isShown)
    }

    /** Only private mixes offer publishing; Publish needs a destination; a remembered contest is preselected. */
    @Test
    fun publishPrivateMixToContest() {
        // Three seeded mixes: two private ones for the two publish paths and one approved.
        val activity = signedInOnProfile(app, "google-user-10") {
            addOwnMix(app, "Own Draft")
            addOwnMix(app, "Own Saved")
            addOwnMix(app, "Own Public")
            moderate(app, "Own Public", "approve")
        }
        openOwnMix(activity, "Own Public")
        // An approved mix's preview hides the publish button.
        assertFalse(screenView(activity, R.id.btn_publish).isShown)
        App.appComponent.globalRouter().exit()

        openOwnMix(activity, "Own Draft")
        openPublication(activity)
        val publish = screenView(activity, R.id.btn_publish)
        // Publish starts disabled because no destination is chosen.
        assertFalse(publish.isEnabled)
        // With every destination inactive nothing is checked, and OK only closes the picker.
        SelectDestinationDialog.getInstance("none", -1, arrayListOf(PublicationDestinationInfo(5, "Ended", "competition", "", false))).show(app.shown(activity)!!)
        app.settle(1500) { alert() != null }
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle(1000)
        assertFalse(publish.isEnabled)
        // The destination row opens the picker with the app's own destinations; confirming it
        // enables Publish.
        screenView(activity, R.id.tv_destination).performClick()
        app.settle(1500) { alert() != null }
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle(1000)
        assertTrue(publish.isEnabled)
        // The terms dialog must show some non-blank text before it is dismissed.
        screenView(activity, R.id.btn_terms).performClick()
        app.settle(1500) { visible<ContestTermsDialog>(activity) != null }
        assertTrue(app.texts(visible<ContestTermsDialog>(activity)!!.requireView()).any { it.isNotBlank() })
        visible<ContestTermsDialog>(activity)!!.dismiss()
        app.settle(500)
        // Publishing returns to the preview, sets status "review" and hides Edit.
        publish.performClick()
        app.settle(3000) { app.shown(activity) is MixPreviewFragment }
        assertEquals("review", ownMixes(app).single { it["name"] == "Own Draft" }["reviewStatus"])
        assertFalse("Edit is hidden under review", screenView(activity, R.id.btn_edit).isShown)

        App.appComponent.globalRouter().exit()
        // Contest 3 is saved as the remembered choice before the next mix's publication screen
        // opens.
        App.appComponent.saveSelectedContestUseCase().invoke(3)
        openOwnMix(activity, "Own Saved")
        openPublication(activity)
        // With the remembered contest preselected, Publish becomes enabled without using the
        // picker, and the screen shows "Three tobaccos".
        app.settle(3000) { screenView(activity, R.id.btn_publish).isEnabled }
        assertTrue(screenView(activity, R.id.btn_publish).isEnabled)
        assertTrue(app.texts(app.shown(activity)!!.requireView()).contains("Three tobaccos"))
    }

    /**
     * Opens the named own mix's preview, from the own-mix list or, if another screen is shown, via
     * the My mixes button.
     */
    private fun openOwnMix(activity: LauncherActivity, name: String) {
        app.settle(1500) { app.shown(activity) is UserMixesFragment }
        if (app.shown(activity) !is UserMixesFragment) {
            activity.findViewById<View>(R.id.btn_my_mixes).performClick()
            app.settle(3000) { app.shown(activity) is UserMixesFragment }
        }
        val rv = { activity.findViewById<RecyclerView>(R.id.rv_mixes) }
        // Waits for the row to be bound before looking it up, since holder only sees attached
        // rows.
        app.settle(3000) { name in app.texts(rv()) }
        app.holder(rv(), name).itemView.performClick()
        app.settle(3000) { app.shown(activity) is MixPreviewFragment }
    }

    private fun openPublication(activity: LauncherActivity) {
        screenView(activity, R.id.btn_publish).performClick()
        app.settle(3000) { app.shown(activity) is MixPublicationFragment }
    }

    /** Renames the mix in the edit flow and saves: back on the preview. */
    private fun rename(activity: LauncherActivity, name: String) {
        // Editing starts on the description step; waits for it before typing.
        app.settle(1000) { visible<MixDescriptionFragment>(activity) != null }
        typeText(activity, R.id.et_name, name)
        screenView(activity, R.id.btn_save).performClick()
        app.settle(3000) { app.shown(activity) is MixPreviewFragment }
    }

    /** Takes a photo with the camera for the mix being edited: the camera writes it to the app's provider URI. */
    private fun takePhoto(activity: LauncherActivity) {
        app.settle(1000) { visible<MixDescriptionFragment>(activity) != null }
        screenView(activity, R.id.mcv_image).performClick()
        app.settle(1500) { visible<SelectFileDialog>(activity)?.view != null }
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        visible<SelectFileDialog>(activity)!!.requireView().findViewById<View>(R.id.btn_camera).performClick()
        app.settle(1000)
        // The capture intent is started for a result and consumed here.
        val page = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, page.intent.action)
        // The camera is expected to write to EXTRA_OUTPUT, which must be a URI of the app's own
        // provider.
        val output = page.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("ru.obletro.hookahmixer.provider", output.authority)
        // Writes a 64x64 PNG into cacheDir/images under the URI's last path segment, where that
        // provider URI points; NATIVE graphics mode lets the app decode it.
        ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", File(File(activity.cacheDir, "images"), output.lastPathSegment!!))
        // RESULT_OK with null data, as a camera that wrote to EXTRA_OUTPUT returns; the picker
        // dialog then closes.
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, null)
        app.settle(3000) { visible<SelectFileDialog>(activity) == null }
    }

    /**
     * Looks up ids only inside the top fragment's view, so views with the same id on screens
     * underneath are not matched.
     */
    private fun screenView(activity: LauncherActivity, id: Int): View = app.shown(activity)!!.requireView().findViewById(id)

    /**
     * Signs in, goes to My mixes, starts the wizard, dismisses the first tooltip, opens the Amber
     * Reef brand and dismisses the catalog's tooltip.
     */
    private fun openCreateMix(idToken: String): LauncherActivity {
        val activity = signedInOnProfile(app, idToken)
        activity.findViewById<View>(R.id.btn_my_mixes).performClick()
        app.settle(3000) { app.shown(activity) is UserMixesFragment }
        activity.findViewById<View>(R.id.btn_create).performClick()
        app.settle(3000) { app.shown(activity) is CreateMixFlowFragment }
        gotIt()
        clickOn(activity.window.decorView, "Amber Reef")
        app.settle(3000) { visible<TobaccosCatalogFragment>(activity) != null }
        gotIt()
        return activity
    }

    /** Opens the mixer sheet; returns its Next button. */
    private fun openSheet(activity: LauncherActivity): View {
        // The returned Next is read from the latest showing dialog, which is the sheet.
        activity.findViewById<View>(R.id.btn_mixer).performClick()
        app.settle(2000) { dialog()?.findViewById<View>(R.id.btn_next) != null }
        return dialog()!!.findViewById(R.id.btn_next)
    }

    private fun amountFields(activity: LauncherActivity): List<EditText> {
        // Only attached rows are children of the recycler; mapNotNull skips any row without an
        // amount field.
        val rv = activity.findViewById<RecyclerView>(R.id.rv_tobaccos)
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<EditText?>(R.id.et_amount) }
    }

    private fun typeText(activity: LauncherActivity, field: Int, text: String) {
        activity.findViewById<EditText>(field).apply { requestFocus(); setText(text) }
        app.settle(300)
    }

    /** Dismisses a first-time tooltip if one is shown. */
    private fun gotIt() {
        // Does nothing but settle when no dialog is showing or it has no "Got it" text.
        dialog()?.window?.decorView?.let { if ("Got it" in app.texts(it)) clickOn(it, "Got it") }
        app.settle(500)
    }
}

/** A returning user (progress completed) launches the app and taps the profile tab. */
private fun launchOnProfileTab(app: AppRule): LauncherActivity {
    // Marking progress completed before launch skips the intro, so the bottom navigation appears.
    App.appComponent.setProgressUseCase().invoke(PROGRESS_STATE.COMPLETED)
    val activity = app.launch()
    // Looked up afresh on every call because the navigation view exists only after the first
    // screens load.
    val nav = { activity.findViewById<AHBottomNavigation?>(R.id.v_navigation) }
    app.settle(5000) { nav() != null }
    (nav()!!.getChildAt(0) as ViewGroup).getChildAt(3).performClick()
    app.settle(3000) { activity.findViewById<View?>(R.id.btn_google)?.isShown == true }
    return activity
}

/** Signs in with Google from the profile tab ([before] runs first, as the temporary user), skips setup. */
private fun signedInOnProfile(app: AppRule, idToken: String, before: () -> Unit = {}): LauncherActivity {
    val activity = launchOnProfileTab(app)
    // Runs after launch and before sign-in, so backend calls made in it act as the temporary
    // token's user.
    before()
    signIn(app, activity, R.id.btn_google, "idToken", idToken)
    app.settle(5000) { app.shown(activity) is EditProfileFragment }
    // Skips profile setup, ending on the visible profile screen.
    activity.findViewById<View>(R.id.btn_skip).performClick()
    app.settle(5000) { visible<ProfileFragment>(activity)?.view?.isShown == true }
    return activity
}

/** Plays the sign-in page opened by [button]: it hands back [extra] = [value]. Returns the page's action. */
private fun signIn(app: AppRule, activity: LauncherActivity, button: Int, extra: String, value: String): String? {
    // Consumes the page started by the click and answers it with RESULT_OK and one extra; the
    // action lets callers tell which page it was.
    activity.findViewById<View>(button).performClick()
    app.settle(1000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
    val page = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, Intent().putExtra(extra, value))
    return page.intent.action
}

/** Calls the backend stand-in as the app's current user. */
private fun backend(app: AppRule, method: String, path: String, body: String = ""): Map<*, *> = synchronized(app.backend.store) {
    val token = App.appComponent.tokenStorage().authToken
    // The request carries no headers and, from its last argument, no multipart parts.
    val answer = app.backend.store.handle(StubRequest(method, path, emptyMap(), token, body.toByteArray()) { emptyMap() })
    answer as? Map<*, *> ?: mapOf("list" to answer)
}

/**
 * Ids come back in the backend's order, which the list assertions rely on.
 */
private fun userTobaccoIds(app: AppRule) = (backend(app, "GET", "tobacco/all")["list"] as List<*>).map { (it as Map<*, *>)["id"] }

/** A field the backend keeps for the current user but does not send back (e.g. the push token). */
private fun backendAccountField(app: AppRule, name: String): Any? {
    val token = App.appComponent.tokenStorage().authToken
    return (app.backend.store.field("accounts") as List<*>).first { it!!.field("token") == token }!!.field(name)
}

/** Sets the review status the backend holds for the current user's mix named [name], as moderation would. */
private fun moderate(app: AppRule, name: String, status: String) {
    // Owner is matched by account id, so another user's mix with the same name is not touched.
    val me = backendAccountField(app, "id")
    val mix = (app.backend.store.field("mixes") as Map<*, *>).values.first { it!!.field("name") == name && it.field("ownerId") == me }!!
    // Overwrites the mix object's private status field in place by reflection.
    mix.javaClass.getDeclaredField("status").apply { isAccessible = true }.set(mix, status)
}

/**
 * getDeclaredField sees only fields declared on the object's own class, not inherited ones, and
 * throws if the name is absent.
 */
private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Searches the whole fragment tree, including nested children, for the first visible fragment of
 * type T.
 */
private inline fun <reified T : Fragment> visible(activity: LauncherActivity): T? =
    fragments(activity.supportFragmentManager).firstOrNull { it is T && it.isVisible } as T?

private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/**
 * The most recently created dialog, but only while it is still showing.
 */
private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/**
 * null when the latest showing dialog is not an AlertDialog, such as a bottom sheet.
 */
private fun alert(): AlertDialog? = dialog() as? AlertDialog

private fun favouriteIds(app: AppRule) = (backend(app, "GET", "mixes/favorites")["list"] as List<*>).map { (it as Map<*, *>)["id"] }

/** The list row showing [text]. */
private fun AppRule.holder(rv: RecyclerView, text: String): RecyclerView.ViewHolder {
    val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) }
    return rv.getChildViewHolder(row)
}

/** Swipes the row showing [text] away, as the list's ItemTouchHelper reports a finished swipe. */
private fun AppRule.swipe(rv: RecyclerView, text: String) {
    // ItemTouchHelper attaches itself as an item decoration, which is how it is found here.
    val helper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
    // The callback is private in ItemTouchHelper, so it is read by reflection and called as if a
    // left swipe had just finished.
    val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    callback.onSwiped(holder(rv, text), ItemTouchHelper.LEFT)
}

/**
 * Resolves the string resource, then clicks whichever view shows that text anywhere in the window.
 */
private fun clickText(activity: LauncherActivity, text: Int) = clickOn(activity.window.decorView, activity.getString(text))

/** Runs [block] with the backend stand-in stopped, then starts a fresh one on the same port. */
private fun offline(app: AppRule, block: () -> Unit) {
    // The port is taken from the current base URL so the new backend answers at the address the
    // app already uses.
    val port = java.net.URL(app.backend.baseUrl).port
    app.backend.stop()
    try {
        block()
    } finally {
        // In finally, so a failing assertion inside block still leaves a running backend for the
        // following tests.
        app.backend = StubBackend.start(port)
    }
}

private fun addOwnMix(app: AppRule, name: String) = synchronized(app.backend.store) {
    // Each seeded mix uses tobacco 1 at 40 and tobacco 8 at 60, summing to 100, sent as multipart
    // parts.
    val parts = mapOf("name" to name, "tobaccoAmount" to """[{"tobaccoId":1,"amount":40},{"tobaccoId":8,"amount":60}]""")
        .mapValues { (k, v) -> Part(k, null, null, v.toByteArray()) }
    // The body is empty; the fields reach the handler only through the parts lambda.
    app.backend.store.handle(StubRequest("POST", "mixes/custom/add", emptyMap(), App.appComponent.tokenStorage().authToken, ByteArray(0)) { parts })
}

private fun ownMixNames(app: AppRule) = ownMixes(app).map { it["name"] }.toSet()

/** Taps the nearest clickable view holding the text [text] under [root]. */
private fun clickOn(root: View, text: String) {
    // Depth-first search for the first TextView whose whole text equals text exactly.
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var view = find(root)!!
    // Climbs from the text view to the nearest ancestor with a click listener, such as a whole
    // list row.
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
}

/**
 * Every own mix of the current user, each as the field map the backend returns.
 */
private fun ownMixes(app: AppRule) = (backend(app, "GET", "mixes/custom")["list"] as List<*>).map { it as Map<*, *> }
