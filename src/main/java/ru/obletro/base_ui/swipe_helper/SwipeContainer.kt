/*
 * Provides a FrameLayout whose child with id swipeViewId can be dragged horizontally through
 * ViewDragHelper, within right-edge bounds that populate computes. On release, the child is
 * animated back to its starting right edge. If the drag touched an allowed end, onViewSwiped
 * reports that side once the return animation ends. onTouchEvent also tells taps from swipes: a
 * release within 160 ms suppresses the swipe callback, and movement over 50 px suppresses the
 * click. endType is shared between the drag callbacks and the animator's end listener, and
 * populate must run after swipeViewId and swipeType are set.
 */
package ru.obletro.base_ui.swipe_helper

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import ru.obletro.base_ui.util.setSafeOnClickListener
import kotlin.math.abs

class SwipeContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set before populate, since the bounds are read from the view this id finds.
     */
    var swipeViewId: Int = 0
    /**
     * Read by populate to choose the bounds and by the animation end listener to filter which side
     * is reported.
     */
    var swipeType: SwipeType = SwipeType.LeftRight
    /**
     * true means the left end (minRight) was reached, false means the right end (maxRight).
     */
    var onViewSwiped: (left: Boolean) -> Unit = {}
    var onClicked: () -> Unit = {}

    private var swipeBackAnimator: Animator? = null
    /**
     * The three right edges are in the container's coordinates; dragging clamps the swipe view's
     * right edge to the range minRight to maxRight.
     */
    private var initialRight = 0
    private var maxRight = 0
    private var minRight = 0
    /**
     * Set at most once per gesture, by the first end reached; cleared when the return animation
     * ends, in populate and on detach.
     */
    private var endType: EndType = EndType.None
    private var downMs: Long = 0L
    /**
     * Set when a gesture is released within 160 ms; the animation end listener consumes it and
     * skips the swipe callback.
     */
    private var ignoreSwipeViewEvent = false

    private var lastX = 0f
    private var lastY = 0f
    /**
     * Consumed by the click listener, so a gesture that moved does not also count as a click.
     */
    private var viewMoved = false

    private val swipeView: ViewGroup?
        get() = findViewById(swipeViewId)

    private val swipeViewWidth: Int
        get() = swipeView?.width ?: 0

    private val swipeOffset: Int
        get() = (swipeView?.height ?: 0) * 2

    override fun onDetachedFromWindow() {
        // Animator.cancel also calls onAnimationEnd, so clearing endType first keeps the end
        // listener from reporting a swipe on detach.
        endType = EndType.None
        swipeBackAnimator?.cancel()
        dragHelper.cancel()
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downMs = System.currentTimeMillis()
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Example: a release 100 ms after the down event marks the gesture as a tap, so
                // the pending return animation ends without a swipe callback.
                if (System.currentTimeMillis() - downMs < 160) {
                    ignoreSwipeViewEvent = true
                }
                // The event is still forwarded so the drag helper can release the view and start
                // the return animation.
                dragHelper.processTouchEvent(event)
                return super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Recomputed on every move against the down point, so the last move decides;
                // moving back near the start sets it to false again.
                viewMoved = isNoticeableMovement(event)
                dragHelper.processTouchEvent(event)
                return super.onTouchEvent(event)
            }
        }
        // ACTION_DOWN and all other actions reach the drag helper here.
        dragHelper.processTouchEvent(event)
        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    private val dragHelperCallback = object : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            val isChildCaptured = child == swipeView
            // Asks the parents not to intercept as soon as any capture is attempted, even for a
            // child that is refused.
            requestDisallowInterceptTouchEvent(true)
            return isChildCaptured
        }

        override fun clampViewPositionHorizontal(
            child: View,
            left: Int,
            dx: Int
        ): Int {
            // Example: with initialRight 400, swipeOffset 120 and LeftRight, the range is 280 to
            // 520; a 400 px wide view dragged to left -200 has its right edge clamped to 280, so
            // -120 is returned.
            val newRight = MathUtils.clamp(left + swipeViewWidth, minRight, maxRight)
            onViewMoved(newRight)
            return newRight - swipeViewWidth
        }

        override fun clampViewPositionVertical(
            child: View,
            top: Int,
            dy: Int
        ): Int {
            // A vertical component gives interception back to the parents, and the view's top is
            // pinned at 0.
            requestDisallowInterceptTouchEvent(false)
            return 0
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            return width - swipeViewWidth
        }

        override fun onViewReleased(
            releasedChild: View,
            xvel: Float,
            yvel: Float,
        ) {
            requestDisallowInterceptTouchEvent(false)
            // The animator supplies only timing; its animatedFraction drives the position computed
            // below.
            val animator = ValueAnimator.ofInt(1)

            // The released right edge is animated back to initialRight.
            val startRight = releasedChild.right
            val targetRight = initialRight
            val childWidth = releasedChild.width
            swipeBackAnimator?.cancel()
            swipeBackAnimator = animator.apply {
                duration = 150
                interpolator = AccelerateInterpolator()
                addUpdateListener { animation ->
                    val newRight = startRight + ((targetRight - startRight) * animation.animatedFraction).toInt()
                    releasedChild.left = newRight - childWidth
                    releasedChild.right = newRight
                    // This also lets a release exactly at an end still record it on the first
                    // frame.
                    onViewMoved(newRight)
                }
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            // A tap-length gesture clears the state without reporting any swipe.
                            if (ignoreSwipeViewEvent) {
                                endType = EndType.None
                                ignoreSwipeViewEvent = false
                                return
                            }

                            when (endType) {
                                is EndType.Left -> {
                                    endType = EndType.None
                                    if (swipeType != SwipeType.Right) {
                                        onViewSwiped(true)
                                    }
                                }
                                is EndType.Right -> {
                                    endType = EndType.None
                                    if (swipeType != SwipeType.Left) {
                                        onViewSwiped(false)
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }
                )
            }.also { it.start() }
        }
    }

    /**
     * This must be declared after dragHelperCallback, because property initializers run in order
     * and create would otherwise receive an uninitialized callback.
     */
    private val dragHelper = ViewDragHelper.create(this, 1f, dragHelperCallback)

    fun populate() {
        endType = EndType.None

        val swipeView = swipeView
        if (swipeView != null) {
            // Bounds need a measured right edge, so the calculation is deferred to the next
            // layout, and the listener then removes itself so it runs only once.
            if (!ViewCompat.isLaidOut(swipeView) || swipeView.isLayoutRequested) {
                swipeView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        // Example: for Left with a right edge of 400 and an offset of 120, the
                        // bounds are 280 to 400, so only a left end can be recorded.
                        initialRight = swipeView.right
                        if (swipeType == SwipeType.Left) {
                            maxRight = initialRight
                            minRight = initialRight - swipeOffset
                        } else if (swipeType == SwipeType.Right) {
                            maxRight = initialRight + swipeOffset
                            minRight = initialRight
                        } else if (swipeType == SwipeType.LeftRight) {
                            maxRight = initialRight + swipeOffset
                            minRight = initialRight - swipeOffset
                        }
                    }
                })
            } else {
                initialRight = swipeView.right
                if (swipeType == SwipeType.Left) {
                    maxRight = initialRight
                    minRight = initialRight - swipeOffset
                } else if (swipeType == SwipeType.Right) {
                    maxRight = initialRight + swipeOffset
                    minRight = initialRight
                } else if (swipeType == SwipeType.LeftRight) {
                    maxRight = initialRight + swipeOffset
                    minRight = initialRight - swipeOffset
                }
            }
        }

        setSafeOnClickListener {
            // A moved gesture uses up the flag instead of firing onClicked.
            if (viewMoved) {
                viewMoved = false
            } else {
                onClicked()
            }
        }

        setOnLongClickListener {
            // Long presses are consumed with no action.
            true
        }
    }

    private fun onViewMoved(rightSide: Int) {
        // Only the first end reached in a gesture counts, until endType is cleared.
        if (endType !is EndType.None) {
            return
        }
        // The inequality with initialRight keeps a side whose range is zero, such as the right
        // side for Left, from ever registering.
        if (rightSide == maxRight && maxRight != initialRight) {
            endType = EndType.Right
        } else if (rightSide == minRight && minRight != initialRight) {
            endType = EndType.Left
        }
    }

    private fun isNoticeableMovement(event: MotionEvent): Boolean {
        // The 50 px threshold applies to either axis, measured from the down point.
        return (abs(event.x - lastX) > 50 || abs(event.y - lastY) > 50)
    }
}
