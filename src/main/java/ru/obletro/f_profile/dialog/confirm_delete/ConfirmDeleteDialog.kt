/*
 * Asks the user to confirm a deletion in a Material alert dialog built in onCreateDialog.
 * Confirming posts ConfirmDeleteResult.Delete to the parent fragment manager under the request key
 * that getInstance stored. The other button only closes the dialog and posts nothing. Receivers
 * decode the bundle with extractResult, and button colours are applied once the dialog is shown.
 */
package ru.obletro.f_profile.dialog.confirm_delete

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.obletro.core_arch.dialog.simple.CoreSimpleDialog
import ru.obletro.f_profile.R

class ConfirmDeleteDialog : CoreSimpleDialog() {
    companion object {
        private const val ARG_REQUEST_KEY = "arg_request_key"
        private const val ARG_RESULT = "arg_result"

        fun getInstance(requestKey: String) = ConfirmDeleteDialog().apply {
            arguments = bundleOf(
                ARG_REQUEST_KEY to requestKey
            )
        }

        /**
         * Falls back to None when ARG_RESULT is missing; otherwise the assertion expects the
         * Delete posted by deliverResult.
         */
        fun extractResult(result: Bundle): ConfirmDeleteResult = if (result.containsKey(ARG_RESULT)) {
            result.getParcelable(ARG_RESULT)!!
        } else {
            ConfirmDeleteResult.None
        }

        const val TAG = "ConfirmDeleteDialog"
    }

    override fun getName(): String = TAG
    /**
     * Read on first use from the arguments set in getInstance, without locking.
     */
    private val requestKey: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_REQUEST_KEY, "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The positive button carries the cancel label and no listener, so the alert dialog just
        // closes itself. The delete choice sits on the negative button, whose click delivers
        // Delete before the alert dialog dismisses on its own.
        return MaterialAlertDialogBuilder(requireActivity(), R.style.BaseAlertDialogTheme)
            .setTitle(R.string.profile_delete_title)
            .setMessage(R.string.profile_delete_text)
            .setPositiveButton(R.string.profile_delete_cancel, null)
            .setNegativeButton(R.string.profile_delete_ok) { _, _ ->
                deliverResult(ConfirmDeleteResult.Delete)
            }
            .create()
            .apply {
                // The buttons are fetched here because getButton gives null until the alert dialog
                // has built its views, which has happened by the time it is shown.
                setOnShowListener {
                    // The negative (delete) button gets persimmon and the positive (cancel) button
                    // gets dodger blue.
                    getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.persimmon
                        )
                    )
                    getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.dodger_blue
                        )
                    )
                }
            }
    }

    private fun deliverResult(result: ConfirmDeleteResult) {
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(ARG_RESULT to result)
        )
    }
}
