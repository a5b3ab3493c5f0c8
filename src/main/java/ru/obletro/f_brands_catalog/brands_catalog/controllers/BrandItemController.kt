/*
 * Shows one brand per list row. The holder casts its root view to BrandItemView, renders the
 * item's BrandInfo and forwards clicks to the injected callback with that same BrandInfo.
 */
package ru.obletro.f_brands_catalog.brands_catalog.controllers

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.custom_views.BrandItemView
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.brands_catalog.data.BrandItemType

internal class BrandItemController(
        private val onBrandClickAction: (BrandInfo) -> Unit
) : BindableItemController<BrandItemType.BrandItem, BrandItemController.Holder>() {

    /**
     * Rows are keyed by brand id, so two items with the same id count as one item when the list is
     * diffed.
     */
    override fun getItemId(item: BrandItemType.BrandItem): String = item.brandInfo.id.toString()

    override fun createViewHolder(parent: ViewGroup): Holder = Holder(parent)

    internal inner class Holder(parent: ViewGroup)
        : BindableViewHolder<BrandItemType.BrandItem>(parent, R.layout.item_brand) {

        override fun bind(item: BrandItemType.BrandItem) {
            (itemView as BrandItemView).run {
                render(item.brandInfo)
                // The listener is set again on every bind so a recycled view reports the brand it
                // currently shows.
                setSafeOnClickListener { onBrandClickAction.invoke(item.brandInfo) }
            }
        }
    }
}
