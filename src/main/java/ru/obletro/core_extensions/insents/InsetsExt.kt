package ru.obletro.core_extensions.insents

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The block returns the insets passed on to the children, so it can consume what it applied.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat) -> WindowInsetsCompat) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets -> block(view, insets) }
    ViewCompat.requestApplyInsets(this)
}

fun View.clearInsetsListener() {
    ViewCompat.setOnApplyWindowInsetsListener(this, null)
}

/**
 * Sides not passed keep their current system window inset.
 */
fun WindowInsetsCompat.updateSystemWindowInsets(
    left: Int = systemWindowInsetLeft,
    top: Int = systemWindowInsetTop,
    right: Int = systemWindowInsetRight,
    bottom: Int = systemWindowInsetBottom
): WindowInsetsCompat = replaceSystemWindowInsets(left, top, right, bottom)

fun WindowInsetsCompat.getStatusBarInsets(): Int = getInsets(WindowInsetsCompat.Type.statusBars()).top

fun WindowInsetsCompat.getNavigationBarInsets(): Int = getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

// The top inset becomes top padding and is consumed
fun View.applyInsetTop() = doOnApplyWindowInsets { view, insets ->
    view.setPadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
    insets.updateSystemWindowInsets(top = 0)
}

// The bottom inset becomes bottom padding and is consumed
fun View.applyInsetBottom() = doOnApplyWindowInsets { view, insets ->
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.systemWindowInsetBottom)
    insets.updateSystemWindowInsets(bottom = 0)
}

fun View.applyInsetsVertical() = doOnApplyWindowInsets { view, insets ->
    view.setPadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, insets.systemWindowInsetBottom)
    insets.updateSystemWindowInsets(top = 0, bottom = 0)
}
