/*
 * Applies backgrounds, tints and outline clipping to views, and builds reusable drawables. The
 * setRoundedBackgroundDrawable overloads turn a color resource or a selected/unselected color pair
 * into a ColorStateList. They all end in the overload that installs a tinted MaterialShapeDrawable
 * with dp corners. The outline helpers set a ViewOutlineProvider and turn on clipping, and the two
 * tag gradients share one private painter. The background setters replace the view's current
 * background.
 */
package ru.obletro.base_ui.extensions

import android.content.res.ColorStateList
import android.graphics.CornerPathEffect
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.widget.ImageViewCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import ru.obletro.base_ui.R
import ru.obletro.core_extensions.dpToPx

fun View.setSelectorTint(
    @ColorInt colorEnabled: Int,
    @ColorInt colorDisabled: Int
) {
    // The first row matches any unselected state and gives colorDisabled. The all-matching row
    // after it supplies colorEnabled, so the row order matters.
    val tintList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_selected),
            intArrayOf(0)
        ),
        intArrayOf(
            colorDisabled,
            colorEnabled
        )
    )
    // ImageViews tint their image, and other views tint their background.
    if (this is ImageView) {
        ImageViewCompat.setImageTintList(
            this,
            tintList
        )
    } else {
        backgroundTintList = tintList
    }
}

fun View.setRoundedBackgroundDrawable(
    radius: Int,
    @ColorRes backgroundColor: Int
) {
    val tintList = ColorStateList.valueOf(context.color(backgroundColor))
    setRoundedBackgroundDrawable(radius, tintList)
}

/**
 * Uses the same selected/unselected mapping as setSelectorTint, applied to the rounded background.
 */
fun View.setRoundedBackgroundDrawable(
    radius: Int,
    @ColorInt colorEnabled: Int,
    @ColorInt colorDisabled: Int
) {
    val tintList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_selected),
            intArrayOf(0)
        ),
        intArrayOf(
            colorDisabled,
            colorEnabled
        )
    )
    setRoundedBackgroundDrawable(radius, tintList)
}

fun View.setRoundedBackgroundDrawable(
    radius: Int,
    tintList: ColorStateList
) {
    // radius is in dp and is converted with dpToPx. The tint list colors the shape per state.
    background = MaterialShapeDrawable(
        ShapeAppearanceModel.builder()
            .setAllCornerSizes(radius.dpToPx.toFloat())
            .build()
    ).apply {
        setTintList(tintList)
    }
}

fun View.roundAllCorners(radiusDp: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Computed at outline time from the measured size, so the rounding follows later
            // resizes. clipToOutline below makes the outline clip the content.
            val roundPx: Int = radiusDp.dpToPx
            outline.setRoundRect(0, 0, view.measuredWidth, view.measuredHeight, roundPx.toFloat())
        }
    }
    clipToOutline = true
}

fun View.roundLeftOrRightCorners(radiusDp: Int, isLeft: Boolean) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val roundPx: Int = radiusDp.dpToPx
            // The rectangle extends roundPx past the opposite edge, pushing those corners outside
            // the view. Example: width 100, roundPx 8 and isLeft give a rect from 0 to 108, so
            // only the left corners show rounded.
            outline.setRoundRect(
                if (isLeft) 0 else -roundPx,
                0,
                if (isLeft) view.measuredWidth + roundPx else view.measuredWidth,
                view.measuredHeight,
                roundPx.toFloat()
            )
        }
    }
    clipToOutline = true
}


/**
 * The ShapeDrawable is the ripple mask, keeping the ripple inside the bounds. content, when given,
 * is drawn beneath it.
 */
fun createRippleDrawable(
    @ColorInt color: Int,
    content: Drawable? = null
): Drawable = RippleDrawable(
    ColorStateList.valueOf(color),
    content,
    ShapeDrawable(RectShape()).apply {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }
)

/**
 * The CornerPathEffect rounds the mask's corners so the ripple is clipped to them. maskDrawable is
 * passed as the ripple's content layer, not as its mask.
 */
fun createRoundedRippleDrawable(
    @ColorInt rippleColor: Int,
    cornerRadius: Int,
    maskDrawable: Drawable? = null
): Drawable = RippleDrawable(
    ColorStateList.valueOf(rippleColor),
    maskDrawable,
    ShapeDrawable(RectShape()).apply {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // cornerRadius is in pixels, unlike the dp radius of setRoundedBackgroundDrawable.
        paint.pathEffect = CornerPathEffect(cornerRadius.toFloat())
    }
)

fun createRoundedDrawable(
    cornersPx: Float,
    @ColorInt bgColor: Int
): Drawable = MaterialShapeDrawable(
    ShapeAppearanceModel.builder()
        .setAllCornerSizes(cornersPx)
        .build()
).apply {
    // Uses fillColor rather than a tint, and takes cornersPx as pixels without conversion.
    fillColor = ColorStateList.valueOf(bgColor)
}

fun View.setProVersionStyledGradient() {
    paintTagStyledGradient(
        context.color(R.color.bright_turquoise),
        context.color(R.color.emerald)
    )
}

fun View.setNeuroworkStyledGradient() {
    paintTagStyledGradient(
        context.color(R.color.blue_saturated),
        context.color(R.color.royal_blue)
    )
}

/**
 * Replaces the background with a square-cornered rectangle that shades from firstColor at the left
 * to secondColor at the right.
 */
private fun View.paintTagStyledGradient(
    @ColorInt firstColor: Int,
    @ColorInt secondColor: Int
) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        gradientType = GradientDrawable.LINEAR_GRADIENT
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
        colors = listOf(
            firstColor,
            secondColor
        ).toIntArray()
    }
}
