/*
 * Gives one short, weak haptic pulse, choosing the vibration API by platform level.
 */
package ru.obletro.core_extensions.other

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

private const val WEAK_VIBRATION_DURATION = 20L
private const val WEAK_VIBRATION_AMPLITUDE = 40

object VibratorUtils {

    /**
     * One short, weak vibration as touch feedback. Does nothing without a context or vibrator.
     */
    fun vibrateOnceWeak(context: Context?) {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        // From API 26 a one-shot effect sets both the duration and the amplitude, which runs from
        // 1 to 255; older devices only take a duration, so they vibrate for the same 20 ms at the
        // device's default strength.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(WEAK_VIBRATION_DURATION, WEAK_VIBRATION_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(WEAK_VIBRATION_DURATION)
        }
    }
}
