/*
 * Inflates item_intro straight into this ConstraintLayout when it is constructed, so the layout's
 * views become its children. populate then fills them from an IntroPageData. Both resource ids are
 * resolved against the view's context, and the image is set as the ImageView's background, not as
 * its image source.
 */
package ru.obletro.f_intro.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.obletro.f_intro.R
import ru.obletro.f_intro.data.IntroPageData

class IntroPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    init {
        LayoutInflater.from(context).inflate(R.layout.item_intro, this)
    }
    
    /*
    * Public
    * */

    fun populate(item: IntroPageData) {
        findViewById<TextView>(R.id.tvText).text = context.getString(item.textResId)
        findViewById<ImageView>(R.id.ivLogo).background = ContextCompat.getDrawable(context, item.imageResId)
    }
}
