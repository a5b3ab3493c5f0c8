/*
 * Shows a full-screen bottom sheet announcing search, and its continue button tells the caller it
 * was seen and then closes it. The request key travels in the fragment arguments from getInstance
 * to the click handler. There the key names an empty fragment result on the parent fragment
 * manager. Insets are handled by padding the root layout.
 */
package ru.obletro.f_main.search_announce

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.button.MaterialButton
import ru.obletro.R
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.dialog.full_screen.SimpleFullScreenBottomSheetDialog

class SearchAnnounceDialog :
    SimpleFullScreenBottomSheetDialog(
        layoutResId = R.layout.fragment_search_announce,
        tag = TAG,
    ) {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {

        private const val ARG_REQUEST_KEY = "arg_request_key"

        /**
         * Passes the key through arguments so it is still available after the fragment is
         * recreated.
         */
        fun getInstance(
            requestKey: String
        ): SearchAnnounceDialog {
            return SearchAnnounceDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_REQUEST_KEY, requestKey)
                }
            }
        }

        const val TAG = "SearchAnnounceDialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
    }

    override fun onApplyWindowInsetsAction(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Pads the root's bottom by the system inset and keeps the other paddings.
        requireView().findViewById<FrameLayout>(R.id.v_root).apply {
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
        requireView().findViewById<MaterialButton>(R.id.btn_continue).setSafeOnClickListener {
            // The bundle is empty, so listeners for this key learn only that continue was pressed.
            parentFragmentManager.setFragmentResult(
                requireArguments().getString(ARG_REQUEST_KEY, ""),
                bundleOf()
            )
            dismiss()
        }
    }
}
