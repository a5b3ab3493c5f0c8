/*
 * A fixed text pill showing the neurowork tag string, configured entirely in init. It is centered,
 * TAG_HEIGHT dp tall with 8 dp side padding, and set in bold 12 all caps. Its white text sits on
 * the neurowork gradient with rounded corners.
 */
package ru.obletro.base_ui.custom_views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import ru.obletro.base_ui.R
import ru.obletro.base_ui.extensions.color
import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.base_ui.extensions.setNeuroworkStyledGradient
import ru.obletro.core_extensions.getDpToPx

/**
 * The height in dp, converted to pixels in init.
 */
private const val TAG_HEIGHT = 22

class NeuroworkTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        gravity = Gravity.CENTER
        height = TAG_HEIGHT.getDpToPx()
        val paddingHorizontal = 8.getDpToPx()
        setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
        // Without extra font padding, the text centers vertically within the short fixed height.
        includeFontPadding = false
        isAllCaps = true
        text = context.getString(R.string.neurowork_tag)
        // The appearance is applied before setTextColor, so the white set next overrides any color
        // from the style.
        TextViewCompat.setTextAppearance(this, R.style.Text_Bold_12)
        setTextColor(ColorStateList.valueOf(context.color(R.color.white)))
        setNeuroworkStyledGradient()
        // 11 is half of TAG_HEIGHT.
        roundAllCorners(11)
    }
}
