/*
 * Row view for a favorite mix. Inflating view_favorite_mix adds that layout as this view's own
 * children. populate then fills the embedded ItemMixView card with the mix and points the card's
 * try button at the given callback. Each call sets a new click listener, so after a rebind the
 * button opens the latest mix.
 */
package ru.obletro.f_favorites.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.obletro.base_ui.custom_views.ItemMixView
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.mixes.MixListItemData
import ru.obletro.f_favorites.R

class FavoriteMixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_favorite_mix, this)
    }

    fun populate(
        mixData: MixListItemData,
        onOpenMixClickAction: (MixListItemData) -> Unit
    ) {
        findViewById<ItemMixView>(R.id.imv_foreground).populate(mixData)
        findViewById<ItemMixView>(R.id.imv_foreground).btnTry.setSafeOnClickListener {
            onOpenMixClickAction(mixData)
        }
    }
}
