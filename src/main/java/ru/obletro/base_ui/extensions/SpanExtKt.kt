/*
 * Builds a ClickableSpan that runs the given lambda on click and draws its text without an
 * underline.
 */
package ru.obletro.base_ui.extensions

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import ru.obletro.base_ui.R

fun Context.createClickableSpan(
    color: Int = R.color.cod_gray,
    clickAction: () -> Unit
): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(view: View) {
            clickAction.invoke()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = false
            // color is a color resource id, resolved through the Context.color extension each time
            // the span draws.
            textPaint.color = this@createClickableSpan.color(color)
        }
    }
}
