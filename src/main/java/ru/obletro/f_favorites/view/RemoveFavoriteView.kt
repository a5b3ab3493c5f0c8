/*
 * A red backdrop view that inflates view_remove_favorite into itself; FavoriteMixController reads
 * its ll_delete area as the swipe holder's delete view.
 */
package ru.obletro.f_favorites.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.obletro.f_favorites.R

class RemoveFavoriteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_remove_favorite, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.red))
    }
}
