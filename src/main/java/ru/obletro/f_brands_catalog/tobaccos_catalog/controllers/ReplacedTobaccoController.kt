/*
 * Shows an original tobacco that the user has swapped for a replacement. The cell gives its item
 * and a remove callback to ReplacedTobaccoView and opens the replacement's description from the
 * info icon. Each bind renders the item and re-attaches both click handlers to the item now bound.
 */
package ru.obletro.f_brands_catalog.tobaccos_catalog.controllers

import android.view.ViewGroup
import android.widget.ImageView
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.tobaccos_catalog.data.TobaccoItemType
import ru.obletro.f_brands_catalog.view.ReplacedTobaccoView

private const val ITEM_ID_PREFIX = "replaced_tobacco_"

class ReplacedTobaccoController(
    private val onRemoveTobaccoReplacementClick: (TobaccoItemType.ReplacedTobacco) -> Unit,
    private val onTobaccoDescriptionClickAction: (TobaccoInfo) -> Unit
) : BindableItemController<TobaccoItemType.ReplacedTobacco, ReplacedTobaccoController.Holder>() {

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    /**
     * The id combines the original tobacco id, the replacement id and the brand id. For example,
     * 5, 9 and 2 give "replaced_tobacco_5_9_2", so picking another replacement produces a new row
     * id.
     */
    override fun getItemId(item: TobaccoItemType.ReplacedTobacco): String {
        return ITEM_ID_PREFIX +
               item.originalTobacco.tobaccoId + "_" +
               item.originalTobaccoReplacement.id + "_" +
               item.originalTobacco.brandId
    }

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<TobaccoItemType.ReplacedTobacco>(parent, R.layout.item_replaced_tobacco) {

        override fun bind(item: TobaccoItemType.ReplacedTobacco) {
            // The cast needs item_replaced_tobacco's root to be a ReplacedTobaccoView.
            val replacedTobaccoView = itemView as ReplacedTobaccoView
            replacedTobaccoView.populate(item) { onRemoveTobaccoReplacementClick.invoke(item) }
            // The listener is set again on every bind so that a recycled holder opens the
            // description of the current item, not the previous one.
            itemView.findViewById<ImageView>(R.id.iv_info).setSafeOnClickListener {
                onTobaccoDescriptionClickAction.invoke(item.originalTobaccoReplacement)
            }
        }
    }
}
