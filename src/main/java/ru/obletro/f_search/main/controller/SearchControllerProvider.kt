/*
 * Chooses the controller for each SearchItemData row of the search screen. One controller per item
 * kind is built once from the constructor's callbacks and returned for every item of that kind.
 * onQueryClick is handed to both the popular-queries and suggestions controllers, so a single
 * callback serves both kinds of query tap.
 */
package ru.obletro.f_search.main.controller

import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.f_search.main.data.SearchItemData

class SearchControllerProvider(
    onQueryClick: (String, Boolean) -> Unit,
    onTobaccoClick: (Long) -> Unit,
    onMixClick: (Long) -> Unit,
    onBrandClick: (Long) -> Unit,
    onCompilationClick: (Long, SharedElementsData) -> Unit,
    onTopCompilationClick: (Long, String, SharedElementsData) -> Unit,
    onSearchResultsTabClick: (String) -> Unit
) : ItemList.BindableItemControllerProvider<SearchItemData> {

    private val sectionHeaderController = SectionHeaderController()
    private val popularQueriesController = PopularQueriesController(onQueryClick)
    private val topCompilationsController = TopCompilationsController(onTopCompilationClick)
    private val suggestionsController = SuggestionsController(onQueryClick)
    private val resultsCategoriesController = ResultsController(
        onTobaccoClick,
        onMixClick,
        onBrandClick,
        onCompilationClick,
        onSearchResultsTabClick
    )

    /**
     * The when has no else branch, so a new SearchItemData subtype won't compile until it gets a
     * controller. The unchecked cast holds because each branch returns the controller for the
     * subtype just matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provide(item: SearchItemData): BindableItemController<SearchItemData, out BindableViewHolder<SearchItemData>> =
        when (item) {
            is SearchItemData.Header       -> sectionHeaderController
            is SearchItemData.PopularQueries -> popularQueriesController
            is SearchItemData.TopCompilations -> topCompilationsController
            is SearchItemData.Suggestions -> suggestionsController
            is SearchItemData.ResultsByCategories -> resultsCategoriesController
        } as BindableItemController<SearchItemData, out BindableViewHolder<SearchItemData>>
}
