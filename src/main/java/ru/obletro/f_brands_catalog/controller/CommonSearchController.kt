/*
 * Renders the search row of an easyadapter list and forwards each typed query to the callback
 * given to the constructor. The controller supplies a fixed item id and view type. Its Holder
 * attaches the text listener to the row's SuggestTobaccoSearchView, and the item data is not read.
 */
package ru.obletro.f_brands_catalog.controller

import android.view.ViewGroup
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.f_brands_catalog.R
import ru.obletro.f_brands_catalog.controller.common_item.CommonSearchControllerItem
import ru.obletro.f_brands_catalog.view.SuggestTobaccoSearchView

/**
 * Every item of this controller gets this same id, so the adapter treats any two search items as
 * one.
 */
private const val ITEM_ID = "item_search"

class CommonSearchController(
    private val onQueryChangedAction: (String) -> Unit
) : BindableItemController<CommonSearchControllerItem, CommonSearchController.Holder>() {

    override fun getItemId(data: CommonSearchControllerItem): Any {
        return ITEM_ID
    }

    override fun createViewHolder(parent: ViewGroup): Holder {
        return Holder(parent)
    }

    /**
     * The layout resource id serves both as the view type and as the layout the Holder inflates.
     */
    override fun viewType(): Int {
        return VIEW_TYPE
    }

    inner class Holder(parent: ViewGroup) : BindableViewHolder<CommonSearchControllerItem>(parent, VIEW_TYPE) {

        override fun bind(item: CommonSearchControllerItem) {
            // The cast holds only while the item_search layout's root view is a
            // SuggestTobaccoSearchView.
            with(itemView as SuggestTobaccoSearchView) {
                // The listener is reassigned on each bind. The clear control shows only for
                // non-empty text, so an empty query like "" hides it.
                afterTextChangedAction = {
                    onQueryChangedAction.invoke(it)
                    isClearSearchVisible = it.isNotEmpty()
                }
            }
        }

    }

    companion object {
        val VIEW_TYPE = R.layout.item_search
    }

}
