/*
 * Renders one brand tag row with its name and a selection indicator, and reports taps on the row
 * back with the tag's BrandTagInfo. Whether the row is enabled depends on both the item's choice
 * flag and its selection state. As a result, a selected tag stays tappable even when further
 * choices are turned off.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.controllers

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.util.setSafeOnClickListener
import ru.obletro.domain.brands.BrandTagInfo
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.data.SuggestTobaccoSelectTagsItemType

class SuggestTobaccoSelectTagsItemController(private val onTagClickAction: (BrandTagInfo) -> Unit) :
    BindableItemController<SuggestTobaccoSelectTagsItemType.BrandTagItem, SuggestTobaccoSelectTagsItemController.Holder>() {

    override fun viewType(): Int = VIEW_TYPE

    /**
     * The tag's id serves as the item id, so a row keeps its identity across list updates.
     */
    override fun getItemId(item: SuggestTobaccoSelectTagsItemType.BrandTagItem): String =
        item.selectableData.data.id.toString()

    override fun createViewHolder(parent: ViewGroup): Holder = Holder(parent)

    companion object {
        // The layout resource id also serves as the view type.
        val VIEW_TYPE = R.layout.item_suggest_tobacco_tag
    }

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<SuggestTobaccoSelectTagsItemType.BrandTagItem>(
            parent,
            R.layout.item_suggest_tobacco_tag
        ) {
        override fun bind(item: SuggestTobaccoSelectTagsItemType.BrandTagItem) {
            itemView.findViewById<TextView>(R.id.tv_name).text =
                item.selectableData.data.formattedName
            itemView.findViewById<ImageView>(R.id.iv_select).isSelected =
                item.selectableData.isSelected
            // With isChoiceEnabled false and isSelected true, the row stays enabled, so the
            // selected tag can still be tapped. With both false, the icon and the row are
            // disabled.
            itemView.findViewById<ImageView>(R.id.iv_select).isEnabled =
                item.isChoiceEnabled || item.selectableData.isSelected
            itemView.isEnabled = item.isChoiceEnabled || item.selectableData.isSelected
            itemView.setSafeOnClickListener {
                onTagClickAction.invoke(item.selectableData.data)
            }
        }
    }
}
