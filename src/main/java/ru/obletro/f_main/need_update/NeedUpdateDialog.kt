/*
 * Asks the user to update the app in a Material alert and reports acceptance as a fragment result
 * under the request key given to getInstance. Only the positive button sends a result, Accept. The
 * negative button has no listener, so it just closes the alert and the caller gets nothing.
 * extractResult turns a received bundle back into a NeedUpdateResult and gives None when the
 * bundle carries no result.
 */
package ru.obletro.f_main.need_update

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.obletro.R
import ru.obletro.core_arch.dialog.simple.CoreSimpleDialog

class NeedUpdateDialog : CoreSimpleDialog() {

    /**
     * Read from the arguments on first use; an empty key is used when none was stored.
     */
    private val requestKey by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_REQUEST_KEY, "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireActivity(), R.style.UpdateAlertDialogTheme)
            .setTitle(R.string.update_title)
            .setMessage(R.string.update_description)
            .setPositiveButton(R.string.update_yes) { _, _ ->
                deliverResult(NeedUpdateResult.Accept)
            }
            .setNegativeButton(R.string.update_no, null)
            .create()
    }

    /**
     * There is no dismiss call here, because the alert's own button handling closes it after the
     * click.
     */
    private fun deliverResult(result: NeedUpdateResult) {
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(
                ARG_RESULT to result
            )
        )
    }

    override fun getName(): String {
        return "NeedUpdateDialog"
    }

    companion object {
        const val TAG = "NeedUpdateDialog"

        private const val ARG_REQUEST_KEY = "arg_request_key"

        private const val ARG_RESULT = "arg_result"

        fun getInstance(requestKey: String) =
            NeedUpdateDialog().apply {
                arguments = bundleOf(
                    ARG_REQUEST_KEY to requestKey
                )
            }

        fun extractResult(result: Bundle): NeedUpdateResult {
            return if (result.containsKey(ARG_RESULT)) {
                result.getParcelable<NeedUpdateResult>(ARG_RESULT)!!
            } else NeedUpdateResult.None
        }
    }
}
