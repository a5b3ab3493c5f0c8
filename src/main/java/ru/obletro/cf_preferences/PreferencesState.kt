/*
 * Keeps the selection state of a two-page preference flow: page 0 holds a tastes group and a
 * hardness group, page 1 holds a brands group. setPreferencesData builds these pages from incoming
 * data, keeps any earlier choices when data is reloaded, and then applies the user's saved
 * preferences. UI toggles are routed by item type (0 tastes, 1 brands, 2 hardness) to checkbox or
 * single-choice updates. Hardness is also stored in its own field, which
 * filterBrandsBySelectedHardness uses to turn brands on or off. The page getters index mPagesData
 * directly, so setPreferencesData must run before any method that reads a page.
 */
package ru.obletro.cf_preferences

import ru.obletro.base_ui.navigation.action_type.ScreenActionType
import ru.obletro.cf_preferences.data.PreferenceGroupData
import ru.obletro.cf_preferences.data.PreferencesData
import ru.obletro.cf_preferences.data.PreferencesItemData
import ru.obletro.cf_preferences.data.TYPE
import ru.obletro.cf_preferences.data.preferencepage.BrandsPreferencesPage
import ru.obletro.cf_preferences.data.preferencepage.PreferencePage
import ru.obletro.cf_preferences.data.preferencepage.TastesPreferencesPage
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.data.wrapper.DataWrapperInterface
import ru.obletro.core_extensions.data.wrapper.checkable.CheckableData
import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData
import ru.obletro.core_extensions.data.wrapper.selectable.setDeselected
import ru.obletro.core_extensions.data.wrapper.selectable.setSelected
import ru.obletro.domain.preferences.PreferenceInfo

private const val DEFAULT_PAGE_INDEX = 0
/**
 * Marks that no hardness is chosen; clearSelectedPreferences and tapping the current hardness
 * again both set it back to this value.
 */
private const val NO_HARDNESS = -1L

@Suppress("UNCHECKED_CAST")
class PreferencesState(val screenActionType: ScreenActionType) : BaseLoadingState(){

    val mPagesData = mutableListOf<PreferencePage>()

    var mCurrentPageIndex: Int = DEFAULT_PAGE_INDEX

    /**
     * Holds the id of the selected hardness item, so getSelectedHardness reads this field instead
     * of scanning the hardness group.
     */
    private var lastSelectedHardness = NO_HARDNESS

    fun isNextButtonEnabled(): Boolean = isCurrentPageCompleted()

    /**
     * With no pages loaded, size - 1 is -1, so this returns false.
     */
    fun isLastPage(): Boolean = mCurrentPageIndex == mPagesData.size - 1

    /**
     * Relies on fixed group positions: tastes are group 0 and hardness is group 1 of page 0, and
     * brands are group 0 of page 1.
     */
    fun clearSelectedPreferences() {
        mCurrentPageIndex = DEFAULT_PAGE_INDEX

        (getBrandsPreferencePage().items[0].items as List<CheckableData<PreferencesItemData>>)
            .forEach { it.isChecked = false }

        (getTastesPreferencePage().items[0].items as List<CheckableData<PreferencesItemData>>)
            .forEach { it.isChecked = false }

        (getTastesPreferencePage().items[1].items as List<SelectableData<PreferencesItemData>>)
            .setDeselected()
        lastSelectedHardness = NO_HARDNESS
    }

    fun setPreferencesData(preferencesData: PreferencesData) = mergeData(preferencesData)

    fun incrementCurrentPagePosition() {
        // Index stays within bounds; with two pages it stops at 1.
        if (mCurrentPageIndex < mPagesData.size - 1) {
            mCurrentPageIndex++
        }
    }

    fun decrementCurrentPagePosition() {
        if (mCurrentPageIndex > DEFAULT_PAGE_INDEX) {
            mCurrentPageIndex--
        }
    }

    /**
     * A brand is enabled only if its hardness list contains the selected hardness; while no
     * hardness is chosen, the value checked is NO_HARDNESS.
     */
    fun filterBrandsBySelectedHardness() {
        val selectedHardness = getSelectedHardness()
        val brandsPage = getBrandsPreferencePage()
        val items = brandsPage.items.firstOrNull()?.items as? List<CheckableData<PreferencesItemData>>

        items?.forEach {
            val preferenceItemData = it.data
            preferenceItemData.isEnabled = preferenceItemData.hardness.contains(selectedHardness)

            // A disabled brand is also unchecked, so it cannot stay checked while disabled.
            if (!preferenceItemData.isEnabled) {
                it.isChecked = false
            }
        }
    }

    fun getSelectedTastes(): List<Long> = getTastesPreferencePage()
        .getSelectedItemsByType(0)
        .map { it.id }

    fun getSelectedHardness(): Long = lastSelectedHardness

    fun getSelectedBrandsIds(): List<Long> = getBrandsPreferencePage()
        .getSelectedItemsByType(1)
        .map { it.id }

