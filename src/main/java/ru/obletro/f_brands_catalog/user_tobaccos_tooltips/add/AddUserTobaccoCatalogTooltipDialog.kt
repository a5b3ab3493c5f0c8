/*
 * Shows a transparent full-screen bottom sheet that demonstrates two swipe gestures on the tobacco
 * item passed in its arguments. The dialog renders the item in v_tobacco and plays a looping
 * animation in v_animation. Each time that animation starts or repeats, it restarts animatorSet,
 * which slides v_tobacco sideways and back. needToShowNextTooltip is the shared state. While it is
 * true, the slide goes right by the width of v_add. The first btn_hide press clears it, rebuilds
 * the slide to go left by the width of v_delete and swaps the description. The second press
 * dismisses the dialog.
 */
package ru.obletro.f_brands_catalog.user_tobaccos_tooltips.add

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.fragment_add_user_tobacco_catalog_tooltip_dialog.*

import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.dialog.full_screen.SimpleFullScreenBottomSheetDialog
import ru.obletro.core_extensions.dpToPx
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.f_brands_catalog.R

class AddUserTobaccoCatalogTooltipDialog : SimpleFullScreenBottomSheetDialog(
    R.layout.fragment_add_user_tobacco_catalog_tooltip_dialog,
    TAG
) {


    companion object {
        const val TAG = "AddUserTobaccoCatalogTooltipDialog"

        private const val ARG_TOBACCO_INFO = "arg_tobacco_info"

        /**
         * The item travels in the fragment arguments, so it is still there when the fragment is
         * recreated.
         */
        fun getInstance(tobaccoItem: TobaccoMixerItem): AddUserTobaccoCatalogTooltipDialog {
            val fragment = AddUserTobaccoCatalogTooltipDialog()
            val args = Bundle()
            args.putParcelable(ARG_TOBACCO_INFO, tobaccoItem)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until prepareAnimations runs after v_add has a width, so the listener's start
     * calls do nothing before then.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Read only from initViews on the UI thread, so no lazy locking is used. It is null if the
     * argument is absent.
     */
    private val tobaccoItem: TobaccoMixerItem? by lazy(
        LazyThreadSafetyMode.NONE
    ) { requireArguments().getParcelable(ARG_TOBACCO_INFO) }

    /**
     * Decides both the slide direction in prepareAnimations and whether btn_hide advances to the
     * second tip or dismisses.
     */
    private var needToShowNextTooltip = true

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme_Transparent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Dragging the sheet down cannot hide it, so the button is the path through the tips.
        bottomSheetBehavior.isHideable = false
        initListeners()
        initViews()
    }

    override fun onApplyWindowInsetsAction(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val root = v_root
        val bottomInset = insets.systemWindowInsetBottom

        // The top padding is a fixed 118dp, while the bottom padding follows the system inset.
        val topPadding = 118.dpToPx
        root.updatePadding(top = topPadding, bottom = bottomInset)

        return insets
    }

    override fun onDestroyView() {
        // The animator listener is removed so that v_animation cannot restart a set that drives a
        // destroyed v_tobacco.
        animatorSet?.cancel()
        animatorSet = null
        v_animation.removeAllAnimatorListeners()
        super.onDestroyView()
    }

    private fun initListeners() {
        btn_hide.setSafeOnClickListener {
            if (needToShowNextTooltip) {
                needToShowNextTooltip = false
                switchViews()
            } else {
                dismiss()
            }
        }
    }

    private fun initViews() {
        // With no item, nothing is rendered and no animations are wired.
        v_tobacco.render(tobaccoItem ?: return)
        // The slide distance is the view's width, which is 0 before layout. The set is therefore
        // built only after layout, and the listener removes itself so that it fires once.
        if (ViewCompat.isLaidOut(v_add) && !v_add.isLayoutRequested) {
            prepareAnimations(v_add)
        } else {
            v_add.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    prepareAnimations(view)
                }
            })
        }
        v_animation.addAnimatorListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                animatorSet?.start()
            }

            override fun onAnimationRepeat(animation: Animator) {
                super.onAnimationRepeat(animation)
                animatorSet?.start()
            }
        })
    }

    /**
     * Must run after needToShowNextTooltip is set to false so that prepareAnimations picks the
     * negative direction.
     */
    private fun switchViews() {
        v_animation.cancelAnimation()
        tv_description.text = getString(R.string.user_tobaccos_delete_tip_description)
        prepareAnimations(v_delete)
        // Cancelling the old set leaves v_tobacco wherever it stopped, so it is reset before the
        // new slide.
        v_tobacco.translationX = 0f
        v_animation.setAnimation(R.raw.swipe_left)
        v_animation.playAnimation()
    }

    // Slides the tobacco item by the width of the revealed action view, then back
    private fun prepareAnimations(view: View) {
        // For example, a width of 72px gives a target of +72 on the first tip and -72 on the
        // second.
        val xAnim = ObjectAnimator.ofFloat(
            v_tobacco,
            View.TRANSLATION_X,
            if (needToShowNextTooltip) view.width.toFloat() else -view.width.toFloat()
        )
        // Played in sequence, one run takes 1000+500+1000+200 = 2700 ms.
        xAnim.duration = 500
        xAnim.startDelay = 1000

        val xBackAnim = ObjectAnimator.ofFloat(v_tobacco, View.TRANSLATION_X, 0f)
        xBackAnim.duration = 200
        xBackAnim.startDelay = 1000

        // The old set is cancelled so that two sets never drive v_tobacco at once.
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        animatorSet?.playSequentially(xAnim, xBackAnim)
    }

}
