/*
 * Read the current window width in pixels from the default display's metrics, computed anew on
 * each access. The Fragment form goes through requireActivity, so it throws when the fragment is
 * not attached.
 */
package ru.obletro.base_ui.extensions

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.fragment.app.Fragment

val Activity.windowWidth: Int
    get() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

val Fragment.windowWidth: Int
    get() = requireActivity().windowWidth

val Context.windowWidth: Int
    get() {
        val displayMetrics = DisplayMetrics()
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }
