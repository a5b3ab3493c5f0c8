/*
 * Android view helpers: visibility switches that write only on change, dp and pixel conversion by
 * system display density, soft keyboard control via InputMethodManager, a one-shot layout
 * callback, change detection kept in the view tag, and margin edits.
 */
package ru.obletro.core_extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

fun View.makeVisible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View.makeGone() {
    if (visibility != View.GONE) visibility = View.GONE
}

fun View.makeInvisible() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

/**
 * False means GONE, not INVISIBLE, so the view also stops taking layout space.
 */
fun View.setVisible(visible: Boolean) {
    if (visible) makeVisible() else makeGone()
}

fun View.setInvisible(invisible: Boolean) {
    if (invisible) makeInvisible() else makeVisible()
}

fun View.makeClickable() {
    isClickable = true
    isFocusable = true
}

fun View.getTransitionNameSafe(): String = ViewCompat.getTransitionName(this).orEmpty()

/**
 * Uses the system density, not a context's, and toInt truncates: at density 2.75, 10.dpToPx is
 * 27.5, stored as 27.
 */
val Int.pxToDp get() = (this / Resources.getSystem().displayMetrics.density).toInt()
val Int.dpToPx get() = (this * Resources.getSystem().displayMetrics.density).toInt()
val Float.dpToPx get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Does nothing when no view in the activity has focus, since the focused view's window token is
 * needed.
 */
fun Activity.hideKeyboard() {
    this.currentFocus?.let {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Fragment.hideKeyboard() {
    context?.let { fContext ->
        if (view != null) {
            val inputMethodManager = fContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }
}

/**
 * Unlike View.showKeyboard, this neither requests focus nor passes SHOW_IMPLICIT; it is skipped
 * without a context or view.
 */
fun Fragment.showKeyboard() {
    context?.let { fContext ->
        val inputMethodManager = fContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view?.let { inputMethodManager.showSoftInput(it, 0) }
    }
}


fun View.showKeyboard() {
    this.requestFocus()
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.waitForLayout(f: () -> Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first makes f run once, on the first layout pass after the
            // call.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            f()
        }
    })
}

// The view tag keeps the hash of the last data; action runs only when it changes
fun <V : View, D> V.actionIfChanged(data: D, action: V.(data: D) -> Unit) {
    // Null data maps to 0, so null and any value hashing to 0 count as equal; a fresh view's null
    // tag still differs from 0, so the first call runs.
    val dataHash = data?.hashCode() ?: 0
    if (tag != dataHash) {
        tag = dataHash
        action(this, data)
    }
}

/**
 * Defaults read current margins, so only named sides change; views without MarginLayoutParams are
 * untouched. Reassigning layoutParams triggers a new layout.
 */
fun View.updateMargins(top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                       bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                       left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                       right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)
        ?.also { it.setMargins(left, top, right, bottom) }
        ?.let { layoutParams = it }
}
