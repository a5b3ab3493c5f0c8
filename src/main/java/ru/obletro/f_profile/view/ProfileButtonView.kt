/*
 * A rounded, clickable button-like view with a title, icon and subtitle. Init inflates the layout
 * and layers a rounded ripple over a rounded background. populate and renderSubtitle then fill the
 * text and icon independently, in any order.
 */
package ru.obletro.f_profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.view_profile_button.view.*
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.createRoundedRippleDrawable
import ru.obletro.base_ui.extensions.setRoundedBackgroundDrawable
import ru.obletro.core_extensions.dpToPx
import ru.obletro.f_profile.R

/**
 * Shared corner radius, given to both the background and the ripple foreground so that their
 * corners match.
 */
private const val CORNER_RADIUS = 4

class ProfileButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_profile_button, this)

        setRoundedBackgroundDrawable(CORNER_RADIUS, R.color.mine_shaft)
        // The ripple is set on a foreground child, so press feedback draws over the dark
        // background instead of replacing it.
        v_foreground.background = createRoundedRippleDrawable(
            context.color(R.color.mountain_mist_50),
            CORNER_RADIUS.dpToPx
        )

        // Makes the view itself the tap and focus target, so callers can attach a click listener
        // to it directly.
        isClickable = true
        isFocusable = true
    }


    fun populate(
        @StringRes titleRes: Int,
        @DrawableRes iconRes: Int
    ) {
        tv_title.setText(titleRes)
        iv_icon.setImageResource(iconRes)
    }

    fun renderSubtitle(subtitleText: String) {
        tv_subtitle.text = subtitleText
    }
}
