/*
 * A three-position segmented switch whose coloured toggle slides under Left, Center or Right
 * labels while a caption shows the selected portion title. Each position is a SwitchInternalState
 * holding a title, a horizontal offset computed on demand and a key used for saved state. The
 * three instances are created once and compared by class. Taps animate the toggle and report the
 * new SwitchState through onSwitchStateChanged, while render moves it instantly without reporting.
 * The toggle is sized to a third of the width on the first layout pass that has a positive width,
 * coming either from onLayout or from onParentLayoutCalled.
 */
package ru.obletro.f_mix_details.base.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
import ru.obletro.base_ui.extensions.setRoundedBackgroundDrawable
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.f_mix_details.R

class SwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * translationXFactory is invoked on every move, so Center and Right read their guideline x
     * only when called, after layout has placed the guidelines.
     */
    abstract inner class SwitchInternalState(
        @StringRes val title: Int,
        val translationXFactory: () -> Float,
        val key: String,
        val duration: Long = ANIMATION_DURATION,
    ) {
        /**
         * Maps the inner position to the public SwitchState passed to onSwitchStateChanged.
         */
        abstract fun toSwitchState(): SwitchState
    }

    inner class Left : SwitchInternalState(
        title = R.string.mix_portion_small,
        translationXFactory = { 0f },
        key = KEY_LEFT,
    ) {
        override fun toSwitchState(): SwitchState = SwitchState.Left
    }

    inner class Center : SwitchInternalState(
        title = R.string.mix_portion_middle,
        translationXFactory = { findViewById<Guideline>(R.id.gl_left).x },
        key = KEY_CENTER,
    ) {
        override fun toSwitchState(): SwitchState = SwitchState.Center
    }

    inner class Right : SwitchInternalState(
        title = R.string.mix_portion_large,
        translationXFactory = { findViewById<Guideline>(R.id.gl_right).x },
        key = KEY_RIGHT,
    ) {
        override fun toSwitchState(): SwitchState = SwitchState.Right
    }

    /**
     * Set once the toggle has been given its width, so the one-time sizing in
     * updateToggleParamsIfNeeded happens only once.
     */
    private var isInitialized = false

    private val stateLeft = Left()
    private val stateCenter = Center()
    private val stateRight = Right()
    /**
     * Changed only in updateState, which runs when the toggle animation ends, so during a slide it
     * still holds the previous position.
     */
    private var currentState: SwitchInternalState = stateLeft

    var onSwitchStateChanged: (SwitchState) -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.view_switch, this)
        setRoundedBackgroundDrawable(8, R.color.tundora)

        val backView = findViewById<FrameLayout>(R.id.v_toggle)
        backView.setRoundedBackgroundDrawable(7, R.color.jade)

        initListeners()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Re-applies the offset after every layout so the toggle follows guidelines that moved
        // with a new width.
        updateToggleParamsIfNeeded(measuredWidth)
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(currentState.key, super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        // Any key other than left or center falls back to Right. New instances work here because
        // animateToggle compares states by class. updateState keeps its default isUserUpdate, so
        // restoring calls onSwitchStateChanged.
        val savedState = when (state.key) {
            KEY_LEFT -> Left()
            KEY_CENTER -> Center()
            else -> Right()
        }

        updateState(savedState)
    }

    /**
     * Lets a parent pass the width it measured, so the toggle can be sized even before this view's
     * own onLayout sees a positive width.
     */
    fun onParentLayoutCalled(selfWidthMeasuredByParent: Int) {
        updateToggleParamsIfNeeded(selfWidthMeasuredByParent)
    }

    fun render(state: SwitchState) {
        val newState = when (state) {
            is SwitchState.Left -> stateLeft
            is SwitchState.Center -> stateCenter
            is SwitchState.Right -> stateRight
        }
        // With animations off the move takes 0 ms and the end action passes isUserUpdate false, so
        // the listener is not called.
        animateToggle(newState, showAnimations = false)
    }

    private fun initListeners() {
        findViewById<TextView>(R.id.tv_left).setSafeOnClickListener {
            animateToggle(newState = stateLeft)
        }
        findViewById<TextView>(R.id.tv_center).setSafeOnClickListener {
            animateToggle(newState = stateCenter)
        }
        findViewById<TextView>(R.id.tv_right).setSafeOnClickListener {
            animateToggle(newState = stateRight)
        }
    }

    private fun animateToggle(newState: SwitchInternalState, showAnimations: Boolean = true) {
        // Choosing the position already shown does nothing: no animation and no callback.
        if (newState::class == currentState::class) return

        findViewById<FrameLayout>(R.id.v_toggle)
            .animate()
            .translationX(newState.translationXFactory())
            .setInterpolator(AccelerateInterpolator())
            .setDuration(if (showAnimations) newState.duration else 0L)
            .withStartAction {
                if (showAnimations) {
                    // The caption fades out and back in over half the duration each, e.g. 150 ms
                    // out then 150 ms in for 300 ms, while the new title is set only when the
                    // slide ends.
                    findViewById<TextView>(R.id.tv_text)
                        .animate()
                        .alpha(0f)
                        .setDuration(newState.duration / 2)
                        .withEndAction {
                            findViewById<TextView>(R.id.tv_text)
                                .animate()
                                .setDuration(newState.duration / 2)
                                .alpha(1f)
                        }
                }
            }
            .withEndAction { updateState(newState, isUserUpdate = showAnimations) }
            .start()
    }

    private fun updateState(newState: SwitchInternalState, isUserUpdate: Boolean = true) {
        currentState = newState
        findViewById<TextView>(R.id.tv_text).setText(currentState.title)

        if (isUserUpdate) {
            onSwitchStateChanged(currentState.toSwitchState())
        }
    }

    private fun updateToggleParamsIfNeeded(selfWidth: Int) {
        findViewById<FrameLayout>(R.id.v_toggle)
            .translationX = currentState.translationXFactory()

        // A width of 0 means the view is not laid out yet, so sizing waits for a positive width
        // and then never repeats.
        if (isInitialized || selfWidth <= 0) return

        isInitialized = true
        findViewById<FrameLayout>(R.id.v_toggle).updateLayoutParams {
            // One third per label, e.g. a 300 px switch gives a 100 px toggle.
            width = selfWidth / 3
        }

        // Shows the title of the initial state without firing onSwitchStateChanged.
        updateState(newState = currentState, isUserUpdate = false)
    }

    companion object {
        private const val KEY_LEFT = "key_left"
        private const val KEY_CENTER = "key_center"
        private const val KEY_RIGHT = "key_right"
    }
}

/**
 * Full slide duration in ms; the caption fade uses half of it in each direction.
 */
private const val ANIMATION_DURATION = 300L
