/*
 * Row types for a brand list: one singleton search row, which is also a
 * CommonSearchControllerItem, and brand rows that wrap a selectable BrandInfo.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_new_brand.data

import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData
import ru.obletro.domain.brands.BrandInfo
import ru.obletro.f_brands_catalog.controller.common_item.CommonSearchControllerItem

sealed class SuggestTobaccoNewBrandItemType {

    object SearchItem : SuggestTobaccoNewBrandItemType(), CommonSearchControllerItem

    data class BrandItem(val brandInfo: SelectableData<BrandInfo>) : SuggestTobaccoNewBrandItemType()

}
