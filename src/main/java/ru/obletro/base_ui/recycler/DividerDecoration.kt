package ru.obletro.base_ui.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import ru.obletro.base_ui.extensions.color
import ru.obletro.core_extensions.dpToPx

/**
 * Draws a divider at the bottom of every child whose view type is in [viewTypes].
 *
 * The divider is inset by the start and end margins and has the given height.
 * With [includeLast] the divider is drawn under the last child as well.
 */
class DividerDecoration(
    context: Context,
    marginStartDp: Float,
    marginEndDp: Float,
    dividerHeightDp: Float,
    @ColorRes dividerColorRes: Int,
    private val includeLast: Boolean,
    private val viewTypes: List<Int>
) : RecyclerView.ItemDecoration() {

    /**
     * The dp values are converted to pixels once, at construction.
     */
    private val marginStart = marginStartDp.dpToPx
    private val marginEnd = marginEndDp.dpToPx
    private val dividerHeight = dividerHeightDp.dpToPx
    private val dividerPaint = Paint().apply {
        color = context.color(dividerColorRes)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount
        // With zero or one attached child nothing is drawn, even when includeLast is set.
        if (count <= 1) return
        val lastCount: Int = if (includeLast) {
            count
        } else count - 1

        (0 until lastCount).forEach { i ->
            val view = parent.getChildAt(i)
            // Without an adapter, drawing stops for every remaining child.
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return@forEach
            val viewType = parent.adapter?.getItemViewType(position) ?: return

            if (viewType in viewTypes) {
                val left = view.left.toFloat() + marginStart
                val right = view.right.toFloat() - marginEnd
                // The divider covers the bottom dividerHeight pixels inside the child. onDrawOver
                // runs after the children draw, so it paints over their content.
                val top = view.bottom.toFloat() - dividerHeight
                val bottom = view.bottom.toFloat()
                canvas.drawRect(left, top, right, bottom, dividerPaint)
            }
        }
    }
}
