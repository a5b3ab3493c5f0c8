/*
 * Error on and off helpers; the default single space turns on the error state without a visible
 * message.
 */
package ru.obletro.base_ui.extensions

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.showError(errorText: String = " ") {
    error = errorText
    isActivated = true
}

fun TextInputLayout.hideError() {
    error = null
    isActivated = false
}
