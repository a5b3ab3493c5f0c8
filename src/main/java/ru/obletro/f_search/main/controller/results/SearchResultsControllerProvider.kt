/*
 * Picks the row controller for each search result by its runtime type, so ItemList can mix
 * tobaccos, mixes, brands, compilations, headers and empty rows in one list. Each controller is
 * built once here and reused for every matching item, with the click callbacks passed straight
 * through.
 */
package ru.obletro.f_search.main.controller.results

import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.base_ui.navigation.data.SharedElementsData
import ru.obletro.domain.search.SearchResultItemData

class SearchResultsControllerProvider(
    onTobaccoClick: (tobaccoId: Long) -> Unit,
    onMixClick: (mixId: Long) -> Unit,
    onBrandClick: (brandId: Long) -> Unit,
    onCompilationClick: (compId: Long, sharedElementsData: SharedElementsData) -> Unit
) : ItemList.BindableItemControllerProvider<SearchResultItemData> {

    private val resultEmptyController = ResultEmptyController()
    private val resultSuggestedHeaderController = ResultSuggestedHeaderController()
    private val resultTobaccoController = ResultTobaccoController(onTobaccoClick)
    private val resultMixController = ResultMixController(onMixClick)
    private val resultBrandController = ResultBrandController(onBrandClick)
    private val resultCompilationController = ResultCompilationController(onCompilationClick)

    /**
     * The when has no else branch, so every subtype of SearchResultItemData must be listed here.
     * The cast to the base-typed controller is unchecked; it holds only because each branch
     * returns the controller for the type it matched.
     */
    override fun provide(item: SearchResultItemData): BindableItemController<SearchResultItemData, out BindableViewHolder<SearchResultItemData>> =
        when (item) {
            is SearchResultItemData.Empty -> resultEmptyController
            is SearchResultItemData.SuggestedHeader -> resultSuggestedHeaderController
            is SearchResultItemData.Tobacco -> resultTobaccoController
            is SearchResultItemData.Mix -> resultMixController
            is SearchResultItemData.Brand -> resultBrandController
            is SearchResultItemData.Compilation -> resultCompilationController
        } as BindableItemController<SearchResultItemData, BindableViewHolder<SearchResultItemData>>
}
