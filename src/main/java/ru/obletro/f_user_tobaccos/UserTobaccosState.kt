/*
 * Holds the screen state for the user's tobaccos: all tobaccos grouped by brand id, each wrapped
 * with a checked flag, plus the brand filter chips and the subset shown under the selected filter.
 * Assigning userTobaccosData or selecting a filter recomputes filteredUserTobaccosData, so
 * tobaccosFilters must be set before the data if the new data is to be filtered with the current
 * selection. Checked flags mark tobaccos placed in the mixer and feed getTobaccosInMixer.
 */
package ru.obletro.f_user_tobaccos

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.core_extensions.data.wrapper.checkable.CheckableData
import ru.obletro.core_extensions.data.wrapper.selectable.SelectableData
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.domain.tobaccos.TobaccoInMixerType
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_user_tobaccos.data.TobaccoFilterType

class UserTobaccosState : BaseLoadingState() {

    var tobaccosInMixerCount: Int = 0
    /**
     * The setter re-derives the filtered list only when the whole map is replaced; changing a
     * CheckableData inside the map does not trigger it.
     */
    var userTobaccosData: Map<Long, List<CheckableData<TobaccoInfo>>> = emptyMap()
        set(value) {
            field = value
            updateTobaccosBrands()
        }
    var filteredUserTobaccosData: List<CheckableData<TobaccoInfo>> = listOf()

    var tobaccosFilters: List<SelectableData<TobaccoFilterType>> = listOf()

    private fun getUserTobaccosList(): List<CheckableData<TobaccoInfo>> {
        return userTobaccosData.values.flatten()
    }

    fun getSelectedTobaccoFilter(): TobaccoFilterType? {
        return tobaccosFilters.firstOrNull { it.isSelected }?.data
    }

    fun isEmptyViewVisible(): Boolean {
        return userTobaccosData.isEmpty()
    }

    fun getTobaccosInMixer(): MutableList<TobaccoInMixerType> {
        return getUserTobaccosList()
            .filter { it.isChecked }
            .map { TobaccoInMixerType.Tobacco(TobaccoMixerItem(it.data, true)) }
            .toMutableList()
    }

    fun selectTobaccoFilter(filter: TobaccoFilterType) {
        tobaccosFilters = tobaccosFilters.map {
            // Choosing All selects only the All chip, and choosing Brand(7) selects only the Brand
            // chip whose id is 7, so one chip ends up selected when the filter is among the chips.
            val isSelected = when (filter) {
                is TobaccoFilterType.All -> it.data is TobaccoFilterType.All
                is TobaccoFilterType.Brand -> it.data is TobaccoFilterType.Brand
                        && it.data.id == filter.id
            }
            it.copy(isSelected = isSelected)
        }
        updateTobaccosBrands()
    }

    fun findTobaccoInfoById(tobaccoId: Long): TobaccoInfo? {
        return getUserTobaccosList().firstOrNull { it.data.id == tobaccoId }?.data
    }

    private fun updateTobaccosBrands() {
        // With no selected filter this returns early, so filteredUserTobaccosData keeps its
        // previous value.
        filteredUserTobaccosData = getSelectedTobaccoFilter()
            ?.filterTobaccos(userTobaccosData)
            ?: return
    }
}
