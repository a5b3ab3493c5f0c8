/*
 * Shows snackbars and toasts on the current fragment's view or the activity's content root,
 * looking the view up again on every call. Resource overloads resolve the text and delegate to the
 * String overloads. The latest snackbar and toast are kept so they can be dismissed or replaced.
 */
package ru.obletro.message_controller

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar
import ru.obletro.core_arch.provider.ActivityProvider
import ru.obletro.core_arch.provider.FragmentProvider

class SimpleMessageController(
    private val activityProvider: ActivityProvider,
    private val fragmentProvider: FragmentProvider? = null,
) : MessageController {

    /**
     * Overwritten by each showSnack, so closeSnack reaches only the newest snackbar.
     */
    private var snackbar: Snackbar? = null
    private var toast: Toast? = null
    private var snackBarBackgroundColor: Int? = null

    override fun showSnack(
        message: String,
        @ColorRes backgroundColor: Int?,
        @StringRes actionStringId: Int?,
        @ColorRes buttonColor: Int?,
        duration: Int,
        listener: (View) -> Unit
    ) {
        val snack = Snackbar.make(getView(), message, duration)
        if (backgroundColor == null) {
            snackBarBackgroundColor?.let { snack.view.setBackgroundColor(it) }
        } else {
            snack.view.setBackgroundColor(ContextCompat.getColor(snack.view.context, backgroundColor))
        }
        // The action button appears only when actionStringId is set, and the listener gets the
        // clicked view.
        actionStringId?.let { snack.setAction(it) { view -> listener(view) } }
        initSnackInsets(snack.view)
        buttonColor?.let { snack.setActionTextColor(ContextCompat.getColor(snack.view.context, it)) }
        snack.show()
        snackbar = snack
    }

    override fun showSnack(
        @StringRes stringId: Int,
        @ColorRes backgroundColor: Int?,
        @StringRes actionStringId: Int?,
        @ColorRes buttonColor: Int?,
        duration: Int,
        listener: (View) -> Unit
    ) {
        val string = getView().resources.getString(stringId)
        showSnack(string, backgroundColor, actionStringId, buttonColor, duration, listener)
    }

    override fun closeSnack() {
        snackbar?.dismiss()
    }

    override fun showToast(@StringRes stringId: Int, gravity: Int, duration: Int) {
        val string = getView().resources.getString(stringId)
        showToast(string, gravity, duration)
    }

    override fun showToast(text: String, gravity: Int, duration: Int) {
        // Cancelling first keeps toasts from queuing behind one another.
        toast?.cancel()
        toast = Toast.makeText(getView().context, text, duration).apply {
            // Sets a 20-pixel offset from the gravity edge.
            setGravity(gravity, 0, 20)
            show()
        }
    }

    protected fun getView(): View {
        // The fragment view wins. The activity content root is the fallback, and with neither the
        // call throws IllegalArgumentException.
        return getViewFromFragment() ?: (getViewFromActivity() ?: throw IllegalArgumentException(("ViewForSnackbarNotFound")))
    }

    private fun getViewFromFragment(): View? {
        return fragmentProvider?.get()?.view
    }

    private fun getViewFromActivity(): View? {
        return activityProvider.get()?.findViewById<View>(android.R.id.content)
    }

    private fun initSnackInsets(snackView: View) {
        // Drops the snackbar's own inset handling so only the margin set below applies.
        snackView.fitsSystemWindows = false
        ViewCompat.setOnApplyWindowInsetsListener(snackView, null)
        // Each insets pass copies the bottom system inset into the snackbar's bottom margin. Once
        // the two match, the listener removes itself. For example, with an inset of 48 and a
        // margin of 0, the margin becomes 48 and the next pass unregisters.
        ViewCompat.setOnApplyWindowInsetsListener(getView()) { _, insets ->
            val params = snackView.layoutParams as ViewGroup.MarginLayoutParams
            if (params.bottomMargin == insets.systemWindowInsetBottom) {
                ViewCompat.setOnApplyWindowInsetsListener(getView(), null)
            } else {
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, insets.systemWindowInsetBottom)
                snackView.layoutParams = params
            }
            insets
        }
        // Forces an insets dispatch so the margin is applied now.
        ViewCompat.requestApplyInsets(getView())
    }
}
