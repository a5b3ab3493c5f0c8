/*
 * An AppBarLayout whose user dragging can be switched off through isScrollable. After the first
 * global layout it finds its AppBarLayout.Behavior through CoordinatorLayout params and installs a
 * drag callback. That callback reads isScrollable on every drag attempt, so the flag may be
 * changed at any time afterward. If the view is not inside a CoordinatorLayout, or its behavior is
 * of another type, no callback is installed.
 */
package ru.obletro.base_ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class ScrollableAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppBarLayout(context, attrs, defStyle) {

    /**
     * When false, canDrag returns false, so the bar cannot be dragged directly.
     */
    var isScrollable = true

    override fun isNestedScrollingEnabled() = !isScrollable

    init {
        // The behavior is only reachable once the layout params are set, so wait for the first layout
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the callback is installed at
                // most once. If the view is not laid out at that moment, it is never installed.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (isLaidOut) {
                    addDragCallback()
                }
            }
        })
    }

    private fun addDragCallback() {
        // The callback reads isScrollable each time it is asked, not a value copied here.
        getAppbarBehavior()?.setDragCallback(object : Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return isScrollable
            }
        })
    }

    private fun getAppbarBehavior(): Behavior? {
        // Any other layout params type returns null, and the caller then adds nothing.
        val params = when (layoutParams) {
            is CoordinatorLayout.LayoutParams -> layoutParams as CoordinatorLayout.LayoutParams
            else -> return null
        }
        val behavior = params.behavior
        return if (behavior is Behavior) {
            behavior
        } else null
    }
}
