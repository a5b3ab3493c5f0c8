/*
 * Shows a single MixInfo as a popular-mix item. The holder fills a PopularMixItemView and sends
 * clicks with that mix to the controller's callback.
 */
package ru.obletro.f_feed.feed.controllers

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.f_feed.R
import ru.obletro.f_feed.feed.view.PopularMixItemView

class PopularMixController(
    val onItemClickAction: (MixInfo) -> Unit
) : BindableItemController<MixInfo, PopularMixController.Holder>() {

    /**
     * The id is the bare mix id with no suffix, e.g. mix 12 gives "12".
     */
    override fun getItemId(item: MixInfo): String {
        return item.id.toString()
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) : BindableViewHolder<MixInfo>(parent, R.layout.item_popular_mix) {

        override fun bind(item: MixInfo) {
            (itemView as PopularMixItemView).populate(item)
            // The listener is set on every bind, so a reused view opens the mix it shows now.
            itemView.setSafeOnClickListener { onItemClickAction(item) }
        }
    }
}
