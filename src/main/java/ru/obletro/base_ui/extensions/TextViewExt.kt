/*
 * Builds styled text for a TextView. One helper appends a colored, underlined, clickable phrase
 * after a base text and turns on link handling. The other two put a linear-gradient shader on the
 * view's paint, sized from the width of the text set at call time. Colors come from resources
 * through context.color.
 */
package ru.obletro.base_ui.extensions

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import ru.obletro.base_ui.R

fun TextView.setTextWithClickablePart(
    baseText: String,
    clickableText: String,
    @ColorRes clickableTextColor: Int,
    clickAction: (String) -> Unit
) {
    // Passes the clicked phrase back to the caller. updateDrawState drops the span's default
    // underline and paints it in the resolved clickable color.
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            clickAction.invoke(clickableText)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = false
            textPaint.color = context.color(clickableTextColor)
        }
    }
    val spannable = SpannableStringBuilder().apply {
        append(baseText)
        append(" ")

        val colourSpan = ForegroundColorSpan(context.color(clickableTextColor))
        // Example: baseText "Read" becomes "Read " (a space is appended), so start is 5. Appending
        // "terms" then ends the text at 10, the same range the click and underline spans compute
        // from baseText.length + 1.
        val start = length
        append(clickableText)
        setSpan(colourSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        setSpan(
            clickableSpan,
            baseText.length + 1,
            baseText.length + clickableText.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            UnderlineSpan(),
            baseText.length + 1,
            baseText.length + clickableText.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = SpannedString(spannable)
    // A transparent highlight hides the tap background, and LinkMovementMethod routes taps to the
    // ClickableSpan.
    highlightColor = Color.TRANSPARENT
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setInstagramStyledTextGradient() {
    // Diagonal gradient from the top-left to (text width, text size). The width is measured once,
    // so set the text before calling.
    paint.shader = LinearGradient(
        0f, 0f, paint.measureText(text.toString()), textSize,
        intArrayOf(
            context.color(R.color.amber),
            context.color(R.color.pomegranate),
            context.color(R.color.seance)
        ),
        floatArrayOf(0.0f, 0.5f, 1.0f),
        Shader.TileMode.CLAMP
    )
}

fun TextView.setProVersionStyledTextGradient() {
    // Horizontal gradient. Unless gravity equals exactly CENTER or CENTER_HORIZONTAL, emerald is
    // reached at 70% of the text width, and CLAMP holds it beyond that.
    paint.shader = LinearGradient(
        0f, 0f, paint.measureText(text.toString()), 0f,
        intArrayOf(
            context.color(R.color.bright_turquoise),
            context.color(R.color.emerald),
        ),
        floatArrayOf(
            0.0f,
            if (gravity != Gravity.CENTER && gravity != Gravity.CENTER_HORIZONTAL) 0.7f
            else 1.0f
        ),
        Shader.TileMode.CLAMP
    )
}
