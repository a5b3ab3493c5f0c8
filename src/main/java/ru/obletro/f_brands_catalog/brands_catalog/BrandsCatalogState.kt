/*
 * Keeps the full brand list and a filtered copy that holds only brands whose names contain
 * searchQuery, ignoring case. The filtered copy is rebuilt whenever the list or the query is
 * replaced, and getBrandsItemsList puts the add-brand button before it.
 */
package ru.obletro.f_brands_catalog.brands_catalog

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.f_brands_catalog.brands_catalog.data.BrandItemType

class BrandsCatalogState : BaseLoadingState() {
    private val originalBrands = ArrayList<BrandInfo>()
    private val filteredBrands = ArrayList<BrandItemType.BrandItem>()

    private val button: List<BrandItemType> = listOf(BrandItemType.AddNewBrandBtn)
    /**
     * Assigning it refilters at once; an empty query matches every brand, since every name
     * contains the empty string.
     */
    var searchQuery: String = ""
        set(value) {
            field = value
            filterBrandsByQuery()
        }

    val filteredBrandsList: List<BrandItemType.BrandItem>
        get() = filteredBrands

    fun setBrandsList(brands: List<BrandInfo>) {
        originalBrands.clear()
        originalBrands.addAll(brands)
        filterBrandsByQuery()
    }

    private fun filterBrandsByQuery() {
        filteredBrands.clear()
        filteredBrands.addAll(originalBrands.filter {
            it.name.contains(searchQuery, true)
        }.map { BrandItemType.BrandItem(it) })
    }

    fun getBrandsItemsList(): List<BrandItemType> {
        // For three brands with one match, this returns the button and then one brand item; with
        // no match it returns the button alone.
        return button + filteredBrands
    }
}
