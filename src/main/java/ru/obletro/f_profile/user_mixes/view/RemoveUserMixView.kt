/*
 * A view that inflates its remove layout into itself and fills its whole background with the red
 * color resource.
 */
package ru.obletro.f_profile.user_mixes.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.obletro.f_profile.R

class RemoveUserMixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        // Passing this as root attaches the inflated children directly to this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.view_remove_user_mix, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.red))
    }
}
