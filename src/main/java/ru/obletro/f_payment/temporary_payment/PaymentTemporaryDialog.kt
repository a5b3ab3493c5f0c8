/*
 * Shows a one-button Material alert with an attention title and the temporary pro-version message,
 * in the brand success style; the null positive listener means OK only dismisses the dialog.
 */
package ru.obletro.f_payment.temporary_payment

import android.app.Dialog
import android.os.Bundle

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.obletro.core_arch.dialog.simple.CoreSimpleDialog
import ru.obletro.f_payment.R

class PaymentTemporaryDialog : CoreSimpleDialog() {

    override fun getName(): String = "PaymentTemporaryDialog"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireActivity(), R.style.SuggestBrandSuccessDialogStyle)
            .setTitle(R.string.attention)
            .setMessage(R.string.pro_version_temporary_dialog_text)
            .setPositiveButton(R.string.okay, null)
            .create()
    }
}
