/*
 * Binds mix list items to swipeable rows: each row is a UserMixView filled from MixListItemData.
 * The holder exposes the foreground view, the delete view and the bound mix id to the swipe helper
 * through SwipeHolder. Taps on the row and inside the populated view both go to the open-mix
 * action passed in.
 */
package ru.obletro.f_profile.user_mixes.controller

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.custom_views.ItemMixView
import ru.obletro.base_ui.swipe_helper.SwipeHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.mixes.MixListItemData
import ru.obletro.f_profile.R
import ru.obletro.f_profile.user_mixes.view.RemoveUserMixView
import ru.obletro.f_profile.user_mixes.view.UserMixView

class UserMixesController(
    private val onOpenMixClickAction: ((MixListItemData) -> Unit)
) : BindableItemController<MixListItemData, UserMixesController.Holder>() {

    /**
     * Item ids come from the mix id, so the adapter treats rows with the same mix as the same item
     * across list updates.
     */
    override fun getItemId(data: MixListItemData): String = data.mixInfo.id.toString()

    override fun createViewHolder(parent: ViewGroup): Holder = Holder(parent)

    /**
     * Хранит view и логику
     **/
    inner class Holder(parent: ViewGroup) : BindableViewHolder<MixListItemData>(
        parent,
        R.layout.item_user_mix
    ), SwipeHolder {

        // Set in bind to the bound mix id, so the swipe logic knows which mix a swiped row stands
        // for; it stays 0 until the first bind.
        override var dataItemId: Long = 0

        // Both swipe views are looked up in itemView on each access rather than cached.
        override val foregroundView: View
            get() = itemView.findViewById<ItemMixView>(R.id.imv_foreground)

        // The delete target is the ll_delete layout inside the RemoveUserMixView, not the whole
        // delete view.
        override val deleteView: View
            get() = itemView
                .findViewById<RemoveUserMixView>(R.id.f_delete)
                .findViewById<LinearLayout>(R.id.ll_delete)

        override fun bind(data: MixListItemData) {
            dataItemId = data.mixInfo.id
            // The root of item_user_mix must be a UserMixView, or this cast throws.
            val mixView = (itemView as UserMixView)
                .apply { populate(data, onOpenMixClickAction) }
            mixView.setSafeOnClickListener { onOpenMixClickAction.invoke(data) }
        }
    }
}
