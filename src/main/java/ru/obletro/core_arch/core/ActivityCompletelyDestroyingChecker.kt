/*
 * Reports the activity as completely destroyed exactly when Activity.isFinishing is true.
 */
package ru.obletro.core_arch.core

import android.app.Activity

class ActivityCompletelyDestroyingChecker(private val activity: Activity) :
    CompletelyDestroyerChecker {
    override val isCompletelyDestroying: Boolean
        get() = activity.isFinishing
}
