/*
 * Shows the contest conditions text in a vertical header, with a rounded tundora background behind
 * the description.
 */
package ru.obletro.f_contests.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.view_contest_mixes_header.view.*
import ru.obletro.base_ui.extensions.setRoundedBackgroundDrawable
import ru.obletro.f_contests.R

class ContestMixesHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_contest_mixes_header, this)
        // The children are inflated straight into this LinearLayout, so setting VERTICAL stacks
        // them.
        orientation = VERTICAL
        with(tv_description) {
            setRoundedBackgroundDrawable(radius = 4, backgroundColor = R.color.tundora)
        }
    }

    fun populate(conditions: String) {
        tv_description.populate(conditions)
        // The text is set first, and setShowingLine is then called with 6 on the same view.
        tv_description.setShowingLine(6)
    }
}
