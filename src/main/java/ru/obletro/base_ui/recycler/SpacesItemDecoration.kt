package ru.obletro.base_ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.obletro.core_extensions.dpToPx

/**
 * This is a custom [RecyclerView.ItemDecoration] for vertical and horizontal lists.
 * It allows to set the space between items and the margin between the start and end of the list.
 *
 * @property type The type of the list.
 * @property space The space between items.
 * @property sideMargin The margin between the start and end of the list.
 */
class SpacesItemDecoration(
    private val type: SpaceType,
    private val space: Int = 16.dpToPx,
    private val sideMargin: Int = 10.dpToPx
) : RecyclerView.ItemDecoration() {

    /**
     * The type of the list.
     *
     * @property HORIZONTAL The list is horizontal.
     * @property VERTICAL The list is vertical.
     */
    enum class SpaceType {
        HORIZONTAL, VERTICAL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view with no adapter position (-1) is treated as a middle item.
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        when (type) {
            SpaceType.HORIZONTAL -> {
                // The ends get the full space and inner edges space / 2, so the gap between
                // neighbours equals space: 16 px gives 8 + 8.
                outRect.left = if (position == 0) space else space / 2
                outRect.right = if (position == itemCount - 1) space else space / 2

                // sideMargin is applied on the cross axis only.
                outRect.top = sideMargin
                outRect.bottom = sideMargin
            }

            SpaceType.VERTICAL -> {
                // Every item gets space above it, and the last one below it too, so adjacent items
                // are exactly space apart.
                outRect.top = space

                if (position == itemCount - 1) {
                    outRect.bottom = space
                }
                outRect.left = sideMargin
                outRect.right = sideMargin
            }
        }
    }
}
