/*
 * Contract for transient user messages: snackbars with an optional background colour, action
 * button, button colour and listener, and toasts with a gravity and a duration. Each has a String
 * overload and a string-resource overload, and closeSnack dismisses a shown snackbar.
 */
package ru.obletro.message_controller

import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar

interface MessageController {

    /**
     * Null colour and action arguments leave the snackbar's default look, and the listener
     * receives the clicked action view.
     */
    fun showSnack(
            message: String,
            @ColorRes backgroundColor: Int? = null,
            @StringRes actionStringId: Int? = null,
            @ColorRes buttonColor: Int? = null,
            duration: Int = DEFAULT_SNACK_DURATION,
            listener: (View) -> Unit = {})

    fun showSnack(
            @StringRes stringId: Int,
            @ColorRes backgroundColor: Int? = null,
            @StringRes actionStringId: Int? = null,
            @ColorRes buttonColor: Int? = null,
            duration: Int = DEFAULT_SNACK_DURATION,
            listener: (View) -> Unit = {})

    fun closeSnack()

    fun showToast(@StringRes stringId: Int, gravity: Int = DEFAULT_TOAST_GRAVITY, duration: Int = DEFAULT_TOAST_DURATION)
    fun showToast(text: String, gravity: Int = DEFAULT_TOAST_GRAVITY, duration: Int = DEFAULT_TOAST_DURATION)

    /**
     * Overrides inherit these as default argument values, so an omitted duration is LONG and an
     * omitted gravity is BOTTOM.
     */
    companion object {
        private const val DEFAULT_SNACK_DURATION = BaseTransientBottomBar.LENGTH_LONG
        private const val DEFAULT_TOAST_GRAVITY = Gravity.BOTTOM
        private const val DEFAULT_TOAST_DURATION = Toast.LENGTH_LONG
    }
}
