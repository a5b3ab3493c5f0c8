/*
 * Click listener that ignores clicks arriving within defaultInterval milliseconds (700 by default)
 * of the last accepted one, timed with the monotonic elapsed-realtime clock.
 */
package ru.obletro.base_ui.util

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 700,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
