/*
 * A full-screen bottom sheet with a transparent theme that shows an announcement layout and closes
 * when its continue button is pressed. Once the view is created, the button listener is attached
 * first and the example block's corners are then rounded. The bottom system inset becomes bottom
 * padding on the root layout.
 */
package ru.obletro.f_main.suggest_new_tobacco_announce

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.google.android.material.button.MaterialButton

import ru.obletro.R
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.dialog.full_screen.SimpleFullScreenBottomSheetDialog

class SuggestNewTobaccoAnnounceDialog :
    SimpleFullScreenBottomSheetDialog(R.layout.fragment_suggest_new_tobacco_announce, TAG) {

    override fun getTheme() = R.style.BottomSheetDialogTheme_Transparent

    companion object {
        const val TAG = "SuggestNewTobaccoAnnounceDialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initViews()
    }

    /**
     * The insets are passed on unchanged, so this only pads the root and does not consume
     * anything.
     */
    override fun onApplyWindowInsetsAction(view: View, insets: WindowInsetsCompat) = insets.also {
        requireView().findViewById<ConstraintLayout>(R.id.v_root)
            .updatePadding(bottom = insets.systemWindowInsetBottom)
    }

    private fun initViews() {
        // The value 12 is passed straight to roundAllCorners as the corner radius.
        requireView().findViewById<ConstraintLayout>(R.id.cl_example).roundAllCorners(12)
    }

    private fun initListeners() {
        requireView().findViewById<MaterialButton>(R.id.btn_continue).setSafeOnClickListener {
            dismiss()
        }
    }
}
