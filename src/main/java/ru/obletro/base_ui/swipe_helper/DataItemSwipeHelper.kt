/*
 * Drives swipe-to-delete on RecyclerView rows through ItemTouchHelper, allowing only leftward
 * swipes and only for holders that implement SwipeHolder. While a row is being dragged, the
 * default UI util moves just its foreground view, and the delete view's alpha, scale and
 * translation are updated from the swipe offset. The offset is capped at a quarter of the
 * foreground width. When the swipe completes, the holder's dataItemId is passed to
 * onItemSwipedAction. The vibrate callback fires once each time the offset reaches that cap, and
 * it is re-armed only after the row is drawn back at dX 0.
 */
package ru.obletro.base_ui.swipe_helper

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchUIUtil
import androidx.recyclerview.widget.RecyclerView
import ru.obletro.core_extensions.other.normalize
import kotlin.math.abs
import kotlin.math.min

class DataItemSwipeHelper(
    private val onItemSwipedAction: (Long) -> Unit,
    private val onVibrateAction: () -> Unit,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Acts as a latch so that a single drag past the cap vibrates only once, not on every frame
     * drawn past it.
     */
    private var canVibrate = true

    private val uiUtil: ItemTouchUIUtil
        get() = ItemTouchHelper.Callback.getDefaultUIUtil()

    override fun getSwipeDirs(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Returning 0 makes a row unswipeable, so only SwipeHolder rows are ever selected; the
        // unchecked cast in onSelectedChanged relies on this.
        return if (viewHolder is SwipeHolder) {
            super.getSwipeDirs(recyclerView, viewHolder)
        } else {
            0
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        viewHolder?.let {
            uiUtil.onSelected((it as SwipeHolder).foregroundView)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        uiUtil.clearView(getSwipeHolder(viewHolder).foregroundView)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Only the foreground view is translated, so the delete view behind it stays in place to
        // be revealed.
        uiUtil.onDraw(
            c,
            recyclerView,
            getSwipeHolder(viewHolder).foregroundView,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )

        animateDeleteView(viewHolder, dX)
        vibrateIfNeeded(dX, viewHolder)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Row reordering is not supported; the drag directions passed to the constructor are
        // already 0.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Removing the row is left to the caller; the id is only reported here.
        onItemSwipedAction(getSwipeHolder(viewHolder).dataItemId)
    }

    private fun vibrateIfNeeded(dxOffset: Float, holder: RecyclerView.ViewHolder) {
        // Example: with a 400 px foreground the cap is 100, so a dX of -130 gives an offset of 100
        // and triggers the vibration.
        val maxOffsetValue = getMaxOffsetValue(holder)
        val offset = min(abs(dxOffset), maxOffsetValue)

        if (offset == maxOffsetValue && canVibrate) {
            onVibrateAction()
            canVibrate = false
        }

        // Re-arms only on an exact 0, meaning the row has been drawn back at rest.
        if (dxOffset == 0f) {
            canVibrate = true
        }
    }

    private fun animateDeleteView(holder: RecyclerView.ViewHolder, dxOffset: Float) {
        val deleteView = getSwipeHolder(holder).deleteView

        // Half of the delete view's width is the translation passed to normalize as the start
        // value.
        val maxTranslationX = deleteView.width.toFloat() * 0.5f
        val maxOffsetValue = getMaxOffsetValue(holder)
        val offset = min(abs(dxOffset), maxOffsetValue)

        // Each value is derived from the clamped offset over the range 0 to maxOffsetValue; for
        // translation the start and end values are swapped relative to alpha and scale.
        val alphaValue = normalize(MIN_ALPHA_VALUE, MAX_ALPHA_VALUE, 0f, maxOffsetValue, offset)
        val scaleValue = normalize(MIN_SCALE_VALUE, MAX_SCALE_VALUE, 0f, maxOffsetValue, offset)
        val translationX = normalize(maxTranslationX, 0f, 0f, maxOffsetValue, offset)

        deleteView.alpha = alphaValue
        deleteView.scaleX = scaleValue
        deleteView.scaleY = scaleValue
        deleteView.translationX = translationX
    }

    private fun getMaxOffsetValue(holder: RecyclerView.ViewHolder): Float {
        // The cap is a quarter of the foreground width, e.g. 400 px gives 100; the drawing and the
        // vibration share this cap.
        return getSwipeHolder(holder).foregroundView.width * 0.25f
    }

    private fun getSwipeHolder(holder: RecyclerView.ViewHolder): SwipeHolder {
        // Throws IllegalArgumentException for any other holder; clearView, onChildDraw and
        // onSwiped all go through this check.
        if (holder !is SwipeHolder) {
            throw IllegalArgumentException("ViewHolder must be SwipeHolder")
        }
        return holder
    }
}

/**
 * These are the bounds the delete view's alpha and scale are mapped between as the swipe offset
 * grows.
 */
private const val MAX_ALPHA_VALUE = 1f
private const val MIN_ALPHA_VALUE = 0.5f
private const val MAX_SCALE_VALUE = 1f
private const val MIN_SCALE_VALUE = 0.6f
