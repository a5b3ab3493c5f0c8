/*
 * Checks the history screen end to end. Two mixes are written to history through the app's use
 * case, then the screen is opened by route. The clear dialog is answered first with Cancel and
 * then with Clear. After each answer, the history is read back through the app's use case, not the
 * screen.
 */
package ru.obletro.hookahmixer

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obletro.base_ui.navigation.fragment.HistoryRoute
import ru.obletro.f_history.HistoryFragment
import ru.obletro.f_history.dialog.ClearHistoryDialog

@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {

    companion object {
        @ClassRule @JvmField
        val app = AppRule()
    }

    /**
     * blockingLast waits for the use case's stream to complete and keeps only its final list,
     * reduced to names.
     */
    private fun backendHistory() =
        App.appComponent.getHistoryMixesUseCase().invoke().subscribeOn(Schedulers.io()).blockingLast().map { it.name }

    /** The history screen lists the viewed mixes; Cancel keeps them, Clear empties the list and the backend's. */
    @Test
    fun historyListsViewedMixesAndClearsOnlyWhenConfirmed() {
        val activity = app.launch()
        // Lets start-up finish before history is written, so its requests don't race the
        // additions.
        app.settle(2000)
        // Mix ids 1 and 2 are added one by one, each awaited on an io thread.
        listOf(1L, 2L).forEach { App.appComponent.addMixToHistoryUseCase()(it).subscribeOn(Schedulers.io()).blockingAwait() }
        val texts = { app.texts(activity.window.decorView) }
        app.open(HistoryRoute, 5000) { texts().containsAll(listOf("Northern Lights", "Berry Storm")) }
        assertTrue("shown: ${app.shown(activity)}", app.shown(activity) is HistoryFragment)
        assertTrue(texts().toString(), texts().containsAll(listOf("Northern Lights", "Berry Storm")))

        // Each call taps delete, waits until the shown fragment's child manager holds the dialog
        // under its tag, then presses [button] on the AlertDialog.
        val answer = { button: Int ->
            activity.findViewById<View>(ru.obletro.f_history.R.id.btn_delete).performClick()
            app.settle(2000) { app.shown(activity)!!.childFragmentManager.findFragmentByTag(ClearHistoryDialog.TAG) != null }
            val dialog = app.shown(activity)!!.childFragmentManager.findFragmentByTag(ClearHistoryDialog.TAG) as DialogFragment
            (dialog.dialog as AlertDialog).getButton(button).performClick()
        }
        answer(DialogInterface.BUTTON_NEGATIVE)
        app.settle(1000)
        // Compared as a set, because only which mixes remain is under test, not their order.
        assertEquals(setOf("Berry Storm", "Northern Lights"), backendHistory().toSet())

        answer(DialogInterface.BUTTON_POSITIVE)
        val empty = activity.findViewById<View>(ru.obletro.f_history.R.id.tv_empty_result)
        // The empty-state view turns visible only once the cleared list reaches the screen.
        app.settle(5000) { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(emptyList<String>(), backendHistory())
    }
}
