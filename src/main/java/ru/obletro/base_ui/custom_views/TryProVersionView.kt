/*
 * A card promoting the pro version, inflated from its layout and styled in init. The outer view
 * gets the pro gradient and rounded corners, and the inner content a smaller radius. A foreground
 * view gets a ripple, and the button keeps its gradient with a ripple added. Both the card and its
 * button invoke onTryClickAction. The action is read at click time, so it may be assigned after
 * construction.
 */
package ru.obletro.base_ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.obletro.base_ui.R
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRoundedRippleDrawable
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.base_ui.extensions.setProVersionStyledGradient
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.core_extensions.getDpToPx

private const val BUTTON_CORNERS_RADIUS = 15

/**
 * Outer 12 versus inner 9 lets the content's corners sit inside the card's rounded edge.
 */
private const val OUTER_CORNERS_RADIUS = 12

private const val INNER_CORNERS_RADIUS = 9

class TryProVersionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * It is a no-op until set, and it is called through lambdas so later reassignments take
     * effect.
     */
    var onTryClickAction: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.view_try_pro_version, this)
        initView()
        initButton()
    }

    private fun initView() {
        roundAllCorners(OUTER_CORNERS_RADIUS)
        setProVersionStyledGradient()
        // The whole card is clickable, not only the button.
        setSafeOnClickListener { onTryClickAction() }

        with(findViewById<LinearLayout>(R.id.v_content)) {
            roundAllCorners(INNER_CORNERS_RADIUS)
        }

        // The foreground view carries the ripple with a 25 percent black color.
        with(findViewById<View>(R.id.v_foreground)) {
            val radius = 15.getDpToPx()
            background = createRoundedRippleDrawable(
                context.color(R.color.black_25),
                radius
            )
        }
    }

    private fun initButton() {
        with(findViewById<TextView>(R.id.btn_try)) {
            roundAllCorners(BUTTON_CORNERS_RADIUS)
            setProVersionStyledGradient()

            val radius = 15.getDpToPx()
            // It is read after the gradient is applied, so the order of these calls decides what
            // is passed to createRoundedRippleDrawable.
            val currentBackground = background
            background = createRoundedRippleDrawable(
                context.color(R.color.black_25),
                radius,
                currentBackground
            )

            // The button triggers the same action as the card.
            setSafeOnClickListener { onTryClickAction() }
        }
    }
}
