/*
 * Controller for SuggestedHeader items: it inflates item_suggestion and binds no data, so the
 * row's content comes from the layout alone and does not depend on the item.
 */
package ru.obletro.f_search.main.controller.results

import android.view.ViewGroup

import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.domain.search.SearchResultItemData
import ru.obletro.f_search.R

private const val RESULT_SUGGESTED_HEADER_ID = "result_suggested_header_item"

class ResultSuggestedHeaderController() :
    BindableItemController<SearchResultItemData.SuggestedHeader, ResultSuggestedHeaderController.Holder>() {

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    /**
     * All SuggestedHeader items share this one id, since nothing in the item tells them apart.
     */
    override fun getItemId(item: SearchResultItemData.SuggestedHeader) = RESULT_SUGGESTED_HEADER_ID

    inner class Holder(parent: ViewGroup) : BindableViewHolder<SearchResultItemData.SuggestedHeader>(
        parent,
        R.layout.item_suggestion
    ) {

        override fun bind(item: SearchResultItemData.SuggestedHeader) {

        }
    }
}
