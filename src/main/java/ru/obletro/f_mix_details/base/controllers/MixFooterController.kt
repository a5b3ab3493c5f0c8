/*
 * Adapter controller for the author card row: it creates a holder over the author layout and, on
 * bind, hands the author data and the stored click callback to the card view.
 */
package ru.obletro.f_mix_details.base.controllers

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.domain.users.MixAuthorInfo
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.view.MixAuthorView

class MixFooterController(
    private val onMixAuthorCardClickAction: () -> Unit
) : BindableItemController<MixAuthorInfo, MixFooterController.Holder>() {

    /**
     * The id comes from the author's id, so each author yields its own item id.
     */
    override fun getItemId(item: MixAuthorInfo) = item.id.toString()

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) : BindableViewHolder<MixAuthorInfo>(parent, R.layout.item_mix_author) {

        override fun bind(item: MixAuthorInfo) {
            (itemView as MixAuthorView).populate(item, onMixAuthorCardClickAction)
        }
    }
}
