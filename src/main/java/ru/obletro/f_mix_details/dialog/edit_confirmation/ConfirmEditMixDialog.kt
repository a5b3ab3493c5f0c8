/*
 * Shows an edit confirmation alert. Only the positive button posts ConfirmEditMixResult.Edit to
 * the parent fragment manager, under the request key given to getInstance. The requester then
 * decodes the posted bundle with extractResult.
 */
package ru.obletro.f_mix_details.dialog.edit_confirmation

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.LazyThreadSafetyMode
import ru.obletro.core_arch.dialog.simple.CoreSimpleDialog
import ru.obletro.f_mix_details.R

internal class ConfirmEditMixDialog : CoreSimpleDialog() {

    companion object {
        const val TAG = "ConfirmEditMixDialog"

        private const val ARG_REQUEST_KEY = "arg_request_key"
        private const val ARG_RESULT = "arg_result"

        fun getInstance(requestKey: String): ConfirmEditMixDialog =
            ConfirmEditMixDialog().apply {
                arguments = bundleOf(
                    ARG_REQUEST_KEY to requestKey,
                )
            }

        /**
         * A bundle without ARG_RESULT maps to None. If the key is present but its value does not
         * read back as a ConfirmEditMixResult, the non-null assertion throws.
         */
        fun extractResult(result: Bundle): ConfirmEditMixResult =
            if (result.containsKey(ARG_RESULT)) {
                result.getParcelable<ConfirmEditMixResult>(ARG_RESULT)!!
            } else {
                ConfirmEditMixResult.None
            }
    }

    /**
     * Read on first use from the arguments that getInstance sets. A missing key falls back to an
     * empty string.
     */
    private val requestKey: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_REQUEST_KEY, "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.BaseAlertDialogTheme,
        )
            .setTitle(R.string.edit_mix)
            .setMessage(R.string.edit_mix_description)
            .setPositiveButton(R.string.edit_mix_continue) { _, _ ->
                deliverResult(ConfirmEditMixResult.Edit)
            }
            .setNegativeButton(R.string.edit_mix_cancel, null)
            .create()
    }

    private fun deliverResult(result: ConfirmEditMixResult) {
        // The listener must be registered on the same fragment manager that showed this dialog,
        // with the same key, or the result is not delivered.
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(ARG_RESULT to result),
        )
    }

    override fun getName(): String = TAG
}
