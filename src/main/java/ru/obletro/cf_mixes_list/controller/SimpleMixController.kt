/*
 * Binds mix list items into ItemMixView rows for an easyadapter-driven list. Each row reports
 * clicks on the whole row or its try button to the same constructor-supplied callback, and passes
 * that callback the item's MixInfo.
 */
package ru.obletro.cf_mixes_list.controller

import android.view.ViewGroup

import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.R
import ru.obletro.base_ui.custom_views.ItemMixView
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.mixes.MixInfo
import ru.obletro.domain.mixes.MixListItemData

class SimpleMixController(private val onOpenMixClickAction: (MixInfo) -> Unit) :
    BindableItemController<MixListItemData, SimpleMixController.Holder>() {

    /**
     * The adapter uses the mix id, as a string, as the stable item key, so two items with the same
     * mix id are treated as the same row.
     */
    override fun getItemId(item: MixListItemData): String = item.mixInfo.id.toString()

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<MixListItemData>(parent, R.layout.item_mix) {

        override fun bind(item: MixListItemData) {
            // The cast assumes the item_mix layout inflates to an ItemMixView at its root.
            // Listeners are reassigned on every bind, so a recycled holder always reports the item
            // it currently shows.
            with(itemView as ItemMixView) {
                populate(item)
                btnTry.setSafeOnClickListener { onOpenMixClickAction(item.mixInfo) }
                setSafeOnClickListener { onOpenMixClickAction(item.mixInfo) }
            }
        }
    }
}
