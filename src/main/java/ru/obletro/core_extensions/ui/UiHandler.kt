/*
 * Runs actions on the Android main thread, either at once or after a delay in milliseconds, and
 * can cancel every action still waiting.
 */
package ru.obletro.core_extensions.ui

import android.os.Handler
import android.os.Looper
import javax.inject.Inject

class UiHandler @Inject constructor() {

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun runFromUi(delay: Long = 0, action: () -> Unit) {
        if (delay == 0L) {
            mainHandler.post {
                action.invoke()
            }
        } else {
            mainHandler.postDelayed({
                action.invoke()
            }, delay)
        }
    }

    fun clearAllRunnables() {
        // A null token removes every callback and message queued through this handler, whether
        // delayed or not.
        mainHandler.removeCallbacksAndMessages(null)
    }
}
