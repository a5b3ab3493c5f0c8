/*
 * Shows an error alert with a single button that only dismisses it. The dialog posts no fragment
 * result and identifies itself through getName with TAG.
 */
package ru.obletro.f_mix_details.dialog.mix_duplicate

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.obletro.core_arch.dialog.simple.CoreSimpleDialog
import ru.obletro.f_mix_details.R

internal class MixDuplicateDialog : CoreSimpleDialog() {

    companion object {
        const val TAG = "MixDuplicateDialog"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.BaseAlertDialogTheme,
        )
            .setTitle(R.string.common_error)
            .setMessage(R.string.mix_duplicate_error)
            .setPositiveButton(R.string.common_error_ok, null)
            .create()
    }

    override fun getName(): String = TAG
}
