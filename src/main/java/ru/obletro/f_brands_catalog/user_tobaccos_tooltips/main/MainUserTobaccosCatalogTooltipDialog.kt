/*
 * Shows a transparent full-screen bottom sheet tooltip that takes no arguments. Its only action,
 * btn_hide, dismisses it.
 */
package ru.obletro.f_brands_catalog.user_tobaccos_tooltips.main

import android.os.Bundle
import android.view.View

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import kotlinx.android.synthetic.main.fragment_main_user_tobaccos_catalog_tooltip_dialog.*

import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.dialog.full_screen.SimpleFullScreenBottomSheetDialog
import ru.obletro.f_brands_catalog.R

class MainUserTobaccosCatalogTooltipDialog : SimpleFullScreenBottomSheetDialog(
    R.layout.fragment_main_user_tobaccos_catalog_tooltip_dialog,
    TAG
) {


    companion object {
        const val TAG = "MainUserTobaccosCatalogTooltipDialog"
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme_Transparent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    override fun onApplyWindowInsetsAction(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val root = v_root
        val bottomInset = insets.systemWindowInsetBottom

        // Only the bottom padding tracks the system inset. The top padding keeps its layout value,
        // so the content clears the navigation bar.
        root.updatePadding(bottom = bottomInset)

        return insets
    }

    private fun initListeners() {
        btn_hide.setSafeOnClickListener {
            dismiss()
        }
    }

}
