/*
 * Adapter controller for the hardness row, with holders over the hardness layout. On bind, the
 * root view receives the item plus two callbacks given at construction: one taking a
 * calculation-mode Boolean and one taking a weight switch state.
 */
package ru.obletro.f_mix_details.base.controllers

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.data.HardnessItemData
import ru.obletro.f_mix_details.base.view.MixHardnessItemView
import ru.obletro.f_mix_details.base.view.SwitchState

class MixHardnessController(
    private val onCalculationModeChangedAction: (Boolean) -> Unit,
    private val onWeightSwitchStateChangedAction: (SwitchState) -> Unit
): BindableItemController<HardnessItemData, MixHardnessController.Holder>() {

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    /**
     * The same fixed id is returned for every item, so at most one hardness row is expected per
     * list.
     */
    override fun getItemId(item: HardnessItemData) = ITEM_TYPE_HARDNESS

    inner class Holder(parent: ViewGroup) : BindableViewHolder<HardnessItemData>(parent, R.layout.item_mix_hardness) {

        /**
         * The layout root must be a MixHardnessItemView, or this cast throws on bind.
         */
        override fun bind(item: HardnessItemData) {
            (itemView as MixHardnessItemView).populate(
                item,
                onCalculationModeChangedAction,
                onWeightSwitchStateChangedAction
            )
        }
    }
}
