/*
 * Controller for Empty items: it inflates item_result_empty and binds nothing, so the row's look
 * comes from the layout alone.
 */
package ru.obletro.f_search.main.controller.results

import android.view.ViewGroup

import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.domain.search.SearchResultItemData
import ru.obletro.f_search.R

/**
 * Every Empty item gets this same id, so a list holding two of them would have duplicate ids.
 */
private const val RESULT_EMPTY_ID = "RESULT_EMPTY_ITEM"

class ResultEmptyController() : BindableItemController<SearchResultItemData.Empty, ResultEmptyController.Holder>() {

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    override fun getItemId(item: SearchResultItemData.Empty) = RESULT_EMPTY_ID

    inner class Holder(parent: ViewGroup) : BindableViewHolder<SearchResultItemData.Empty>(
        parent,
        R.layout.item_result_empty
    ) {

        override fun bind(item: SearchResultItemData.Empty) {

        }
    }
}
