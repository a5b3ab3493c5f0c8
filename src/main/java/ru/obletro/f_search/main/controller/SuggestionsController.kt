/*
 * Shows a SearchItemData.Suggestions item as a nested vertical list inside one row of the outer
 * adapter. Each holder owns an EasyAdapter and a SuggestionController that receives the click
 * callback, and each bind replaces the inner list with the item's queries.
 */
package ru.obletro.f_search.main.controller

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.f_search.R
import ru.obletro.f_search.main.data.SearchItemData

class SuggestionsController(
    private val onSuggestionClick: (String, Boolean) -> Unit
) : BindableItemController<SearchItemData.Suggestions, SuggestionsController.Holder>() {

    /**
     * The id is constant, so the outer adapter treats every suggestions item as the same row.
     */
    override fun getItemId(item: SearchItemData.Suggestions) = SUGGESTIONS_ID

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) : BindableViewHolder<SearchItemData.Suggestions>(
        parent,
        R.layout.item_suggestions
    ) {

        private val adapter = EasyAdapter()

        private val controller = SuggestionController(onSuggestionClick)

        init {
            itemView.apply {
                // The root of item_suggestions must be a RecyclerView, or this cast throws.
                this as RecyclerView
                layoutManager = LinearLayoutManager(context)
                itemAnimator = null
                // The qualified reference picks the holder's field, because a bare adapter here
                // resolves to the RecyclerView's own property.
                adapter = this@Holder.adapter
            }
        }

        override fun bind(item: SearchItemData.Suggestions) {
            // The whole inner list is replaced on every bind, with no animator to run item
            // animations.
            adapter.setItems(
                ItemList.create()
                    .addAll(item.queries, controller)
            )
        }

    }
}

private const val SUGGESTIONS_ID = "suggestions_item"
