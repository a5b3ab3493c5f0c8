/*
 * A view that inflates the user mix layout and binds one mix to it, wiring the inner button to a
 * caller-supplied open action.
 */
package ru.obletro.f_profile.user_mixes.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.view_user_mix.view.*
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.mixes.MixListItemData
import ru.obletro.f_profile.R

class UserMixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_mix, this)
    }

    fun populate(
        mixData: MixListItemData,
        onOpenMixClickAction: (MixListItemData) -> Unit
    ) {
        imv_foreground.populate(mixData)
        // Each populate call replaces the listener, so a reused view opens the mix from its latest
        // binding, not an earlier one.
        imv_foreground.btnTry.setSafeOnClickListener {
            onOpenMixClickAction(mixData)
        }
    }
}
