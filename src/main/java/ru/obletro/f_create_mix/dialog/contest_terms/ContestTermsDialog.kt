/*
 * Shows contest terms in a full-screen bottom sheet. getInstance stores the text in the fragment
 * arguments, onViewCreated wires the close icon and copies that text into the terms view, and the
 * root layout doubles as the blurred view and the inset target. Create it through getInstance,
 * because the view reads the text with requireArguments.
 */
package ru.obletro.f_create_mix.dialog.contest_terms

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.dialog.full_screen.SimpleFullScreenBottomSheetDialog
import ru.obletro.f_create_mix.R

class ContestTermsDialog : SimpleFullScreenBottomSheetDialog(R.layout.fragment_contest_terms, TAG) {

    override fun getBlurredView(): View? = requireView().findViewById(R.id.root)

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()

        // A missing argument leaves the terms view empty instead of failing on a null string.
        requireView().findViewById<TextView>(R.id.tv_terms).text =
            requireArguments().getString(ARG_TERMS, "")
    }

    /**
     * Pads the root's bottom by the system window inset and passes the insets on unchanged. For
     * example, a 48-pixel navigation bar gives 48 pixels of bottom padding.
     */
    override fun onApplyWindowInsetsAction(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        requireView().findViewById<LinearLayout>(R.id.root).updatePadding(
            bottom = insets.systemWindowInsetBottom
        )
        return insets
    }

    private fun initListeners() {
        requireView().findViewById<ImageView>(R.id.iv_close).setSafeOnClickListener { dismiss() }
    }

    companion object {

        private const val ARG_TERMS = "arg_terms"
        const val TAG = "ContestTermsDialog"

        fun getInstance(terms: String): ContestTermsDialog {
            return ContestTermsDialog().apply {
                arguments = bundleOf(ARG_TERMS to terms)
            }
        }
    }
}
