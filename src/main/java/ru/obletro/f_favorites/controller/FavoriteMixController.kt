/*
 * Shows favorite mixes as swipeable list rows. The controller builds a holder on the
 * item_favorite_mix layout. Its root must be a FavoriteMixView, because bind casts to that type.
 * Bind fills that view and sends clicks on both the whole row and the mix's try button to the same
 * open-mix callback. The holder also gives the swipe handling its foreground card and the delete
 * area that sits inside RemoveFavoriteView.
 */
package ru.obletro.f_favorites.controller

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.custom_views.ItemMixView
import ru.obletro.base_ui.swipe_helper.SwipeHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.mixes.MixListItemData
import ru.obletro.f_favorites.R
import ru.obletro.f_favorites.view.FavoriteMixView
import ru.obletro.f_favorites.view.RemoveFavoriteView

class FavoriteMixController(
    private val onOpenMixClickAction: (MixListItemData) -> Unit
) : BindableItemController<MixListItemData, FavoriteMixController.Holder>() {

    /**
     * The item id is the mix id as text, so mix 42 gives "42".
     */
    override fun getItemId(item: MixListItemData): String = item.mixInfo.id.toString()

    override fun createViewHolder(parent: ViewGroup): Holder = Holder(parent)

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<MixListItemData>(parent, R.layout.item_favorite_mix),
        SwipeHolder {

        // Stays 0 until bind stores the bound mix id; rebinding a recycled holder replaces it.
        override var dataItemId: Long = 0L

        override fun bind(item: MixListItemData) {
            dataItemId = item.mixInfo.id
            (itemView as FavoriteMixView).populate(item, onOpenMixClickAction)
            itemView.setSafeOnClickListener {
                onOpenMixClickAction(item)
            }
        }

        override val foregroundView: View get() = itemView.findViewById<ItemMixView>(R.id.imv_foreground)

        override val deleteView: View get() = itemView.findViewById<RemoveFavoriteView>(R.id.f_delete)
            .findViewById<LinearLayout>(R.id.ll_delete)
    }
}
