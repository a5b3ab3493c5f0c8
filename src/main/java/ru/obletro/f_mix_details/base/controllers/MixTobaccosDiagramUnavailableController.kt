/*
 * Adapter controller for a data-less row whose TryProVersionView forwards taps to the callback
 * given at construction.
 */
package ru.obletro.f_mix_details.base.controllers

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.NoDataItemController
import ru.surfstudio.android.easyadapter.holder.BaseViewHolder
import ru.surfstudio.android.easyadapter.item.NoDataItem
import ru.obletro.base_ui.custom_views.TryProVersionView
import ru.obletro.f_mix_details.R

private const val ITEM_DIAGRAM_UNAVAILABLE = "item_diagram_unavailable"

class MixTobaccosDiagramUnavailableController(
    private val onTryProVersionClickAction: () -> Unit
): NoDataItemController<MixTobaccosDiagramUnavailableController.Holder>() {

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    override fun getItemId(item: NoDataItem<Holder>) = ITEM_DIAGRAM_UNAVAILABLE

    inner class Holder(parent: ViewGroup) :
        BaseViewHolder(parent, R.layout.item_mix_tobaccos_diagram_unavailable) {

        /**
         * With no data to bind, the click action is wired once when the holder is created; as an
         * inner class, the holder reads the controller's callback.
         */
        init {
            itemView.findViewById<TryProVersionView>(R.id.v_try_pro).onTryClickAction = onTryProVersionClickAction
        }
    }
}
