/*
 * Exposes a row's item id and the foreground and delete views DataItemSwipeHelper animates.
 */
package ru.obletro.base_ui.swipe_helper

import android.view.View

interface SwipeHolder {

    val dataItemId: Long

    val foregroundView: View

    val deleteView: View
}
