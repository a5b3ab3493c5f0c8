/*
 * Shows a warning before a tobacco suggestion and reports the user's choice through the Fragment
 * Result API. getInstance stores the request key in the arguments. Pressing next posts Accepted
 * under that key to the parent fragment manager. The listener unpacks the bundle with
 * extractResult.
 */
package ru.obletro.f_brands_catalog.dialog.suggest_new_tobacco_warn_dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.obletro.core_arch.dialog.simple.CoreSimpleDialog
import ru.obletro.f_brands_catalog.R

class SuggestNewTobaccoWarnDialog : CoreSimpleDialog() {

    /**
     * The key is read lazily from the arguments, so it must be set through getInstance before the
     * dialog is shown.
     */
    private val requestKey: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_REQUEST_KEY, "")
    }

    override fun getName(): String = TAG

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireActivity(), R.style.SuggestBrandSuccessDialogStyle)
            .setTitle(R.string.attention)
            .setMessage(R.string.tobacco_suggest_warn_dialog_body_text)
            .setNegativeButton(R.string.mix_publication_select_destination_close, null)
            .setPositiveButton(R.string.intro_next) { dialog: DialogInterface?, which: Int ->
                deliverResult(SuggestNewTobaccoWarnDialogResult.Accepted)
            }
            .create()
    }

    private fun deliverResult(result: SuggestNewTobaccoWarnDialogResult) {
        // The result reaches only a listener that is registered on the parent fragment manager
        // under the same requestKey.
        parentFragmentManager.setFragmentResult(requestKey, bundleOf(ARG_RESULT to result))
    }

    companion object {
        const val TAG = "SuggestNewTobaccoWarnDialog"
        private const val ARG_RESULT = "arg_result"
        private const val ARG_REQUEST_KEY = "arg_request_key"

        fun getInstance(requestKey: String): SuggestNewTobaccoWarnDialog =
            SuggestNewTobaccoWarnDialog().apply {
                arguments = bundleOf(
                    ARG_REQUEST_KEY to requestKey
                )
            }

        /**
         * A bundle without ARG_RESULT yields None, and a bundle with it is read back as the
         * Parcelable that deliverResult stored.
         */
        fun extractResult(result: Bundle): SuggestNewTobaccoWarnDialogResult {
            return if (result.containsKey(ARG_RESULT)) {
                result.getParcelable(ARG_RESULT)!!
            } else {
                SuggestNewTobaccoWarnDialogResult.None
            }
        }
    }

}
