/*
 * Full-screen bottom sheet that inflates layoutId. It keeps its target height in a
 * FullScreenDialogHeightHolder, filled from saved state or from the activity's decorView height,
 * and sets the root view's height to that value. For example, a decorView 1920 px tall gives a
 * layout height and a peek height of 1920. When shown, the sheet is expanded and an insets
 * listener goes on R.id.container; the listener is cleared in onDestroyView.
 */
package ru.obletro.core_arch.dialog.full_screen

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obletro.core_arch.R
import ru.obletro.core_arch.dialog.CoreRenderBottomSheetDialog
import ru.obletro.core_arch.viewmodel.states.BaseState
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets

abstract class RenderFullScreenBottomSheetDialog<S : BaseState>(private val layoutId: Int) : CoreRenderBottomSheetDialog<S>() {

    private val dialogHeightHelper = FullScreenDialogHeightHolder()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If super does not return a BottomSheetDialog, this cast throws.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        makeDialogExpandedFullscreen(dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutId, container, false)
    }

    override fun activityCreated(savedInstanceState: Bundle?, wasRecreated: Boolean) {
        // The height must be known before the next line applies it to the view.
        dialogHeightHelper.calculateDialogHeight(requireActivity(), savedInstanceState)
        setDialogViewHeightAndLayoutParams()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the height lets a recreated dialog reuse it instead of reading the decorView
        // again.
        dialogHeightHelper.saveDialogHeight(outState)
    }

    override fun onDestroyView() {
        // This runs before super while dialog can still find the container.
        findRootView()?.clearInsetsListener()
        super.onDestroyView()
    }

    private fun findRootView() = dialog?.findViewById<FrameLayout>(R.id.container)

    private fun makeDialogExpandedFullscreen(dialog: BottomSheetDialog) {
        dialog.setOnShowListener {
            val bsd = dialog.behavior
            // A peek height equal to the full height makes the collapsed and expanded sheets the
            // same size.
            bsd.peekHeight = dialogHeightHelper.getDesiredHeight()
            bsd.state = BottomSheetBehavior.STATE_EXPANDED

            findRootView()?.doOnApplyWindowInsets { view, insets -> onApplyWindowInsetsAction(view, insets) }

            onDialogShowed()
        }
    }

    private fun setDialogViewHeightAndLayoutParams() {
        var layoutParams = view?.layoutParams
        // New params are made only when the view has none. Height and width are then set in either
        // case, and nothing is applied if view is null.
        if (layoutParams == null) layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeightHelper.getDesiredHeight())
        layoutParams.height = dialogHeightHelper.getDesiredHeight()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view?.layoutParams = layoutParams
    }

    /**
     * By default the insets pass through unchanged.
     */
    open fun onApplyWindowInsetsAction(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    /**
     * Called at the end of each show, after the behavior has been configured.
     */
    open fun onDialogShowed() {}
}
