/*
 * Robolectric tests for suggesting brands and tobaccos from the brands catalog, signing in with a
 * simulated Google result, swiping a tobacco into My tobaccos with undo, and enabling Next in the
 * mixer sheet. openCatalog brings each of the first two tests to the brand list: it forces
 * progress COMPLETED, resets the root to MainRoute, opens the mixer tab and then the catalog.
 * Suggestions land in the backend's store, which the tests read to check exactly what was sent.
 * Helpers find views by exact visible text, walk nested fragment managers for dialogs, and
 * synthesize taps and swipes as touch events dispatched to the root view.
 */
package ru.obletro.hookahmixer

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obletro.base_ui.navigation.fragment.CreateMixFlowRoute
import ru.obletro.base_ui.navigation.fragment.MainRoute
import ru.obletro.base_ui.navigation.fragment.SuggestNewTobaccoRoute
import ru.obletro.cf_auth_required.AuthRequiredDialog
import ru.obletro.cf_select_file.SelectFileDialog
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.f_auth.AuthFragment
import ru.obletro.f_brands_catalog.selected_tobaccos_dialog.CatalogSelectedTobaccosDialog
import ru.obletro.f_brands_catalog.dialog.suggest_new_brand_accepted.SuggestNewBrandAcceptedDialog
import ru.obletro.f_brands_catalog.dialog.suggest_new_tobacco_accepted.SuggestNewTobaccoAcceptedDialog
import ru.obletro.f_brands_catalog.dialog.suggest_new_tobacco_warn_dialog.SuggestNewTobaccoWarnDialog
import ru.obletro.f_brands_catalog.suggest_new_tobacco.SuggestNewTobaccoFragment
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.SuggestTobaccoNewBrandFragment
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.SuggestTobaccoSelectTagsFragment
import ru.obletro.f_launcher.LauncherActivity
import ru.obletro.f_profile.settings.edit_profile.EditProfileFragment
import ru.obletro.hookahmixer.R
import ru.obletro.i_progress.data.PROGRESS_STATE
import java.io.ByteArrayOutputStream

