/*
 * Drives a rate button beside a RecyclerView. While the list can still scroll down, the button
 * stays at its laid-out end position with its label hidden. At the bottom, it slides to its
 * parent's horizontal center and the label fades in. After the first layout and each time
 * scrolling settles, a list at the end of its content minus spaceHeight is scrolled on by
 * spaceHeight. onScrolledAction runs after every recalculation.
 */
package ru.obletro.base_ui.util

import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.marginEnd
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView

import android.widget.TextView

import ru.obletro.core_extensions.animation.AnimationUtils

class RateButtonBehavior(
    private val view: ViewGroup,
    private val recyclerView: RecyclerView,
    private val textView: TextView,
    private val spaceHeight: Int,
    private val onScrolledAction: () -> Unit
) {
    /**
     * While true, autoScroll does nothing; it is set both before the extra scroll and by each
     * recalculation.
     */
    private var isScrolledToBottom: Boolean = false

    /**
     * The view's one animator is shared by both moves, and each move sets its own duration before
     * starting.
     */
    private val animator = view.animate().setInterpolator(FastOutSlowInInterpolator())

    init {
        // Scroll metrics are only valid after layout. If layout is pending, a one-shot listener
        // that removes itself waits for it.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            autoScroll()
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    autoScroll()
                }
            })
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll step, so the button reacts as soon as the bottom is reached
                // or left.
                recalculateScrolledState()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoScroll()
                }
            }
        })
    }

    fun recalculateScrolledState() {
        // canScrollVertically(1) is false when nothing more lies below.
        if (!recyclerView.canScrollVertically(1)) {
            moveLikeCenter()
            isScrolledToBottom = true
        } else {
            moveLikeRight()
            isScrolledToBottom = false
        }
        onScrolledAction.invoke()
    }

    fun disable() {
        textView.clearAnimation()
        // Clears every scroll listener on the list, not only the one added here.
        recyclerView.clearOnScrollListeners()
    }

    fun correctViewCenter() {
        // Recenters instantly, but only while the list is at the bottom.
        if (isScrolledToBottom) moveLikeCenter(true)
    }

    // Scrolls the list over the extra space once it is (almost) at the bottom
    private fun autoScroll() {
        val scrollRange = recyclerView.computeVerticalScrollRange()
        val offset = recyclerView.computeVerticalScrollOffset()
        val ext = recyclerView.computeVerticalScrollExtent()
        // Example: range 2000, extent 800, space 100 give maxOffset 1100, so an offset of 1099 or
        // more triggers a 100px smooth scroll.
        val maxOffset = scrollRange - ext - spaceHeight
        // A range of 0 means the list has no measured content yet.
        if (scrollRange != 0 && offset >= maxOffset - 1 && !isScrolledToBottom) {
            isScrolledToBottom = true
            recyclerView.smoothScrollBy(0, spaceHeight, FastOutLinearInInterpolator())
        }
    }

    private fun moveLikeCenter(needToSkipAnimation: Boolean = false) {
        val animDuration = if (needToSkipAnimation) ANIMATION_NULL else ANIM_TEXT_DELAY
        animator
            .setDuration(animDuration)
            .translationX(getCenterOffset())
            .withEndAction {
                // Fades the label in only if it is not already visible.
                if (textView.visibility != View.VISIBLE) AnimationUtils.fadeIn(textView, startAlpha = 1f)
            }
            .start()
    }

    private fun moveLikeRight() {
        animator
            .setDuration(ANIM_TEXT_DELAY)
            .translationX(0f)
            .withStartAction {
                if (textView.visibility == View.VISIBLE) AnimationUtils.fadeOut(textView)
            }
            .start()
    }

    private fun getCenterOffset(): Float {
        val availableWidth = (view.parent as ViewGroup).width
        // Example: parent 1000, view 200, marginEnd 16 give -400 + 16 = -384. The margin is added
        // back because the laid-out position is already inset by it.
        val xOffset = -(availableWidth - view.width) / 2 + view.marginEnd
        return xOffset.toFloat()
    }

    companion object {
        /**
         * Zero duration makes the move land immediately.
         */
        private const val ANIMATION_NULL = 0L
        private const val ANIM_TEXT_DELAY = 250L
    }
}
