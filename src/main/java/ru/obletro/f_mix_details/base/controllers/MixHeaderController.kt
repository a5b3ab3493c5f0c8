/*
 * Adapter controller for the header row. Its holder casts the root view to MixHeaderItemView and
 * passes it the bound data with two callbacks: one taking a Boolean from description clicks and
 * one for contest clicks.
 */
package ru.obletro.f_mix_details.base.controllers

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.data.HeaderItemData
import ru.obletro.f_mix_details.base.view.MixHeaderItemView

class MixHeaderController(
    private val onDescriptionClickAction: (Boolean) -> Unit,
    private val onContestClickAction: () -> Unit
) : BindableItemController<HeaderItemData, MixHeaderController.Holder>() {

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    /**
     * The same id is used for every header item, so one header per list is expected.
     */
    override fun getItemId(item: HeaderItemData) = ITEM_TYPE_HEADER

    inner class Holder(parent: ViewGroup) : BindableViewHolder<HeaderItemData>(parent, R.layout.item_mix_header) {

        override fun bind(item: HeaderItemData) {
            (itemView as MixHeaderItemView).populate(
                item,
                onDescriptionClickAction,
                onContestClickAction
            )
        }
    }
}
