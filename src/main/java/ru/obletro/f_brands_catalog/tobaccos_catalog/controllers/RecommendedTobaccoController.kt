/*
 * Shows one recommended replacement tobacco inside a horizontal recommendations carousel. The
 * holder casts its root view to the custom view and passes it the tobacco along with both
 * callbacks, so the view handles the replace and hide taps.
 */
package ru.obletro.f_brands_catalog.tobaccos_catalog.controllers

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.view.RecommendedTobaccoView

private const val ITEM_ID_PREFIX = "recommended_tobacco_"

class RecommendedTobaccoController(
    private val onReplaceClickAction: (TobaccoInfo) -> Unit,
    private val onHideClickAction: () -> Unit
) : BindableItemController<TobaccoInfo, RecommendedTobaccoController.Holder>() {

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    /**
     * Ids are unique per tobacco; for example, a tobacco with id 42 gets "recommended_tobacco_42".
     */
    override fun getItemId(item: TobaccoInfo): String = ITEM_ID_PREFIX + item.id

    inner class Holder(
        parent: ViewGroup
    ) : BindableViewHolder<TobaccoInfo>(parent, R.layout.item_recommended_tobacco) {

        override fun bind(item: TobaccoInfo) {
            // The cast needs the root of item_recommended_tobacco to be a RecommendedTobaccoView;
            // any other root throws ClassCastException here.
            val recommendedTobaccoView = itemView as RecommendedTobaccoView
            recommendedTobaccoView.populate(item, onReplaceClickAction, onHideClickAction)
        }
    }
}
