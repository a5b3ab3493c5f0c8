/*
 * Feed list controller for the popular-mixes block. EasyAdapter asks it for an item id and a
 * holder, and the holder's bind hands the mix list to the row's PopularMixesView and wires the
 * view-all text. Both click callbacks come from the constructor, so the screen decides what
 * opening a mix or the full list does.
 */
package ru.obletro.f_feed.feed.controllers

import android.view.ViewGroup
import android.widget.TextView
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.feed.FeedItemType.PopularMixes
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.f_feed.R
import ru.obletro.f_feed.feed.view.PopularMixesView

private const val POPULAR_MIXES_ID = "popular_mixes_id"

class PopularMixesController(
        private val onShowAllPopularMixesClickAction: (imageUrl: String) -> Unit,
        private val onOpenPopularMixClickAction: (MixInfo) -> Unit,
) : BindableItemController<PopularMixes, PopularMixesController.Holder>() {

    /**
     * Every PopularMixes item returns this same fixed id, so the adapter cannot tell two such
     * items apart.
     */
    override fun getItemId(data: PopularMixes): String {
        return POPULAR_MIXES_ID
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) : BindableViewHolder<PopularMixes>(parent, R.layout.item_popular_mixes) {
        override fun bind(data: PopularMixes) {
            with(itemView as PopularMixesView) {
                populate(data.data.popularMixes, onOpenPopularMixClickAction)
                findViewById<TextView>(R.id.tv_view_all).setSafeOnClickListener {
                    onShowAllPopularMixesClickAction.invoke(data.data.imageUrl)
                }
            }
        }
    }
}
