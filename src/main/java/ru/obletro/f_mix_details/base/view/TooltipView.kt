/*
 * Shows a tip layout in a PopupWindow below a given anchor view. The layout is inflated and
 * wrapped once at construction with content-sized bounds. Each show call makes the popup focusable
 * and touchable outside, then drops it under the anchor shifted 16 dp to the left.
 */
package ru.obletro.f_mix_details.base.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import ru.obletro.core_extensions.dpToPx
import ru.obletro.f_mix_details.R

class TooltipView(
    context: Context,
) {

    private val popupWindow: PopupWindow

    init {
        val viewTooltip = LayoutInflater
            .from(context)
            .inflate(R.layout.view_taste_description_tip, null)

        popupWindow = PopupWindow(
            viewTooltip,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun show(anchorView: View) {
        popupWindow.apply {
            isOutsideTouchable = true
            isFocusable = true
            showAsDropDown(anchorView, (-16).dpToPx, 0)
        }
    }
}
