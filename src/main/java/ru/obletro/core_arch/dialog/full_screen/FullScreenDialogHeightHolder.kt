package ru.obletro.core_arch.dialog.full_screen

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Bundle key that keeps the computed dialog height across recreation.
 */
private const val KEY_DESIRED_HEIGHT = "desired_height"

/**
 * Keeps the height a full-screen bottom sheet takes: the whole window of its activity.
 */
class FullScreenDialogHeightHolder {

    private var desiredHeight = 0

    fun calculateDialogHeight(activity: FragmentActivity, savedInstanceState: Bundle?) {
        desiredHeight = savedInstanceState?.getInt(KEY_DESIRED_HEIGHT) ?: activity.window.decorView.height
    }

    fun saveDialogHeight(outState: Bundle) {
        outState.putInt(KEY_DESIRED_HEIGHT, desiredHeight)
    }

    fun getDesiredHeight(): Int = desiredHeight
}
