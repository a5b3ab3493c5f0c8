/*
 * Holds the full loaded brand list and a copy filtered by the search query, matching brand names
 * without regard to case. Loading brands, setting the query and selecting a brand each rerun the
 * filter, so brandsItemsList is always the search row followed by the current matches. Selection
 * is read from the full list, so a selected brand hidden by the query is still reported.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_new_brand

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.data.SuggestTobaccoNewBrandItemType
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.data.SuggestTobaccoNewBrandItemType.BrandItem

class SuggestTobaccoNewBrandState : BaseLoadingState() {
    private val searchItem = listOf(SuggestTobaccoNewBrandItemType.SearchItem)

    private var originalBrandsList = mutableListOf<BrandItem>()
    private val filteredBrandsList = mutableListOf<BrandItem>()

    val selectedBrand: BrandInfo?
        get() = originalBrandsList.firstOrNull { it.brandInfo.isSelected }?.brandInfo?.data

    var searchQuery = ""
        set(value) {
            field = value
            filterBrandsByQuery()
        }

    val brandsItemsList: List<SuggestTobaccoNewBrandItemType>
        get() = searchItem + filteredBrandsList

    fun onBrandLoaded(brands: List<BrandItem>) {
        originalBrandsList.clear()
        originalBrandsList.addAll(brands)
        filterBrandsByQuery()
    }

    fun toggleBrandSelected(brandInfo: BrandInfo) {
        originalBrandsList = originalBrandsList.map {
            // Only the brand whose id matches stays selected and every other flag is cleared;
            // selecting the same brand again keeps it selected.
            it.copy(brandInfo = it.brandInfo.copy(isSelected = it.brandInfo.data.id == brandInfo.id))
        }.toMutableList()
        filterBrandsByQuery()
    }

    private fun filterBrandsByQuery() {
        filteredBrandsList.clear()
        val filteredBrandsList = originalBrandsList.filter {
            // An empty query matches every brand; query "FRE" matches a name like "Mint Fresh".
            it.brandInfo.data.name.contains(searchQuery, true)
        }
        // The local copy shadows the field, which is cleared and refilled so the same list
        // instance is kept.
        this.filteredBrandsList.addAll(filteredBrandsList)
    }
}
