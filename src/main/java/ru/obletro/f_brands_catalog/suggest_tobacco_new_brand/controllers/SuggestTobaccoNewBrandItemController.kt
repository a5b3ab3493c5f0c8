/*
 * Binds one brand row to its name and to a radio-button icon that follows the item's selected
 * flag, and passes taps on the row to the given callback with the plain brand. Rows are keyed by
 * brand id, so the adapter can match them across list updates, and the row layout resource also
 * serves as the view type.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.controllers

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.data.SuggestTobaccoNewBrandItemType.BrandItem

/**
 * Контроллер элемента списка брендов с радиокнопкой выбора
 */
class SuggestTobaccoNewBrandItemController(
    private val onBrandClickAction: (BrandInfo) -> Unit
) : BindableItemController<BrandItem, SuggestTobaccoNewBrandItemController.Holder>() {

    override fun getItemId(item: BrandItem) = item.brandInfo.data.id.toString()

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    override fun viewType() = VIEW_TYPE

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<BrandItem>(parent, R.layout.item_suggest_tobacco_new_brand) {

        /**
         * The click listener is set again on every bind, so a recycled holder always reports the
         * brand it shows now, not the one it was first bound to.
         */
        override fun bind(item: BrandItem) = with(itemView) {
            findViewById<TextView>(R.id.tv_name).text = item.brandInfo.data.name
            findViewById<ImageView>(R.id.iv_select).setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (item.brandInfo.isSelected) R.drawable.ic_radiobutton_on
                    else R.drawable.ic_radiobutton_off
                )
            )

            setSafeOnClickListener {
                onBrandClickAction(item.brandInfo.data)
            }
        }
    }

    companion object {
        val VIEW_TYPE = R.layout.item_suggest_tobacco_new_brand
    }
}
