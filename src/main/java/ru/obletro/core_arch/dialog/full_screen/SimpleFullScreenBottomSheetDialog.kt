/*
 * A base bottom sheet fragment that opens expanded at a computed full height and can paint a
 * darkened, blurred snapshot of the activity behind its content. FullScreenDialogHeightHolder
 * computes the height in onViewCreated, stores it in onSaveInstanceState, and is read for the root
 * view's height and, once shown, for the peek height. Window insets on the dialog's container
 * reach onApplyWindowInsetsAction from show until onDestroyView clears the listener.
 */
package ru.obletro.core_arch.dialog.full_screen

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.obletro.core_arch.R
import ru.obletro.core_extensions.getBlurredBackground
import ru.obletro.core_extensions.insents.clearInsetsListener
import ru.obletro.core_extensions.insents.doOnApplyWindowInsets
import ru.obletro.core_extensions.makeDarker
import ru.obletro.core_navigation.core.SimpleDialogStarter

/**
 * Full-screen bottom sheet without a view model, shown by a SimpleDialogRoute under the given tag.
 * Results go to the fragment manager it was shown in (the host fragment's child manager, or the
 * activity's).
 */
abstract class SimpleFullScreenBottomSheetDialog(
    @LayoutRes private val layoutResId: Int,
    tag: String
) : BottomSheetDialogFragment(), SimpleDialogStarter {

    private val dialogTag = tag

    private val dialogHeightHolder = FullScreenDialogHeightHolder()

    /**
     * The view that gets the darkened, blurred snapshot of the activity as its background.
     */
    open fun getBlurredView(): View? = null

    override fun <A : Activity> show(parent: A) {
        // The parent must be a FragmentActivity; any other Activity fails this cast with a
        // ClassCastException.
        show((parent as FragmentActivity).supportFragmentManager, dialogTag)
    }

    override fun <F : Fragment> show(parent: F) {
        // Uses the parent's child fragment manager, so the dialog lives within that fragment.
        show(parent.childFragmentManager, dialogTag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs when the dialog is shown, after onViewCreated, so the height holder
        // has computed its value by then.
        dialog.setOnShowListener {
            // Opens expanded at the full height
            dialog.behavior.peekHeight = dialogHeightHolder.getDesiredHeight()
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // If the container isn't found the call is skipped and insets never reach
            // onApplyWindowInsetsAction.
            findRootView()?.doOnApplyWindowInsets { view, insets -> onApplyWindowInsetsAction(view, insets) }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The holder also gets savedInstanceState, into which saveDialogHeight writes, so it can
        // work from a saved height after recreation.
        dialogHeightHolder.calculateDialogHeight(requireActivity(), savedInstanceState)
        // Views without layout params get new FrameLayout params with zero height; either way the
        // width is set to MATCH_PARENT and the height to the holder's value, so a value of 1800
        // gives an 1800 px tall root.
        view.layoutParams = (view.layoutParams ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = dialogHeightHolder.getDesiredHeight()
        }
        // Runs on each view creation, so the snapshot is retaken after recreation; a null from
        // getBlurredView skips it.
        getBlurredView()?.background = requireActivity().getBlurredBackground().makeDarker()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dialogHeightHolder.saveDialogHeight(outState)
    }

    override fun onDestroyView() {
        // Removed before the view goes away so the container no longer calls into this fragment.
        findRootView()?.clearInsetsListener()
        super.onDestroyView()
    }

    /**
     * Insets pass through unchanged unless overridden.
     */
    open fun onApplyWindowInsetsAction(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    /**
     * Null before the dialog exists or when its layout has no view with this id.
     */
    private fun findRootView() = dialog?.findViewById<FrameLayout>(R.id.container)
}
