/*
 * Shows the mix of the week in the feed. The holder passes the item's mixInfo to the layout's
 * MixOfTheWeekView and sends clicks to the callback given to the controller.
 */
package ru.obletro.f_feed.feed.controllers

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.feed.FeedItemType
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.f_feed.R
import ru.obletro.f_feed.feed.view.MixOfTheWeekView

/**
 * The suffix keeps this id apart from other feed ids built from the same mix id, e.g. mix 12
 * becomes "12_week".
 */
private const val WEEK_MIX_ID_POSTFIX = "_week"

class MixOfTheWeekController(
    val onItemClickAction: (MixInfo) -> Unit
) : BindableItemController<FeedItemType.MixOfTheWeek, MixOfTheWeekController.Holder>() {

    override fun getItemId(item: FeedItemType.MixOfTheWeek): String {
        return "${item.mixInfo.id}$WEEK_MIX_ID_POSTFIX"
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) : BindableViewHolder<FeedItemType.MixOfTheWeek>(parent, R.layout.item_mix_of_the_week) {

        /**
         * The root of item_mix_of_the_week must be a MixOfTheWeekView, or the cast throws. The
         * listener is reset on each bind so a reused view reports its current mix.
         */
        override fun bind(item: FeedItemType.MixOfTheWeek) {
            (itemView as MixOfTheWeekView).populate(item.mixInfo)
            itemView.setSafeOnClickListener { onItemClickAction(item.mixInfo) }
        }
    }
}
