/*
 * Supplies tobacco rows for the mix list. Each holder inflates item_mix_tobacco and hands its
 * MixTobaccoItemData to MixTobaccoItemView, together with the seek and description callbacks given
 * at construction.
 */
package ru.obletro.f_mix_details.details

import android.view.ViewGroup

import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.controllers.BaseMixTobaccoController
import ru.obletro.f_mix_details.base.data.MixTobaccoItemData
import ru.obletro.f_mix_details.base.view.MixTobaccoItemView

/**
 * Контроллер списка ингредиентов микса.
 */
class MixTobaccoController(
    private val onTobaccoSeekAction: (Float, Long, Boolean) -> Unit,
    private val onTobaccoDescriptionClickAction: (TobaccoInfo) -> Unit
) : BaseMixTobaccoController<MixTobaccoController.Holder>() {

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    /**
     * Holder для ингредиента микса.
     */
    inner class Holder(parent: ViewGroup) : BindableViewHolder<MixTobaccoItemData>(
        parent, R.layout.item_mix_tobacco
    ) {

        // The layout's root must be a MixTobaccoItemView, or the cast throws.
        override fun bind(item: MixTobaccoItemData) =
            (itemView as MixTobaccoItemView).populate(item, onTobaccoSeekAction, onTobaccoDescriptionClickAction)
    }
}
