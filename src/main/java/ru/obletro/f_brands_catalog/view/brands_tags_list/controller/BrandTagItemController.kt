/*
 * Shows one brand tag per list row as a MaterialButton. The controller makes holders that display
 * the tag name and pass a tap, with the bound tag, to the supplied lambda.
 */
package ru.obletro.f_brands_catalog.view.brands_tags_list.controller

import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.brands.BrandTagInfo
import ru.obletro.f_brands_catalog.R

class BrandTagItemController(
    private val onTagClickAction: (BrandTagInfo) -> Unit
) : BindableItemController<BrandTagInfo, BrandTagItemController.Holder>() {

    /**
     * The tag id as text identifies the row, so tags that share an id share an item id.
     */
    override fun getItemId(data: BrandTagInfo) = data.id.toString()

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) : BindableViewHolder<BrandTagInfo>(
        parent,
        R.layout.item_brand_tag
    ) {

        override fun bind(data: BrandTagInfo) = with(itemView as MaterialButton) {
            text = data.name
            // The listener is reset on every bind, so a recycled holder reports the tag it now
            // shows, not an earlier one.
            setSafeOnClickListener { onTagClickAction(data) }
        }
    }
}
