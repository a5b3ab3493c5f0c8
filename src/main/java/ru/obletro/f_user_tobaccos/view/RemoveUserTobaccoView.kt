/*
 * Custom view that fills itself with the view_remove_user_tobacco layout and paints its own
 * background with the persimmon color resource.
 */
package ru.obletro.f_user_tobaccos.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.obletro.f_user_tobaccos.R

class RemoveUserTobaccoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        // Passing this as the parent attaches the inflated children directly to this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.view_remove_user_tobacco, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.persimmon))
    }
}
