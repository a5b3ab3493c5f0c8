package ru.obletro.base_ui.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Adapter position of the item a carousel rests on: the snapped item when a SnapHelper is
 * attached, else the first visible one. RecyclerView.NO_POSITION when there is none.
 */
fun RecyclerView.getCurrentItemPosition(): Int {
    val layoutManager = layoutManager as? LinearLayoutManager ?: return RecyclerView.NO_POSITION
    // An attached SnapHelper installs itself as the fling listener.
    val snapView = (onFlingListener as? SnapHelper)?.findSnapView(layoutManager)
    return if (snapView != null) {
        getChildAdapterPosition(snapView)
    } else {
        layoutManager.findFirstVisibleItemPosition()
    }
}
