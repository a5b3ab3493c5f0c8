/*
 * Binds mix list items into ContestMixView rows of an easyadapter list. Each bind hands the item
 * and the open-mix callback to the view, which wires its try button to it. The whole row's click
 * opens the same mix.
 */
package ru.obletro.f_contests.controller

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.MixListItemData
import ru.obletro.f_contests.R
import ru.obletro.f_contests.view.ContestMixView

internal class ContestMixesController(
    private val onOpenMixClickAction: (mixInfo: MixInfo) -> Unit,
) : BindableItemController<MixListItemData, ContestMixesController.Holder>() {

    /**
     * Row identity is the mix id, so two items with the same mix id are treated as the same row.
     */
    override fun getItemId(item: MixListItemData): String = item.mixInfo.id.toString()


    inner class Holder(parent: ViewGroup) : BindableViewHolder<MixListItemData>(
        parent,
        R.layout.item_contest_mix
    ) {

        override fun bind(item: MixListItemData) {
            with(itemView as ContestMixView) {
                populate(item, onOpenMixClickAction)
                setSafeOnClickListener { onOpenMixClickAction(item.mixInfo) }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }
}
