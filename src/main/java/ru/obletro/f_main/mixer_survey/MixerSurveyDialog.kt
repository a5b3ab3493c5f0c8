/*
 * Shows a full-screen bottom sheet with three rating buttons and hands the chosen rating back
 * through the parent fragment manager as a fragment result. getInstance stores the caller's
 * request key in the arguments. A click maps to a MixerSurveyResult, and deliverResult publishes
 * it under that key. The caller's listener then passes the received bundle to extractResult to get
 * the rating back.
 */
package ru.obletro.f_main.mixer_survey

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.material.button.MaterialButton
import ru.obletro.R
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.dialog.full_screen.SimpleFullScreenBottomSheetDialog

class MixerSurveyDialog :
    SimpleFullScreenBottomSheetDialog(R.layout.fragment_mixer_survey, TAG) {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initListeners()
    }

    override fun onApplyWindowInsetsAction(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Pads the root's bottom by the system bar inset so the buttons stay above the navigation
        // bar; the insets are returned unchanged.
        requireView().findViewById<LinearLayout>(R.id.v_root).updatePadding(bottom = insets.systemWindowInsetBottom)
        return insets
    }

    private fun initListeners() {
        // Button ids and results do not line up by name: btn_well sends Good, btn_good sends
        // NotBad, btn_bad sends Bad.
        requireView().findViewById<MaterialButton>(R.id.btn_well).setSafeOnClickListener {
            deliverResult(MixerSurveyResult.Good)
        }
        requireView().findViewById<MaterialButton>(R.id.btn_good).setSafeOnClickListener {
            deliverResult(MixerSurveyResult.NotBad)
        }
        requireView().findViewById<MaterialButton>(R.id.btn_bad).setSafeOnClickListener {
            deliverResult(MixerSurveyResult.Bad)
        }
    }

    /**
     * Publishes under the request key from getInstance, or under an empty key if none was stored,
     * and then closes the sheet.
     */
    private fun deliverResult(result: MixerSurveyResult) {
        parentFragmentManager.setFragmentResult(
            requireArguments().getString(ARG_REQUEST_KEY, ""),
            bundleOf(
                ARG_RESULT to result
            )
        )
        dismiss()
    }

    companion object {

        const val TAG = "MixerSurveyDialog"

        private const val ARG_REQUEST_KEY = "arg_request_key"

        private const val ARG_RESULT = "arg_result"

        fun getInstance(requestKey: String) =
            MixerSurveyDialog().apply {
                arguments = bundleOf(
                    ARG_REQUEST_KEY to requestKey,
                )
            }

        /**
         * Gives None when the bundle holds no rating; when the key is there, its value must be a
         * non-null MixerSurveyResult, or the !! throws.
         */
        fun extractResult(result: Bundle): MixerSurveyResult {
            return if (result.containsKey(ARG_RESULT)) {
                result.getParcelable<MixerSurveyResult?>(ARG_RESULT)!!
            } else MixerSurveyResult.None
        }
    }
}
