/*
 * Shows a yes/no confirmation for clearing history and reports the answer to the parent fragment
 * manager through the fragment result API. A caller creates it with getInstance, passing the
 * request key that its result listener is registered under. Tapping yes puts
 * ClearHistoryResult.Clear into a bundle under that key, and the caller decodes it with
 * extractResult. Tapping no sends nothing.
 */
package ru.obletro.f_history.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.obletro.core_arch.dialog.simple.CoreSimpleDialog
import ru.obletro.f_history.R

class ClearHistoryDialog : CoreSimpleDialog() {

    companion object {
        const val TAG = "ClearHistoryDialog"

        private const val ARG_REQUEST_KEY = "arg_request_key"
        private const val ARG_RESULT = "arg_result"

        /**
         * Always create the dialog through this factory: requestKey is read with requireArguments,
         * which throws if the fragment has no arguments bundle.
         */
        fun getInstance(requestKey: String) =
            ClearHistoryDialog().apply {
                arguments = bundleOf(
                    ARG_REQUEST_KEY to requestKey
                )
            }

        /**
         * Decodes a bundle produced by deliverResult. A bundle without the result entry maps to
         * None, so callers always get a value to branch on.
         */
        fun extractResult(result: Bundle): ClearHistoryResult {
            return if (result.containsKey(ARG_RESULT)) {
                result.getParcelable<ClearHistoryResult>(ARG_RESULT)!!
            } else ClearHistoryResult.None
        }
    }

    /**
     * Read once, on first use, from the arguments set by getInstance, with an empty string as the
     * fallback when the key is absent.
     */
    private val requestKey: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_REQUEST_KEY, "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The negative button has no listener, so tapping it only dismisses the dialog and no
        // fragment result is set.
        return MaterialAlertDialogBuilder(requireActivity(), R.style.BaseAlertDialogTheme)
            .setTitle(R.string.history_clear_dialog_title)
            .setMessage(R.string.history_clear_dialog_description)
            .setPositiveButton(R.string.history_clear_dialog_yes) { _, _ ->
                deliverResult(ClearHistoryResult.Clear)
            }
            .setNegativeButton(R.string.history_clear_dialog_no, null)
            .create()
    }

    private fun deliverResult(result: ClearHistoryResult) {
        // The listener registered for requestKey on the same parent fragment manager receives this
        // bundle.
        parentFragmentManager.setFragmentResult(requestKey, bundleOf(ARG_RESULT to result))
    }

    override fun getName() = TAG
}
