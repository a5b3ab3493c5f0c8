/*
 * Drives the look of a counter button from one integer. A positive count switches the icon
 * background to the active ripple and shows both the badge text and the shine. Zero or a negative
 * count uses the default background and hides them. The number is always written into the badge
 * text. The init block inflates the layout and then sets the count to zero, so the view starts
 * inactive.
 */
package ru.obletro.base_ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import kotlinx.android.synthetic.main.view_counter_badge_button.view.*
import ru.obletro.base_ui.R

class CounterBadgeButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_counter_badge_button, this)
        // Must follow inflation, since setCounter touches ivIcon and tvCounter from the inflated
        // layout.
        setCounter(0)
    }

    fun setCounter(count: Int) {
        // The text is set even when it will be hidden, so setCounter(-2) stores "-2" but keeps it
        // invisible.
        updateText(count.toString())
        setIconResource(
            if (count > 0) {
                R.drawable.bg_ripple_mixer_active
            } else {
                R.drawable.bg_ripple_mixer_default
            }
        )
        // For example, 3 shows the badge and shine, while 0 hides both.
        setBadgeTextAndShineVisible(count > 0)
    }

    private fun setIconResource(icon: Int) {
        ivIcon.setBackgroundResource(icon)
    }

    private fun setTextSize(badgeTextSize: Float) {
        tvCounter.setTextSize(badgeTextSize)
    }

    private fun setTextColor(badgeTextColor: Int) {
        tvCounter.setTextColor(badgeTextColor)
    }

    private fun setTextBackgroundDrawable(@DrawableRes badgeTextBackground: Int) {
        tvCounter.setBackground(
            ContextCompat.getDrawable(
                context,
                badgeTextBackground
            )
        )
    }

    private fun updateText(text: String) {
        tvCounter.text = text
    }

    private fun setBadgeTextAndShineVisible(isVisible: Boolean) {
        tvCounter.isVisible = isVisible
        ivShine.isVisible = isVisible
    }

}
