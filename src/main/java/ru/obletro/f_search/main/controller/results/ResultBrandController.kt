/*
 * Binds a brand search result into a BrandItemView and passes the brand id to onBrandClick when
 * the row is tapped.
 */
package ru.obletro.f_search.main.controller.results

import android.view.ViewGroup

import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.custom_views.BrandItemView
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.search.SearchResultItemData
import ru.obletro.f_search.R

/**
 * The suffix keeps ids distinct across result types: brand 7 gives "7_result_brand", while mix 7
 * gives "7_result_mix".
 */
private const val RESULT_BRAND_ID_POSTFIX = "_result_brand"

class ResultBrandController(
    private val onBrandClick: (brandId: Long) -> Unit
) : BindableItemController<SearchResultItemData.Brand, ResultBrandController.Holder>() {

    override fun getItemId(item: SearchResultItemData.Brand) = "${item.brandInfo.id}$RESULT_BRAND_ID_POSTFIX"

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) : BindableViewHolder<SearchResultItemData.Brand>(
        parent,
        R.layout.item_result_brand
    ) {

        override fun bind(item: SearchResultItemData.Brand) {
            with(itemView as BrandItemView) {
                render(item.brandInfo)
                // The listener is set on every bind, so a reused holder reports the id of the item
                // it now shows, not an earlier one.
                setSafeOnClickListener {
                    onBrandClick(item.brandInfo.id)
                }
            }
        }
    }
}
