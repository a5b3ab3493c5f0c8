/*
 * Holds the tag picker's data: the full loaded tag list, a filtered copy shown under a search row,
 * and a count of selected tags capped by maxSelectedItems. Loading, toggling and changing the
 * query each end by rebuilding the filtered copy, so itemsList follows the latest selection and
 * query. Selection flags are changed only in brandsTagsList, so selectedTags reads from the full
 * list and includes tags hidden by the search.
 */
package ru.obletro.f_brands_catalog.suggest_tobacco_select_tags

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData
import ru.obletro.core_extensions.other.replaceItem
import ru.obletro.domain.brands.BrandTagInfo
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.data.SuggestTobaccoSelectTagsItemType
import ru.obletro.f_brands_catalog.suggest_tobacco_select_tags.data.SuggestTobaccoSelectTagsItemType.BrandTagItem

class SuggestTobaccoSelectTagsState(
    private val maxSelectedItems: Int,
): BaseLoadingState() {
    /**
     * Kept in step with the isSelected flags by onBrandTagsLoaded and toggleBrandTag; it decides
     * whether visible items stay enabled.
     */
    private var selectedItemsCount = 0

    private val brandsTagsList = arrayListOf<BrandTagItem>()
    private val filteredBrandsList = arrayListOf<BrandTagItem>()

    var searchQuery: String = ""
        set(value) {
            field = value
            filterBrandsByQuery()
        }

    val selectedTags: List<BrandTagInfo>
        get() = brandsTagsList.filter { it.selectableData.isSelected }.map { it.selectableData.data }

    val itemsList: List<SuggestTobaccoSelectTagsItemType>
        get() = listOf(SuggestTobaccoSelectTagsItemType.SearchItem) + filteredBrandsList

    val selectedItemsCountText: String
        get() {
            // Empty until a tag is selected; with 2 selected and a limit of 5 it reads "2/5".
            return if (selectedItemsCount > 0) {
                "$selectedItemsCount/$maxSelectedItems"
            } else {
                ""
            }
        }

    fun onBrandTagsLoaded(brandTagItems: List<BrandTagItem>) {
        brandsTagsList.clear()
        brandsTagsList.addAll(brandTagItems)
        // Recounted from the loaded flags, so tags preselected before loading count toward the
        // limit.
        selectedItemsCount = selectedTags.size
        filterBrandsByQuery()
    }

    fun toggleBrandTag(info: BrandTagInfo) {
        // The producer moves the counter by one in step with flipping isSelected, e.g. selecting a
        // tag while 2 are selected makes it 3.
        brandsTagsList.replaceItem(
            predicate = { it.selectableData.data.id == info.id },
            newItemProducer = {
                selectedItemsCount += if (it.selectableData.isSelected) {
                    -1
                } else {
                    +1
                }
                it.copy(
                    selectableData = it.selectableData.copy(isSelected = !it.selectableData.isSelected)
                )
            }
        )
        // Rebuilding here lets every visible item pick up the new count in isChoiceEnabled.
        filterBrandsByQuery()
    }

    private fun filterBrandsByQuery() {
        filteredBrandsList.clear()

        // Case-insensitive substring match, so an empty query keeps every tag; at 5 of 5 selected,
        // every kept item gets isChoiceEnabled false.
        filteredBrandsList.addAll(
            brandsTagsList
                .filter { it.selectableData.data.name.contains(searchQuery, ignoreCase = true) }
                .map {
                    // items stay enabled only while the selection limit isn't reached
                    it.copy(isChoiceEnabled = selectedItemsCount < maxSelectedItems)
                },
        )
    }
}
