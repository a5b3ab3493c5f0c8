/*
 * Shows a logout confirmation alert and reports the user's choice to the parent fragment manager
 * as a fragment result under a request key chosen by the caller. getInstance stores that key in
 * the arguments, requestKey reads it back when a result is sent, and extractResult turns a
 * received bundle back into a LogoutResult. Only the positive button sends a result, so a listener
 * for this key only ever receives Logout.
 */
package ru.obletro.f_profile.dialog.logout

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.LazyThreadSafetyMode
import ru.obletro.core_arch.dialog.simple.CoreSimpleDialog
import ru.obletro.f_profile.R

class LogoutDialog : CoreSimpleDialog() {

    /**
     * Read lazily, on the first button click, because the arguments set by getInstance are needed
     * first; requireArguments throws if the dialog was created without them.
     */
    private val requestKey: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_REQUEST_KEY, "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the positive button has a click callback; the negative button is given null, so
        // cancelling just closes the dialog and sends nothing.
        return MaterialAlertDialogBuilder(requireActivity(), R.style.BaseAlertDialogTheme)
            .setTitle(R.string.profile_logout)
            .setMessage(R.string.profile_logout_description)
            .setPositiveButton(R.string.profile_logout_exit) { _, _ ->
                deliverResult(LogoutResult.Logout)
            }
            .setNegativeButton(R.string.profile_logout_cancel, null)
            .create()
    }

    /**
     * Puts the Parcelable result under ARG_RESULT; only a listener registered on the parent
     * fragment manager with the same request key receives it.
     */
    private fun deliverResult(result: LogoutResult) {
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(ARG_RESULT to result)
        )
    }

    /**
     * Returns the same TAG that LogoutRoute uses as the dialog tag.
     */
    override fun getName(): String = TAG

    companion object {

        const val TAG = "LogoutDialog"

        private const val ARG_REQUEST_KEY = "arg_request_key"
        private const val ARG_RESULT = "arg_result"

        fun getInstance(requestKey: String): LogoutDialog {
            return LogoutDialog().apply {
                arguments = bundleOf(ARG_REQUEST_KEY to requestKey)
            }
        }

        /**
         * Returns None when the bundle has no ARG_RESULT entry; if the entry is null or not a
         * LogoutResult, the !! or the cast throws.
         */
        fun extractResult(result: Bundle): LogoutResult {
            return if (result.containsKey(ARG_RESULT)) {
                result.getParcelable<Parcelable>(ARG_RESULT)!! as LogoutResult
            } else {
                LogoutResult.None
            }
        }
    }
}
