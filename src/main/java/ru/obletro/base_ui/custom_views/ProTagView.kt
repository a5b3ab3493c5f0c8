/*
 * A fixed text pill with the pro version tag string, built in init the same way as the neurowork
 * tag. It is centered, TAG_HEIGHT dp tall, padded 8 dp on each side, and set in bold 12 capitals.
 * White text sits over the pro version gradient with all corners rounded.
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
import ru.obletro.base_ui.extensions.setProVersionStyledGradient
import ru.obletro.core_extensions.getDpToPx

/**
 * The height in dp, turned into pixels by getDpToPx in init.
 */
private const val TAG_HEIGHT = 22

class ProTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        gravity = Gravity.CENTER
        height = TAG_HEIGHT.getDpToPx()
        val paddingHorizontal = 8.getDpToPx()
        setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
        // Dropping the font padding keeps the capitals visually centered within 22 dp.
        includeFontPadding = false
        isAllCaps = true
        text = context.getString(R.string.pro_version_tag)
        // The style is set first, so the explicit white color on the next line wins over it.
        TextViewCompat.setTextAppearance(this, R.style.Text_Bold_12)
        setTextColor(ColorStateList.valueOf(context.color(R.color.white)))
        setProVersionStyledGradient()
        // The radius 11 equals half of TAG_HEIGHT.
        roundAllCorners(11)
    }
}
