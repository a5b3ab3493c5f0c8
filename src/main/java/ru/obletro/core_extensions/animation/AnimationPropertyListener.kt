/*
 * Restores a view's alpha and visibility when a property animation is cancelled.
 */
package ru.obletro.core_extensions.animation

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener

/**
 * Values passed in win; null ones are captured from the view at start. On cancel, a still-null
 * value keeps the view's current one; end does nothing.
 */
class AnimationPropertyListener(
    private var startAlpha: Float? = null,
    private var startVisibility: Int? = null
) :
    ViewPropertyAnimatorListener {

    override fun onAnimationStart(view: View?) {
        if (startAlpha == null) {
            startAlpha = view?.alpha
        }
        if (startVisibility == null) {
            startVisibility = view?.visibility
        }
    }

    override fun onAnimationCancel(view: View) {
        view.alpha = startAlpha ?: view.alpha
        view.visibility = startVisibility ?: view.visibility
    }

    override fun onAnimationEnd(view: View?) {}
}
