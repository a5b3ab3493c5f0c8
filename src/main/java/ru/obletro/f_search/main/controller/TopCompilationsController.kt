/*
 * Shows a SearchItemData.TopCompilations item as a two-column grid nested inside one row of the
 * outer adapter. Each compilation is bound by a TopCompilationController that shares this
 * controller's click callback. The holder sets up the layout manager, decoration and adapter once,
 * and each bind swaps in the new compilation list.
 */
package ru.obletro.f_search.main.controller

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.f_search.R
import ru.obletro.f_search.main.data.SearchItemData
import ru.obletro.f_search.main.decoration.TopCompilationItemDecoration

class TopCompilationsController(
    private val onTopCompilationClick: (Long, String, SharedElementsData) -> Unit
) : BindableItemController<SearchItemData.TopCompilations, TopCompilationsController.Holder>() {

    /**
     * The id is constant, so every top-compilations item is treated as the same row.
     */
    override fun getItemId(item: SearchItemData.TopCompilations) = TOP_COMPILATIONS_ID

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup): BindableViewHolder<SearchItemData.TopCompilations>(
        parent, R.layout.item_top_compiltions
    ) {

        private val adapter = EasyAdapter()

        private val controller = TopCompilationController(onTopCompilationClick)

        init {
            itemView.apply {
                // The root of the layout must be a RecyclerView, or this cast throws.
                this as RecyclerView
                // With SPAN_COUNT columns, five compilations fill three rows, and the last row
                // holds one card.
                layoutManager = GridLayoutManager(context,
                    SPAN_COUNT
                )
                // The decoration is added only in init, because adding it on each bind would stack
                // offsets.
                addItemDecoration(TopCompilationItemDecoration())
                adapter = this@Holder.adapter
            }
        }

        override fun bind(item: SearchItemData.TopCompilations) {
            // Each bind replaces the whole grid contents with the item's compilations.
            adapter.setItems(
                ItemList.create()
                    .addAll(item.compilations, controller)
            )
        }
    }
}

private const val SPAN_COUNT = 2

private const val TOP_COMPILATIONS_ID = "top_compilations_item"
