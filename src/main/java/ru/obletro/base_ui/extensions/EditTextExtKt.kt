/*
 * Small EditText helpers: a lambda-based text watcher, and a touch listener that lets a focused
 * field scroll its own text before passing the gesture to its scrolling parent.
 */
package ru.obletro.base_ui.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import kotlin.math.abs

/**
 * Each call adds another watcher and earlier ones stay registered, so calling it twice runs both
 * actions on every change.
 */
fun EditText.afterTextChanged(action: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            action.invoke(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    })
}


fun TextInputEditText.initFocusedScrollListener() {
    // Set only on ACTION_DOWN, so dy on each move is measured from where the touch started, not
    // from the previous move.
    var prevY = Float.MIN_VALUE
    this.setOnTouchListener { view, event ->
        if (this.hasFocus()) {
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                // Hand the touch back to the parent when dragging down with the text already at the top
                MotionEvent.ACTION_MOVE -> {
                    val dy = abs(event.y) - abs(prevY)
                    if (dy > 0 && this.scrollY == 0) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
                MotionEvent.ACTION_DOWN -> prevY = event.y
                MotionEvent.ACTION_SCROLL -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }
            }
        }
        // Returning false lets the EditText still handle the event itself.
        false
    }
}
