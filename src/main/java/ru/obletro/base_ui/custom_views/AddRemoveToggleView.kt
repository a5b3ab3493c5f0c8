/*
 * Draws a round add/remove toggle: a filled circle behind an inflated icon, with the color and
 * icon rotation following isAddState. The public setters either apply the target state at once or
 * run a 250 ms linear animation toward it. Both paths go through the isAddState setter. A flag in
 * redrawFlags, raised only by the no-animation path before assigning, makes that setter apply the
 * final values immediately. Each setter cancels any running animator first.
 */
package ru.obletro.base_ui.custom_views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.view_add_remove_toggle.view.*

import ru.obletro.base_ui.R
import ru.obletro.base_ui.util.ColorInterpolator

class AddRemoveToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Bit set holding REDRAW_STATE_FLAG. It is raised just before an instant state change and
     * cleared when the isAddState setter uses it.
     */
    private var redrawFlags = 0
    private var stateAnimator: ValueAnimator? = null

    private val addRotation = 45f
    private val removeRotation = 0f
    private val addColor = ContextCompat.getColor(context, R.color.caribbean_green)
    private val removeColor = ContextCompat.getColor(context, R.color.radical_red)

    /**
     * Every assignment runs resetStateIfNeeded, even when the value is unchanged, so an instant
     * set to the current state still reapplies its color and rotation.
     */
    private var isAddState = true
        set(value) {
            field = value
            resetStateIfNeeded()
        }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * Starts out matching the initial add state. It changes only through resets and animation
     * frames, and onDraw reads it.
     */
    private var bgColor = addColor

    private var iconRotation = addRotation

    init {
        LayoutInflater.from(context).inflate(R.layout.view_add_remove_toggle, this)
        // FrameLayout skips onDraw by default, so without this call the circle would never be
        // painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawBackground()
    }

    fun setStateWithoutAnimation(isAddState: Boolean) {
        // The flag must be raised before the assignment below, because the setter checks it to
        // decide whether to apply the state at once.
        setResetStateFlag()
        cancelAnimation()

        this.isAddState = isAddState
    }

    fun setStateWithAnimation(isAddState: Boolean) {
        // Returns early on an unchanged state, so the animation does not replay. The flag stays
        // clear, so the setter leaves bgColor and iconRotation for the animation to change.
        if (this.isAddState == isAddState) return
        cancelAnimation()

        this.isAddState = isAddState
        startAnimation()
    }

    fun toggleWithAnimation() {
        cancelAnimation()

        isAddState = !isAddState
        startAnimation()
    }

    fun toggleWithoutAnimation() {
        setStateWithoutAnimation(!isAddState)
    }

    // Applies the current state at once when a reset without animation was requested
    private fun resetStateIfNeeded() {
        if (redrawFlags and REDRAW_STATE_FLAG == REDRAW_STATE_FLAG) {
            clearResetStateFlag()
            cancelAnimation()
            if (isAddState) {
                resetToAddState()
            } else {
                resetToRemoveState()
            }
            invalidate()
        }
    }

    private fun Canvas.drawBackground() {
        backgroundPaint.color = bgColor
        // Half the width serves as both center and radius, so the circle fills a square view. For
        // example, a width of 100 px gives center (50, 50) and a 45 px circle after the 5 px
        // inset.
        val radius = this@AddRemoveToggleView.width / 2f
        drawCircle(
            radius,
            radius,
            radius - 5,
            backgroundPaint
        )
        // The rotation is set during drawing, so every invalidate from a frame or a reset also
        // turns the icon.
        ivIcon.rotation = iconRotation
    }

    private fun cancelAnimation() {
        stateAnimator?.cancel()
        stateAnimator?.removeAllListeners()
    }

    private fun startAnimation() {
        stateAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener {
                drawWithProgress(it.animatedValue as Float)
            }
            start()
        }
    }

    private fun drawWithProgress(value: Float) {
        calculateBackgroundColor(value)
        calculateIconRotation(value)
        invalidate()
    }

    private fun calculateBackgroundColor(value: Float) {
        // isAddState already holds the target state when frames arrive, so each animation starts
        // from the full color of the opposite state.
        val colorFrom = if (isAddState) removeColor else addColor
        val colorTo = if (isAddState) addColor else removeColor
        bgColor = ColorInterpolator.interpolateColor(value, colorFrom, colorTo)
    }

    private fun calculateIconRotation(value: Float) {
        val rotationFrom = if (isAddState) removeRotation else addRotation
        val rotationTo = if (isAddState) addRotation else removeRotation
        // Linear blend: switching to add at value 0.5 gives 0 + (45 - 0) * 0.5 = 22.5 degrees.
        iconRotation = rotationFrom + (rotationTo - rotationFrom) * value
    }

    private fun resetToAddState() {
        bgColor = addColor
        iconRotation = addRotation
    }

    private fun resetToRemoveState() {
        bgColor = removeColor
        iconRotation = removeRotation
    }

    private fun setResetStateFlag() {
        redrawFlags = redrawFlags or REDRAW_STATE_FLAG
    }

    private fun clearResetStateFlag() {
        redrawFlags = redrawFlags and REDRAW_STATE_FLAG.inv()
    }

    companion object {
        private const val REDRAW_STATE_FLAG = 1
        private const val ANIMATION_DURATION = 250L
    }
}
