/*
 * Displays the suggest-new-brand button layout, inflated at construction, with the corners of its
 * text container rounded.
 */
package ru.obletro.f_brands_catalog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import ru.obletro.base_ui.extensions.roundAllCorners
import ru.obletro.f_brands_catalog.R

class SuggestNewBrandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_suggest_new_brand_btn, this)
        initViews()
    }

    private fun initViews() {
        // Only the inner text frame gets rounded corners, not this ConstraintLayout itself.
        findViewById<FrameLayout>(R.id.fl_text).roundAllCorners(20)
    }
}
