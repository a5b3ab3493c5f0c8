/*
 * Shows each tobacco of a mix as a read-only preview row. The holder inflates
 * item_mix_tobacco_preview and passes each MixTobaccoItemData, together with the description-click
 * callback from the constructor, to the row view.
 */
package ru.obletro.f_mix_details.mix_preview

import android.view.ViewGroup

import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_mix_details.R
import ru.obletro.f_mix_details.base.controllers.BaseMixTobaccoController
import ru.obletro.f_mix_details.base.data.MixTobaccoItemData
import ru.obletro.f_mix_details.base.view.MixTobaccoPreviewItemView

class MixTobaccoPreviewController(
    private val onTobaccoDescriptionClickAction: (TobaccoInfo) -> Unit,
) : BaseMixTobaccoController<MixTobaccoPreviewController.Holder>() {

    override fun createViewHolder(parent: ViewGroup) =
        Holder(parent)

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<MixTobaccoItemData>(parent, R.layout.item_mix_tobacco_preview) {

        // The cast requires the layout's root view to be MixTobaccoPreviewItemView; any other root
        // fails with ClassCastException when bound.
        override fun bind(item: MixTobaccoItemData) {
            (itemView as MixTobaccoPreviewItemView).populate(
                tobaccoData = item,
                onDescriptionClickAction = onTobaccoDescriptionClickAction
            )
        }
    }
}
