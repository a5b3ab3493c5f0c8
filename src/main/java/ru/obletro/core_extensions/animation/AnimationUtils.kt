/*
 * Fades views in and out with ViewCompat property animations lasting 225 ms by default, attaching
 * AnimationPropertyListener so a cancelled fade restores the view.
 */
package ru.obletro.core_extensions.animation

import android.view.View
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator

object AnimationUtils {

    private const val ANIM_ENTERING = 225L

    /**
     * startAlpha is the target alpha: the view is set to 0 and VISIBLE, then animated to it; a
     * view at alpha 1 and GONE fades 0 to 1, and on cancel returns to alpha 1, GONE.
     */
    fun fadeIn(
        view: View,
        duration: Long = ANIM_ENTERING,
        startAlpha: Float = view.alpha,
        startAction: (() -> Unit)? = null,
        endAction: (() -> Unit)? = null
    ) {
        val listener = AnimationPropertyListener(view.alpha, view.visibility)
        view.alpha = 0f
        view.visibility = View.VISIBLE

        view.clearAnimation()

        ViewCompat.animate(view)
            .alpha(startAlpha)
            .setDuration(duration)
            .setInterpolator(FastOutLinearInInterpolator())
            .setListener(listener)
            .withStartAction { startAction?.invoke() }
            .withEndAction { endAction?.invoke() }
    }

    fun fadeOut(
        view: View,
        duration: Long = ANIM_ENTERING,
        endVisibility: Int = View.GONE,
        endAlpha: Float = view.alpha,
        startAction: (() -> Unit)? = null,
        endAction: (() -> Unit)? = null
    ) {
        view.clearAnimation()

        ViewCompat.animate(view)
            .alpha(0f)
            .setDuration(duration)
            .setInterpolator(FastOutLinearInInterpolator())
            .setListener(AnimationPropertyListener())
            .withStartAction { startAction?.invoke() }
            .withEndAction {
                view.visibility = endVisibility
                view.alpha = endAlpha
                endAction?.invoke()
            }
    }
}
