package ru.obletro.core_extensions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Slides a bottom view out while the content scrolls down and back in while it scrolls up.
 */
class FloatingBottomBehavior : CoordinatorLayout.Behavior<View> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var isViewVisible = true

    /**
     * For a view shown from outside (e.g. by its own translation animation), so the next scroll
     * down hides it again.
     */
    fun setViewVisible() {
        isViewVisible = true
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes == ViewCompat.SCROLL_AXIS_VERTICAL

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        if (dy > 0 && isViewVisible) {
            isViewVisible = false
            val bottomMargin = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            slide(child, (child.height + bottomMargin).toFloat())
        } else if (dy < 0 && !isViewVisible) {
            isViewVisible = true
            slide(child, 0f)
        }
    }

    private fun slide(child: View, translationY: Float) {
        child.animate()
            .setInterpolator(FastOutSlowInInterpolator())
            .translationY(translationY)
            .start()
    }
}
