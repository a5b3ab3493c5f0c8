/*
 * Adapter controller that shows the whole tobacco list as a single diagram row, binding the entire
 * list at once to the diagram view nested inside its layout.
 */
package ru.obletro.f_mix_details.base.controllers

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.data.MixTobaccoItemData
import ru.obletro.f_mix_details.base.view.MixTobaccosDiagramView

private const val ITEM_DIAGRAM = "item_diagram"

class MixTobaccosDiagramController :
    BindableItemController<List<MixTobaccoItemData>, MixTobaccosDiagramController.Holder>() {

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    /**
     * The id is fixed because the row stands for the whole list rather than one tobacco.
     */
    override fun getItemId(item: List<MixTobaccoItemData>) = ITEM_DIAGRAM

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<List<MixTobaccoItemData>>(parent, R.layout.item_mix_tobaccos_diagram) {

        override fun bind(item: List<MixTobaccoItemData>) {
            itemView.findViewById<MixTobaccosDiagramView>(R.id.v_diagram).populate(item)
        }
    }
}