    fun getSelectedBrandsNames(): List<String> = getBrandsPreferencePage()
        .getSelectedItemsByType(1)
        .map { it.title }

    /**
     * Item types other than 0, 1 and 2 are ignored.
     */
    fun toggleItemSelection(item: PreferencesItemData) {
        when (item.type) {
            0 -> toggleBrandsOrTastes(getTastesPreferencePage(), item)
            1 -> toggleBrandsOrTastes(getBrandsPreferencePage(), item)
            2 -> toggleHardness(item)
        }
    }

    fun getSelectedPreferences(): PreferenceInfo =
        PreferenceInfo(
            brandIds = getSelectedBrandsIds(),
            hardness = getSelectedHardness(),
            tasteIds = getSelectedTastes()
        )

    /**
     * first throws NoSuchElementException if the page has no group of the item's type; an id not
     * found in that group changes nothing.
     */
    private fun toggleBrandsOrTastes(pageData: PreferencePage, item: PreferencesItemData) {
        (pageData.items.first { it.type == item.type }.items as List<CheckableData<PreferencesItemData>>)
            .firstOrNull { it.data.id == item.id }
            ?.toggleChecked()
    }

    private fun toggleHardness(selectedItem: PreferencesItemData) {
        val items = getTastesPreferencePage().items.first { it.type == 2 }.items

        // Hardness allows one choice: tapping the selected item clears it, and tapping another
        // item replaces the old choice.
        if (selectedItem.id == lastSelectedHardness) {
            lastSelectedHardness = NO_HARDNESS
            items.setDeselected()
        } else {
            lastSelectedHardness = selectedItem.id
            items.setSelected(selectedItem)
        }
    }

    private fun getBrandsPreferencePage(): PreferencePage = mPagesData[1]

    private fun getTastesPreferencePage(): PreferencePage = mPagesData[0]

    private fun mergeData(newData: PreferencesData) {
        // The first load only builds the pages. A reload rebuilds them as new objects, so the
        // current choices are read before clear and applied again afterwards.
        if (mPagesData.isEmpty()) {
            addAllData(newData)
        } else {
            val selectedTastes = getSelectedTastes()
            val selectedHardness = getSelectedHardness()
            val selectedBrandsIds = getSelectedBrandsIds()

            mPagesData.clear()
            addAllData(newData)

            setSelectedItemsByType(selectedTastes, 0)
            // lastSelectedHardness is not reset here, so it still matches the hardness applied
            // again here.
            setSelectedItemsByType(listOf(selectedHardness), 2)
            setSelectedItemsByType(selectedBrandsIds, 1)
        }

        // Saved user preferences are applied last, so they override the choices carried over from
        // before.
        newData.userPreferences?.let {
            setSelectedItemsByType(it.tasteIds, 0)
            setSelectedItemsByType(listOf(it.hardness), 2)
            setSelectedItemsByType(it.brandIds, 1)
            // Keeps the field in step with the hardness item selected just above.
            lastSelectedHardness = it.hardness
        }
    }

    private fun addAllData(newData: PreferencesData) {
        mPagesData.add(
            TastesPreferencesPage(
                listOf(
                    PreferenceGroupData.getForTastes(newData.tastes),
                    PreferenceGroupData.getForHardness()
                )
            )
        )
        mPagesData.add(BrandsPreferencesPage(listOf(PreferenceGroupData.getForBrands(newData.brands))))
    }

    private fun setSelectedItemsByType(selectedIds: List<Long>, @TYPE type: Int) {
        when (type) {
            0 -> {
                val itemsToSelect = getTastesPreferencePage().items[0]
                    .items
                selectItemsForBrandsOrTastes(itemsToSelect, selectedIds)
            }
            1 -> {
                val itemsToSelect = getBrandsPreferencePage().items[0]
                    .items
                selectItemsForBrandsOrTastes(itemsToSelect, selectedIds)
            }
            // An item is selected only if its id is in selectedIds; every other hardness item is
            // deselected.
            2 -> (getTastesPreferencePage().items[1].items as List<SelectableData<PreferencesItemData>>)
                .forEach { it.isSelected = selectedIds.contains(it.data.id) }

        }
    }

    private fun selectItemsForBrandsOrTastes(
        itemsToSelect: List<DataWrapperInterface<PreferencesItemData>>,
        selectedIds: List<Long>
    ) {
        // Every item is cast to CheckableData and set, so ids missing from selectedIds end up
        // unchecked; an item of another wrapper type would throw ClassCastException.
        itemsToSelect.forEach {
            (it as CheckableData)
                .isChecked = selectedIds.contains(it.data.id)
        }
    }

    private fun isCurrentPageCompleted(): Boolean {
        val currentPage = mPagesData[mCurrentPageIndex]

        // Optional pages always count as complete, so Next stays enabled on them.
        return if (currentPage.isRequired) {
            currentPage.isCompleted
        } else {
            true
        }
    }
}
