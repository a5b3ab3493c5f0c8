/*
 * Confirmation dialog for resetting progress that reports the answer through the Fragment Result
 * API. getInstance stores a request key in the arguments. Confirming posts a bundle holding
 * ResetProgressResult.Reset under that key on the parent fragment manager, while cancelling posts
 * nothing. A listener on that key decodes the bundle with extractResult.
 */
package ru.obletro.f_create_mix.dialog.reset_progress

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.LazyThreadSafetyMode
import ru.obletro.core_arch.dialog.simple.CoreSimpleDialog
import ru.obletro.f_create_mix.R

class ResetProgressDialog : CoreSimpleDialog() {

    /**
     * Read only when the user confirms, after the arguments are in place. A missing key falls back
     * to an empty string.
     */
    private val requestKey by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getString(ARG_REQUEST_KEY, "") }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = MaterialAlertDialogBuilder(
        requireActivity(),
        R.style.BaseAlertDialogTheme
    )
        .setTitle(R.string.create_mix_delete)
        .setMessage(R.string.create_mix_delete_description)
        .setPositiveButton(
            R.string.create_mix_delete_confirm
        ) { _, _ -> deliverResult(ResetProgressResult.Reset) }
        .setNegativeButton(R.string.create_mix_delete_cancel, null)
        .create()

    private fun deliverResult(result: ResetProgressResult) {
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(ARG_RESULT to result)
        )
    }

    override fun getName(): String = TAG

    companion object {

        private const val ARG_REQUEST_KEY = "arg_request_key"
        private const val ARG_RESULT = "arg_result"

        const val TAG = "ResetProgressDialog"

        fun getInstance(requestKey: String): ResetProgressDialog {
            return ResetProgressDialog().apply {
                arguments = bundleOf(ARG_REQUEST_KEY to requestKey)
            }
        }

        /**
         * Returns the result stored under ARG_RESULT when the key is present. A bundle without
         * that key, such as an empty one, yields None.
         */
        fun extractResult(result: Bundle): ResetProgressResult {
            return if (result.containsKey(ARG_RESULT)) {
                result.getParcelable<ResetProgressResult>(ARG_RESULT)!!
            } else {
                ResetProgressResult.None
            }
        }
    }
}
