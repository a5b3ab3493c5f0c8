/*
 * Binds each list item, a tobacco paired with a flag, into a MixSettingsView inflated from
 * item_mix_settings. The callback given to the controller is handed to every view, so amount edits
 * report the tobacco id and the new amount.
 */
package ru.obletro.f_create_mix.mix_settings

import android.view.ViewGroup

import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_create_mix.R
import ru.obletro.f_create_mix.view.MixSettingsView

class MixSettingsController(
    private val onAmountChangedAction: (tobaccoId: Long, amount: Int) -> Unit
) : BindableItemController<Pair<TobaccoInfo, Boolean>, MixSettingsController.Holder>() {

    /**
     * Item identity is the tobacco id alone, so the same tobacco with a different flag counts as
     * the same item.
     */
    override fun getItemId(item: Pair<TobaccoInfo, Boolean>) = item.first.id.toString()

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<Pair<TobaccoInfo, Boolean>>(
            parent,
            R.layout.item_mix_settings
        ) {

        override fun bind(item: Pair<TobaccoInfo, Boolean>) {
            (itemView as MixSettingsView).populate(
                item.first,
                item.second,
                onAmountChangedAction
            )
        }
    }
}
