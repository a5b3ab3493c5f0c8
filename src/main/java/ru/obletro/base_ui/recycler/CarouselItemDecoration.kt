package ru.obletro.base_ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.obletro.core_extensions.dpToPx

/**
 * This is a custom [RecyclerView.ItemDecoration] for horizontal carousels.
 * It allows to set the space between items and the margin of the top and bottom of the carousel.
 * @param space The space between items.
 * @property topBottomMargin The margin of the top and bottom of the carousel.
 */

class CarouselItemDecoration(
    private val space: Int = 16.dpToPx,
    private val topBottomMargin: Int = 10.dpToPx
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // For a view with no adapter position this is -1, so it gets the inner-edge offsets.
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        // A single item gets the full space on both sides.
        if (itemCount == 1) {
            outRect.left = space
            outRect.right = space
        } else {
            // Only outer edges get the full space. Inner edges get space / 4 each, so neighbours
            // sit space / 2 apart: with space 16 px, 4 + 4 = 8 px.
            outRect.left = if (position == 0) space else space / 4
            outRect.right = if (position == itemCount - 1) space else space / 4
        }
        outRect.top = topBottomMargin
        outRect.bottom = topBottomMargin
    }
}
