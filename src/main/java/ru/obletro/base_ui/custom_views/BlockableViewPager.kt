/*
 * A ViewPager whose swipe paging can be switched off through isSwipeEnabled. When it is false,
 * both touch callbacks return false without calling the pager, so touches are neither intercepted
 * nor consumed and pass on to children or the parent.
 */
package ru.obletro.base_ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class BlockableViewPager
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null) :
    ViewPager(context, attributeSet) {

    var isSwipeEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeEnabled) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }
}
