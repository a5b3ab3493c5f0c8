/*
 * Adapter controller that draws each selected TobaccoMixerItem with the item_selected_tobacco
 * layout. The layout's root is cast to SelectedTobaccoView and filled from the item. A tap on the
 * row calls the delete callback, and a tap on the info icon calls the description callback, each
 * with the bound item.
 */
package ru.obletro.cf_selected_tobaccos.controller

import android.view.ViewGroup
import android.widget.ImageView

import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.cf_selected_tobaccos.R
import ru.obletro.cf_selected_tobaccos.view.SelectedTobaccoView
import ru.obletro.domain.brands.TobaccoMixerItem

class SelectedTobaccoController(
        private val onDeleteClickAction: (tobaccoInfo: TobaccoMixerItem) -> Unit,
        private val onTobaccoDescriptionClickAction: (tobaccoInfo: TobaccoMixerItem) -> Unit,
) : BindableItemController<TobaccoMixerItem, SelectedTobaccoController.Holder>() {

    /**
     * The row id comes from tobaccoId, so the adapter matches rows across list updates by tobacco.
     * Two items with the same tobaccoId would share an id.
     */
    override fun getItemId(item: TobaccoMixerItem): String {
        return item.tobaccoId.toString()
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    inner class Holder(parent: ViewGroup) : BindableViewHolder<TobaccoMixerItem>(parent, R.layout.item_selected_tobacco) {

        override fun bind(item: TobaccoMixerItem) {
            val view = itemView as SelectedTobaccoView
            view.populate(item)

            // Listeners are set again on each bind and capture the current item, so a recycled
            // holder reports the item it now shows.
            view.setSafeOnClickListener { onDeleteClickAction(item) }

            view.findViewById<ImageView>(R.id.iv_info).setSafeOnClickListener {
                onTobaccoDescriptionClickAction(item)
            }
        }
    }
}