/** Suggestions, and the signed-in swipe in the catalog with its undo. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SuggestTest {

    /**
     * One AppRule shared by the class; app.backend.store is read to check what the app sent.
     */
    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /** A name of 2 characters or more; a brand in the catalog gets the "exists" error; a new one is accepted. */
    @Test
    fun suggestBrand() {
        // Starts on the catalog's brand list.
        val activity = openCatalog()
        click(findText(activity.window.decorView, activity.getString(R.string.brands_suggest_brand))!!)
        app.settle(3000) { activity.findViewById<View>(R.id.et_brand_name) != null }
        val name = activity.findViewById<EditText>(R.id.et_brand_name)
        val add = activity.findViewById<View>(R.id.btn_add_to_catalog)
        // A single character is below the two-character minimum, so the add button must stay
        // disabled.
        name.setText("A")
        app.settle(300)
        assertFalse(add.isEnabled)

        // "northwind" is already in the catalog, so this send should come back with the "exists"
        // error.
        name.setText("northwind")
        app.settle(300)
        add.performClick()
        val exists = activity.getString(R.string.brands_has_already)
        app.settle(3000) { exists in app.texts(activity.window.decorView) }
        assertTrue(app.texts(activity.window.decorView).toString(), exists in app.texts(activity.window.decorView))

        // A name not in the catalog, which should be accepted.
        name.setText("Zebra Leaf")
        app.settle(300)
        add.performClick()
        app.settle(3000) { dialogs(activity).any { it is SuggestNewBrandAcceptedDialog } }
        assertTrue(dialogs(activity).any { it is SuggestNewBrandAcceptedDialog })
        // The store must hold only the accepted name.
        assertEquals(listOf("Zebra Leaf"), app.backend.store.brandSuggestions)
    }

    /** A tobacco suggested after signing in, then the swipe to My tobaccos with its 3 s undo. */
    @Test
    fun suggestTobaccoAndSwipeWithUndo() {
        // Opens the "Amber Reef" brand, whose tobaccos include "Mango Soda".
        val activity = openCatalog()
        val screen = { app.texts(activity.window.decorView) }
        click(findText(activity.window.decorView, "Amber Reef")!!)
        app.settle(5000) { "Mango Soda" in screen() }
        // Clears any dialog that opened with the brand before the first tap.
        dismissDialogs(activity)

        // Signed out, "New tobacco" asks to sign in first.
        val newTobacco = activity.getString(R.string.tobacco_add)
        // Signed out at this point, so the tap should bring the sign-in request instead of the
        // form.
        click(findText(activity.window.decorView, newTobacco)!!)
        app.settle(2000) { dialogs(activity).any { it is AuthRequiredDialog } }
        // The dialog's own button leads to the auth screen that signIn drives.
        dialogs(activity).first { it is AuthRequiredDialog }.requireView().findViewById<View>(R.id.btn_auth).performClick()
        signIn(activity)

        // Signed in now, the same button brings a warning dialog; its positive button goes on to
        // the form.
        click(findText(activity.window.decorView, newTobacco)!!)
        app.settle(2000) { dialogs(activity).any { it is SuggestNewTobaccoWarnDialog } }
        ((dialogs(activity).first { it is SuggestNewTobaccoWarnDialog }.dialog) as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle(3000) { app.shown(activity) is SuggestNewTobaccoFragment }
        // Lambdas so that each use reads the fragment on top at that moment, since the form is
        // left for pickers and returned to.
        val form = { app.shown(activity)!!.requireView() }
        val send = { form().findViewById<View>(R.id.btn_add_to_catalog) }

        // Name >= 3 and description >= 5 characters.
        form().findViewById<EditText>(R.id.et_tobacco_name).setText("Ab")
        // A 2-character name and a 4-character description are both below the minimums, so send
        // stays disabled.
        form().findViewById<EditText>(R.id.et_tobacco_description).setText("Cool")
        app.settle(300)
        assertFalse(send().isEnabled)
        // Valid values: 8 and 18 characters.
        form().findViewById<EditText>(R.id.et_tobacco_name).setText("Sea Pear")
        form().findViewById<EditText>(R.id.et_tobacco_description).setText("Pear with sea salt")

        // Another brand can be chosen for it.
        form().findViewById<View>(R.id.cl_brand_name).performClick()
        // Waits for both the picker and its brand list.
        app.settle(3000) { app.shown(activity) is SuggestTobaccoNewBrandFragment && "Golden Delta" in screen() }
        click(findText(activity.window.decorView, "Golden Delta")!!)
        app.settle(500)
        // Back returns to the form with the chosen brand.
        activity.onBackPressed()
        app.settle(3000) { app.shown(activity) is SuggestNewTobaccoFragment }

        // Tags: at most 4 can be picked.
        click(findText(form(), "+ Add")!!)
        // Waits for the tag list, not just the picker screen.
        app.settle(3000) { app.shown(activity) is SuggestTobaccoSelectTagsFragment && "Fruity" in screen() }
        // Five tags are tapped; with a cap of four, the fifth should not stick.
        listOf("Berry", "Citrus", "Fresh", "Fruity", "Spicy").forEach {
            tap(findText(activity.window.decorView, it)!!)
            app.settle(500)
        }
        activity.onBackPressed()
        app.settle(3000) { app.shown(activity) is SuggestNewTobaccoFragment }
        // Filtering the fixed list against the form's texts keeps the expected order and shows
        // that "Spicy" was left out.
        assertEquals(listOf("Berry", "Citrus", "Fresh", "Fruity"), listOf("Berry", "Citrus", "Fresh", "Fruity", "Spicy").filter { it in app.texts(form()) })
        // Name, description, brand and tags are all set, so only the missing photo keeps send
        // disabled.
        assertFalse("no photo yet", send().isEnabled)

        // The photo comes from the gallery, handed back as the system would.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The storage permissions were granted just before, so the tap reaches the file source
        // choice.
        form().findViewById<View>(R.id.v_add_image).performClick()
        app.settle(2000) { fragments(activity).any { it is SelectFileDialog } }
        // The choice dialog is found among all fragments, not only among dialogs.
        fragments(activity).first { it is SelectFileDialog }.requireView().findViewById<View>(R.id.btn_gallery).performClick()
        app.settle(500)
        // A content URI is registered with a generated 40×30 PNG, so the app can read real image
        // bytes from it.
        val picked = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(activity.contentResolver).registerInputStream(picked, png.inputStream())
        // The pick request the app started is taken from the shadow activity and checked to be
        // ACTION_PICK.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        // Hands back the URI as the gallery's result for that exact request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        // Send becomes enabled once the image has been taken in.
        app.settle(5000) { send().isEnabled }
        assertTrue(send().isEnabled)

        send().performClick()
        app.settle(5000) { dialogs(activity).any { it is SuggestNewTobaccoAcceptedDialog } }
        assertTrue(dialogs(activity).any { it is SuggestNewTobaccoAcceptedDialog })
        // single() fails if the store holds zero or more than one tobacco suggestion.
        val sent = app.backend.store.tobaccoSuggestions.single()
        // Brand id 8 is the brand chosen in the picker; tag ids are sorted so the order they were
        // sent in does not matter.
        assertEquals(listOf("Sea Pear", 8L, listOf(1L, 2L, 3L, 4L), "Pear with sea salt"),
            listOf(sent["name"], sent["brandId"], (sent["tagIds"] as List<*>).sortedBy { it as Long }, sent["description"]))
        assertTrue(sent["picture"] != null)
        // Clears the accepted dialog so the brand's list can be swiped.
        dismissDialogs(activity)

        // Swipe to My tobaccos: Cancel within 3 s keeps nothing; left alone, it is saved after 3 s.
        val cancel = activity.getString(R.string.common_cancel)
        // The swipe shows an undo snackbar, and Cancel is tapped within its window.
        swipeRight(findText(activity.window.decorView, "Mango Soda")!!)
        app.settle(1000) { findText(activity.window.decorView, cancel) != null }
        click(findText(activity.window.decorView, cancel)!!)
        // This swipe is left alone for 4.5 s, longer than the 3 s undo time.
        swipeRight(findText(activity.window.decorView, "Mango Jam")!!)
        app.settle(4500)
        // Reads the saved list synchronously on the IO scheduler; only "Mango Jam" should be
        // there.
        val mine = App.appComponent.getUserTobaccosUseCase()().subscribeOn(Schedulers.io()).blockingFirst()
        assertEquals(listOf("Mango Jam"), mine.map { it.name })

        // Creating a mix (Create): one tobacco shows the error and keeps Next disabled; two enable it.
        app.open(CreateMixFlowRoute, 5000) { "Amber Reef" in screen() }
        // Opening the create flow can bring dialogs that would cover the list.
        dismissDialogs(activity)
        click(findText(activity.window.decorView, "Amber Reef")!!)
        app.settle(5000) { "Double Melon" in screen() }
        dismissDialogs(activity)
        // Reads whether the sheet's Next button is enabled.
        val next = { sheet: View -> sheet.findViewById<View>(R.id.btn_next).isEnabled }
        // Pairs each tobacco with the expected Next state; the first pass leaves one tobacco in
        // the mixer, the second adds another, making two.
        listOf("Apricot Soda" to false, "Double Melon" to true).forEach { (name, enabled) ->
            tap(findText(activity.window.decorView, name)!!)
            app.settle(1000)
            activity.findViewById<View>(R.id.btn_mixer).performClick()
            app.settle(3000) { dialogs(activity).any { it is CatalogSelectedTobaccosDialog } }
            val sheet = dialogs(activity).first { it is CatalogSelectedTobaccosDialog }
            // The tobacco name is the assertion message, telling which pass failed.
            assertEquals(name, enabled, next(sheet.requireView()))
            assertEquals(name, !enabled, "Add at least one more tobacco" in app.texts(sheet.requireView()))
            // The sheet is dismissed so the next pass can open it again and read it fresh.
            sheet.dismiss()
            app.settle(500)
        }
    }

    /** Closed before any brand has loaded (none cached, the backend still answering), the brand picker hands back the form's brand. */
    @Test
    fun brandPickerClosedBeforeBrandsLoadKeepsTheBrand() {
        // Starts straight from app.launch, without openCatalog.
        val activity = app.launch()
        app.settle(2000)
        // Opens the form directly with brand id 8, "Golden Delta".
        app.open(SuggestNewTobaccoRoute("", BrandInfo(id = 8, name = "Golden Delta"))) { app.shown(activity) is SuggestNewTobaccoFragment }
        // Everything inside runs while this thread holds the store's monitor, so any backend code
        // that synchronizes on the same store waits until the picker has been closed.
        synchronized(app.backend.store) {
            app.shown(activity)!!.requireView().findViewById<View>(R.id.cl_brand_name).performClick()
            app.settle(3000) { app.shown(activity) is SuggestTobaccoNewBrandFragment }
            activity.onBackPressed()
            app.settle(3000) { app.shown(activity) is SuggestNewTobaccoFragment }
        }
        // The form must still show the brand it was opened with.
        assertTrue("Golden Delta" in app.texts(app.shown(activity)!!.requireView()))
    }

    /** Plays Google's sign-in page: the One Tap result comes back to the auth screen with the idToken extra; setup is skipped. */
    private fun signIn(activity: LauncherActivity) {
        // Waits for a resumed auth screen, not only an attached one.
        app.settle(3000) { fragments(activity).any { it is AuthFragment && it.isResumed } }
        val auth = fragments(activity).first { it is AuthFragment }
        // The Google button is clicked first so the auth screen is in the state it expects before
        // a result comes back.
        auth.requireView().findViewById<View>(R.id.btn_google).performClick()
        app.settle(1000)
        @Suppress("DEPRECATION")
        auth.onActivityResult(1, Activity.RESULT_OK, Intent().putExtra("idToken", "google-user-1"))
        app.settle(5000) { app.shown(activity) is EditProfileFragment }
        // The profile setup screen that follows sign-in is skipped.
        app.shown(activity)!!.requireView().findViewById<View>(R.id.btn_skip).performClick()
        app.settle(3000) { app.shown(activity) !is EditProfileFragment }
    }

    /**
     * Same start as the search tests: progress forced COMPLETED and a fresh MainRoute root, then
     * the mixer tab and its catalog button.
     */
    private fun openCatalog(): LauncherActivity {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().visible().get()
        app.settle(2000)
        App.appComponent.setProgressUseCase()(PROGRESS_STATE.COMPLETED)
        App.appComponent.globalRouter().newRootScreen(MainRoute)
        app.settle(3000)
        dismissDialogs(activity)
        click(findText(activity.window.decorView, activity.getString(R.string.navigation_mixer))!!)
        // The catalog button appears only once the mixer tab is shown.
        app.settle(3000) { activity.findViewById<View>(R.id.btn_catalog)?.isShown == true }
        activity.findViewById<View>(R.id.btn_catalog).performClick()
        // "Amber Reef" marks the brand list as loaded.
        app.settle(5000) { "Amber Reef" in app.texts(activity.window.decorView) }
        dismissDialogs(activity)
        return activity
    }

    private fun fragments(activity: LauncherActivity) = fragments(activity.supportFragmentManager)

    /**
     * All fragments, each followed by its nested children, depth first.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun dialogs(activity: LauncherActivity) = fragments(activity).filterIsInstance<DialogFragment>()

    private fun dismissDialogs(activity: LauncherActivity) {
        // Unlike the search tests' version, this dismisses every dialog, the selected-tobaccos
        // sheet included.
        dialogs(activity).forEach { it.dismiss() }
        app.settle(300)
    }

    /**
     * Depth-first search for a visible TextView with exactly this text; subtrees with any hidden
     * ancestor are skipped.
     */
    private fun findText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the view, or the nearest clickable parent. */
    private fun click(view: View) {
        // Climbs to the nearest clickable ancestor; with none, the topmost view reached is
        // clicked.
        var v = view
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** A finger tap on the middle of [view]. */
    private fun tap(view: View) {
        // Down at t and up at t + 50 ms, since ACTION_DOWN is 0 and ACTION_UP is 1, both at the
        // view's centre in window coordinates.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50L * it, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    /** A finger swipe to the right across the row of [view]. */
    private fun swipeRight(view: View) {
        // Only the vertical centre of the row is used; x always starts at 20 px, near the window's
        // left edge.
        val y = IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        val root = view.rootView
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, y, 0))
        // Ten moves of 60 px every 16 ms, from x 20 to 620, each followed by a settle so the list
        // handles every step; 620 px stays inside the 720 px width of 360 dp at xhdpi.
        for (i in 1..10) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 20f + i * 60f, y, 0))
            app.settle(20)
        }
        // Lifting at x 620 after 200 ms ends the gesture.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 620f, y, 0))
    }
}
