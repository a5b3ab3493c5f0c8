/*
 * Shows the popular-queries section as one row of the search list whose view is a nested
 * RecyclerView. Each bind replaces that nested list with the item's query strings. A
 * PopularQueryController renders those strings and forwards taps to the constructor's callback.
 */
package ru.obletro.f_search.main.controller

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.f_search.R
import ru.obletro.f_search.main.data.SearchItemData

/**
 * One fixed ID for every PopularQueries item, so the outer list treats it as the same row across
 * updates.
 */
private const val POPULAR_QUERIES_ID = "popular_queries_item"

class PopularQueriesController(
    private val onPopularQueryClick: (String, Boolean) -> Unit
) : BindableItemController<SearchItemData.PopularQueries, PopularQueriesController.Holder>() {

    override fun getItemId(item: SearchItemData.PopularQueries) = POPULAR_QUERIES_ID

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<SearchItemData.PopularQueries>(parent, R.layout.item_popular_queries) {

        private val adapter = EasyAdapter()
        private val controller = PopularQueryController(onPopularQueryClick)

        init {
            // The item_popular_queries layout's root must be a RecyclerView, or this cast throws
            // when the holder is created.
            val recycler = itemView as RecyclerView
            // Chips flow left to right and wrap onto a new line when the row is full, aligned to
            // the start.
            recycler.layoutManager =
                FlexboxLayoutManager(
                    recycler.context,
                    FlexDirection.ROW,
                    FlexWrap.WRAP
                ).also {
                    it.justifyContent = JustifyContent.FLEX_START
                }
            recycler.adapter = adapter
        }

        override fun bind(item: SearchItemData.PopularQueries) {
            adapter.setItems(
                ItemList.create().addAll(
                    item.queries,
                    controller
                )
            )
        }
    }
}
