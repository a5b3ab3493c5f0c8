/*
 * Makes layout params for a flexbox RecyclerView by wrapping whatever params it receives in the
 * flexbox manager's own LayoutParams type.
 */
package ru.obletro.base_ui.recycler.flexbox

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class FlexBoxRecyclerManager(context: Context) : FlexboxLayoutManager(context) {

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return LayoutParams(lp)
    }
}
