/*
 * Shows the app's version name and a report button. getInstance stores a request key in the
 * fragment arguments. A tap on the button posts AboutResult.Report under that key to the parent
 * fragment manager and then dismisses the dialog. The receiver decodes the bundle with
 * extractResult.
 */
package ru.obletro.f_profile.dialog.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.dialog.simple.CoreSimpleDialog
import ru.obletro.f_profile.R

class AboutDialog : CoreSimpleDialog() {
    companion object {
        private const val ARG_REQUEST_KEY = "arg_request_key"
        private const val ARG_RESULT = "arg_result"

        fun getInstance(requestKey: String) = AboutDialog().apply {
            arguments = bundleOf(
                ARG_REQUEST_KEY to requestKey
            )
        }

        /**
         * Yields None when the bundle has no ARG_RESULT entry. When the entry is present, the
         * non-null assertion expects the AboutResult written by deliverResult.
         */
        fun extractResult(result: Bundle): AboutResult = if (result.containsKey(ARG_RESULT)) {
            result.getParcelable(ARG_RESULT)!!
        } else {
            AboutResult.None
        }

        const val TAG = "AboutDialog"
    }

    override fun getName(): String = TAG
    /**
     * Resolved on first use from the arguments set by getInstance; lazy(NONE) adds no locking, so
     * it expects single-thread access.
     */
    private val requestKey: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_REQUEST_KEY, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // versionName comes from this app's own PackageInfo, looked up with flags 0, and fills the
        // argument of the version format string.
        requireView().findViewById<TextView>(R.id.tv_about).text =
            getString(
                R.string.profile_about_dialog_version,
                requireActivity().packageManager.getPackageInfo(
                    requireActivity().packageName,
                    0
                ).versionName
            )
        // The result is posted while the dialog is still attached to its parent fragment manager,
        // and only then is the dialog closed.
        requireView().findViewById<TextView>(R.id.btn_report).setSafeOnClickListener {
            deliverResult(AboutResult.Report)
            dismiss()
        }
    }

    private fun deliverResult(result: AboutResult) {
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(ARG_RESULT to result)
        )
    }
}
