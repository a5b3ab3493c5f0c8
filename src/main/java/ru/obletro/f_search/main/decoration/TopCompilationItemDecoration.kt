package ru.obletro.f_search.main.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.obletro.core_extensions.dpToPx

/**
 * Span count this decoration works with; keep it in step with the grid.
 */
private const val SPAN_COUNT = 2

private const val ITEM_SPACING_DP = 4

/**
 * Spacing of the top compilations grid: a gap between the two columns and between rows, none on
 * the outer edges (the list has its own side padding).
 */
class TopCompilationItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val halfSpacing = ITEM_SPACING_DP.dpToPx / 2
        val column = position % SPAN_COUNT
        outRect.left = if (column == 0) 0 else halfSpacing
        outRect.right = if (column == SPAN_COUNT - 1) 0 else halfSpacing
        outRect.top = if (position < SPAN_COUNT) 0 else halfSpacing
        outRect.bottom = halfSpacing
    }
}
