/*
 * Shows search results as a tab strip over a ViewPager2. Each bind turns the item's category map
 * into tab labels and into (id, value) pages, which a ResultsByCategoriesController handles.
 * TabLayoutMediator links tabs to pages, and a selection listener reports the selected tab's text.
 * The label list and the page list come from iterating the same map, which keeps tab i matched to
 * page i.
 */
package ru.obletro.f_search.main.controller

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.f_search.R
import ru.obletro.f_search.main.controller.results.ResultsByCategoriesController
import ru.obletro.f_search.main.data.SearchItemData

/**
 * A fixed ID, so the outer list keeps this as the same row across updates.
 */
private const val RESULTS_ID = "results_item"

class ResultsController(
    private val onTobaccoClick: (Long) -> Unit,
    private val onMixClick: (Long) -> Unit,
    private val onBrandClick: (Long) -> Unit,
    private val onCompilationClick: (Long, SharedElementsData) -> Unit,
    private val onSearchResultsTabClick: (String) -> Unit
) : BindableItemController<SearchItemData.ResultsByCategories, ResultsController.Holder>() {

    /**
     * Created once per controller and added to every holder's TabLayout; it passes the displayed
     * label, not a category id, to the callback.
     */
    private val onTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onSearchResultsTabClick.invoke(tab?.text.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        }

    override fun getItemId(item: SearchItemData.ResultsByCategories) = RESULTS_ID

    override fun createViewHolder(parent: ViewGroup) = Holder(parent)

    inner class Holder(parent: ViewGroup) :
        BindableViewHolder<SearchItemData.ResultsByCategories>(parent, R.layout.item_results) {

        private val adapter = EasyAdapter()
        private val controller = ResultsByCategoriesController(
            onTobaccoClick,
            onMixClick,
            onBrandClick,
            onCompilationClick
        )
        private var tabsText = listOf<String>()

        init {
            itemView.findViewById<ViewPager2>(R.id.pager).adapter = adapter
            // The mediator asks for a label per page; a position with no entry in tabsText leaves
            // that tab without text.
            TabLayoutMediator(
                itemView.findViewById(R.id.tabs),
                itemView.findViewById<ViewPager2>(R.id.pager)
            ) { tab, position ->
                tab.text = tabsText.getOrNull(position)
                    ?: return@TabLayoutMediator
            }.attach()
            itemView.findViewById<TabLayout>(R.id.tabs)
                .addOnTabSelectedListener(onTabSelectedListener)
        }

        override fun bind(item: SearchItemData.ResultsByCategories) {
            // Assigned before setItems because the mediator fills tab labels from this list when
            // the pager's pages change.
            tabsText = item.resultsByCategories.map {
                itemView.context.getString(it.key.tabTextResId)
            }
            adapter.setItems(
                ItemList.create().addAll(
                    item.resultsByCategories.map { it.key.id to it.value },
                    controller
                )
            )
        }
    }
}
