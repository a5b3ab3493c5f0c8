/*
 * Picks the controller for each list item: brand rows go to the radio-button brand controller and
 * the search row goes to the shared search controller. Each controller is built once here and
 * reused for every item of its kind.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.controllers

import ru.surfstudio.android.easyadapter.ItemList
import ru.surfstudio.android.easyadapter.controller.BindableItemController
import ru.surfstudio.android.easyadapter.holder.BindableViewHolder
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.f_brands_catalog.controller.CommonSearchController
import ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.data.SuggestTobaccoNewBrandItemType

class SuggestTobaccoNewBrandsControllerProvider(
    onBrandClickAction: (BrandInfo) -> Unit,
    onTextChangedAction: (String) -> Unit
) : ItemList.BindableItemControllerProvider<SuggestTobaccoNewBrandItemType> {

    private val brandItemController = SuggestTobaccoNewBrandItemController(onBrandClickAction)
    private val searchController = CommonSearchController(onTextChangedAction)

    /**
     * The unchecked cast widens each concrete controller to the item supertype the adapter
     * expects, so each branch must return the controller made for the item kind it matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provide(item: SuggestTobaccoNewBrandItemType) = when (item) {
        is SuggestTobaccoNewBrandItemType.BrandItem -> brandItemController
        is SuggestTobaccoNewBrandItemType.SearchItem -> searchController
    } as BindableItemController<SuggestTobaccoNewBrandItemType, BindableViewHolder<SuggestTobaccoNewBrandItemType>>
}
