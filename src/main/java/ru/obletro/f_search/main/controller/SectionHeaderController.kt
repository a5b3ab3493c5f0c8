/*
 * Shows a section header whose text comes from a string resource on the item.
 */
package ru.obletro.f_search.main.controller

import android.view.ViewGroup
import android.widget.TextView
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.f_search.R
import ru.obletro.f_search.main.data.SearchItemData

private const val SEARCH_HEADER_ID_POSTFIX = "_search_header"

class SectionHeaderController : BindableItemController<SearchItemData.Header, SectionHeaderController.Holder>() {

    /**
     * The ID is the resource number plus a suffix, e.g. 42 gives "42_search_header", so two
     * headers with the same resource share an ID.
     */
    override fun getItemId(item: SearchItemData.Header) =
        item.textResId.toString() + SEARCH_HEADER_ID_POSTFIX

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    /**
     * The item_header root must be a TextView, since bind casts itemView to it.
     */
    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<SearchItemData.Header>(parent, R.layout.item_header) {

        override fun bind(item: SearchItemData.Header) {
            (itemView as TextView).setText(item.textResId)
        }
    }
}
