/*
 * Builds a Material alert that confirms a tobacco suggestion was accepted. It reuses the brand
 * dialog's style and title but has its own message.
 */
package ru.obletro.f_brands_catalog.dialog.suggest_new_tobacco_accepted

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.obletro.core_arch.dialog.simple.CoreSimpleDialog
import ru.obletro.f_brands_catalog.R

class SuggestNewTobaccoAcceptedDialog : CoreSimpleDialog() {

    override fun getName(): String = TAG

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireActivity(), R.style.SuggestBrandSuccessDialogStyle)
            .setTitle(R.string.brands_accepted_dialog_label)
            .setMessage(R.string.tobacco_accepted_dialog_text)
            .setPositiveButton(R.string.okay, null)
            .create()
    }

    companion object {
        const val TAG = "SuggestNewTobaccoAcceptedDialog"
    }

}
