/*
 * Shows a full-screen bottom sheet announcing the pro version, and its one button reports back to
 * the caller and closes it. getInstance stores the caller's request key in the arguments.
 * onViewCreated wires the continue button first and then styles the title and button. A tap
 * publishes an empty fragment result under that key and dismisses the dialog.
 */
package ru.obletro.f_main.pro_version_announce

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import ru.obletro.R
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRoundedRippleDrawable
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.base_ui.extensions.setProVersionStyledGradient
import ru.obletro.base_ui.extensions.setProVersionStyledTextGradient
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.dialog.full_screen.SimpleFullScreenBottomSheetDialog
import ru.obletro.core_extensions.dpToPx

class ProVersionAnnounceDialog :
    SimpleFullScreenBottomSheetDialog(
        layoutResId = R.layout.fragment_pro_version_announce,
        tag = TAG
    ) {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {

        private const val ARG_REQUEST_KEY = "arg_request_key"

        /**
         * Keeps the key in the arguments bundle, which the fragment manager restores when the
         * dialog is recreated.
         */
        fun getInstance(
            requestKey: String
        ): ProVersionAnnounceDialog {
            return ProVersionAnnounceDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_REQUEST_KEY, requestKey)
                }
            }
        }

        const val TAG = "ProVersionAnnounceDialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        initViews()
    }

    override fun onApplyWindowInsetsAction(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Adds the bottom system inset as bottom padding on the root so the content clears the
        // navigation bar, and keeps the other three paddings as they are.
        requireView().findViewById<LinearLayout>(R.id.v_root).apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                insets.systemWindowInsetBottom,
            )
        }
        return insets
    }

    private fun initListeners() {
        requireView().findViewById<TextView>(R.id.btn_continue).setSafeOnClickListener {
            // Listeners registered under this key on the parent fragment manager receive an empty
            // bundle, so the result only signals that continue was pressed.
            parentFragmentManager.setFragmentResult(
                requireArguments().getString(ARG_REQUEST_KEY, ""),
                bundleOf()
            )
            dismiss()
        }
    }

    private fun initViews() {
        requireView().findViewById<TextView>(R.id.tv_title).setProVersionStyledTextGradient()
        val button = requireView().findViewById<TextView>(R.id.btn_continue)
        // The gradient and corner rounding must be applied before the ripple is built, because the
        // button's current background becomes the ripple's mask.
        button.setProVersionStyledGradient()
        button.roundAllCorners(BUTTON_CORNER_RADIUS)
        button.background = createRoundedRippleDrawable(
            rippleColor = requireContext().color(R.color.black_25),
            cornerRadius = BUTTON_CORNER_RADIUS.dpToPx,
            maskDrawable = button.background,
        )
    }
}

/**
 * roundAllCorners receives the raw 26, and the ripple receives 26 passed through dpToPx.
 */
private const val BUTTON_CORNER_RADIUS = 26
