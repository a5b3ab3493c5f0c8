/*
 * Renders each category's results as its own vertical list. Every page's holder owns a
 * RecyclerView with an EasyAdapter, and binding a page replaces that adapter's items with the
 * page's result list. Rows are chosen by one SearchResultsControllerProvider built from the four
 * click callbacks, so taps inside any page reach the same handlers.
 */
package ru.obletro.f_search.main.controller.results

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.domain.search.SearchResultItemData
import ru.obletro.f_search.R

private const val RESULTS_BY_CATEGORIES_ID_POSTFIX = "_results_by_categories"

/**
 * One pager page per category: the item is the category id with that category's results.
 */
class ResultsByCategoriesController(
    onTobaccoClick: (Long) -> Unit,
    onMixClick: (Long) -> Unit,
    onBrandClick: (Long) -> Unit,
    onCompilationClick: (Long, SharedElementsData) -> Unit
) : BindableItemController<Pair<Int, List<SearchResultItemData>>, ResultsByCategoriesController.Holder>() {

    /**
     * Created once per controller and shared by all holders, so each child controller instance
     * serves every page.
     */
    private val controllerProvider =
        SearchResultsControllerProvider(onTobaccoClick, onMixClick, onBrandClick, onCompilationClick)

    override fun getItemId(item: Pair<Int, List<SearchResultItemData>>) =
        "${item.first}$RESULTS_BY_CATEGORIES_ID_POSTFIX"

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) : BindableViewHolder<Pair<Int, List<SearchResultItemData>>>(
        parent,
        R.layout.item_results_category
    ) {

        private val adapter = EasyAdapter()

        // The layout root must be a RecyclerView. The layout manager and adapter are attached
        // once, when the holder is created, not on every bind.
        init {
            (itemView as RecyclerView).let {
                it.layoutManager = LinearLayoutManager(itemView.context)
                it.adapter = adapter
            }
        }

        override fun bind(item: Pair<Int, List<SearchResultItemData>>) {
            adapter.setItems(ItemList.create().addAll(item.second, controllerProvider))
        }
    }
}
