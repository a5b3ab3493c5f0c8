/*
 * Full-screen bottom sheet tooltip that shows one of the user's tobaccos and slides that tobacco
 * row left and back again. getInstance stores the tobacco as a parcelable argument, which is read
 * lazily. The argument both fills the row and decides whether any animation is set up. The slide
 * animators are built once the delete area has a measured width. Each start and repeat of the
 * Lottie clip starts that slide set, so the two stay in step, and onDestroyView removes those
 * Lottie listeners.
 */
package ru.obletro.f_user_tobaccos.tooltips

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_arch.dialog.full_screen.SimpleFullScreenBottomSheetDialog
import ru.obletro.core_extensions.data.wrapper.checkable.CheckableData
import ru.obletro.core_extensions.dpToPx
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_user_tobaccos.R
import ru.obletro.f_user_tobaccos.view.UserTobaccoView
import kotlin.LazyThreadSafetyMode

internal class ProfileUserTobaccosTooltipDialog : SimpleFullScreenBottomSheetDialog(
    layoutResId = R.layout.fragment_profile_user_tobaccos_tooltip_dialog,
    tag = TAG,
) {

    companion object {

        const val TAG = "ProfileUserTobaccosTooltipDialog"

        private const val ARG_TOBACCO_INFO = "arg_tobacco_info"

        fun getInstance(tobaccoInfo: TobaccoInfo): ProfileUserTobaccosTooltipDialog =
            ProfileUserTobaccosTooltipDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_TOBACCO_INFO, tobaccoInfo)
                }
            }
    }

    /**
     * Read once, on first access and without synchronization. It is null if the argument was
     * missing, which makes initViews stop early.
     */
    private val tobaccoInfo: TobaccoInfo? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable(ARG_TOBACCO_INFO)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme_Transparent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initViews()
    }

    override fun onApplyWindowInsetsAction(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val rootLayout = requireView().findViewById<LinearLayout>(R.id.v_root)
        // Keeps the existing side padding, fixes the top at 118dp converted to pixels, and sets
        // the bottom padding to the system window bottom inset. The insets are returned unchanged.
        rootLayout.setPadding(
            rootLayout.paddingLeft,
            118.dpToPx,
            rootLayout.paddingRight,
            insets.systemWindowInsetBottom
        )
        return insets
    }

    override fun onDestroyView() {
        // Drops the listeners added in initViews so that a later Lottie repeat can no longer start
        // the slide set for a view that is being destroyed. This runs before super.
        requireView().findViewById<LottieAnimationView>(R.id.v_animation).removeAllAnimatorListeners()
        super.onDestroyView()
    }

    private fun initListeners() {
        requireView().findViewById<MaterialButton>(R.id.btn_hide).setSafeOnClickListener {
            dismiss()
        }
    }

    private fun initViews() {
        val userTobaccoView = requireView().findViewById<UserTobaccoView>(R.id.v_user_tobacco)
        // With no tobacco, the row stays empty, and neither the animators nor the Lottie listener
        // are set up.
        val info = tobaccoInfo ?: return
        userTobaccoView.populate(CheckableData(info))

        val animatorSet = AnimatorSet()
        with(requireView().findViewById<LinearLayout>(R.id.v_delete)) {
            // The slide distance is the delete area's width, which is only reliable after layout.
            // If that view has not been laid out yet or is waiting for a new pass, the animators
            // are built in the next layout callback instead.
            if (!ViewCompat.isLaidOut(this) || this.isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // Removed at once so the animators are built only for the first layout.
                        view.removeOnLayoutChangeListener(this)
                        // Example: a delete area 240px wide gives translationX -240, reached in
                        // 500ms after a 1000ms delay. The reset then waits another 1000ms and
                        // returns to 0 in 200ms, about 2.7s per run.
                        val leftOffsetAnimator = ObjectAnimator.ofFloat(
                            requireView().findViewById<UserTobaccoView>(R.id.v_user_tobacco),
                            View.TRANSLATION_X,
                            -view.width.toFloat()
                        ).apply {
                            duration = 500L
                            startDelay = 1000L
                        }
                        val resetAnimator = ObjectAnimator.ofFloat(
                            requireView().findViewById<UserTobaccoView>(R.id.v_user_tobacco),
                            View.TRANSLATION_X,
                            0F
                        ).apply {
                            duration = 200L
                            startDelay = 1000L
                        }
                        animatorSet.playSequentially(leftOffsetAnimator, resetAnimator)
                    }
                })
            } else {
                // The same pair of animators as in the layout callback, built at once because the
                // width is already known.
                val leftOffsetAnimator = ObjectAnimator.ofFloat(
                    requireView().findViewById<UserTobaccoView>(R.id.v_user_tobacco),
                    View.TRANSLATION_X,
                    -width.toFloat()
                ).apply {
                    duration = 500L
                    startDelay = 1000L
                }
                val resetAnimator = ObjectAnimator.ofFloat(
                    requireView().findViewById<UserTobaccoView>(R.id.v_user_tobacco),
                    View.TRANSLATION_X,
                    0F
                ).apply {
                    duration = 200L
                    startDelay = 1000L
                }
                animatorSet.playSequentially(leftOffsetAnimator, resetAnimator)
            }
        }
        // Both the first start and every repeat of the Lottie clip call start on the slide
        // sequence.
        requireView().findViewById<LottieAnimationView>(R.id.v_animation).addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                animatorSet.start()
            }

            override fun onAnimationRepeat(animation: Animator?) {
                animatorSet.start()
            }
        })
    }
}
