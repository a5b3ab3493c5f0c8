/*
 * Defines the two kinds of rows in the tag-selection list: a single search row, and brand tag rows
 * that carry the tag, its selection state and whether it may be chosen.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.data

import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData
import ru.obletro.domain.brands.BrandTagInfo
import ru.obletro.f_brands_catalog.controller.common_item.CommonSearchControllerItem

sealed class SuggestTobaccoSelectTagsItemType {
    object SearchItem : SuggestTobaccoSelectTagsItemType(), CommonSearchControllerItem
    data class BrandTagItem(
        val selectableData: SelectableData<BrandTagInfo>,
        val isChoiceEnabled: Boolean,
    ) : SuggestTobaccoSelectTagsItemType()
}
