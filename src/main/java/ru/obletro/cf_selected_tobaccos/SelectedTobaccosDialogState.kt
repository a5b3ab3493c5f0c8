/*
 * Holds the tobaccos of a mix and derives from them the ids, display items and flags that the
 * dialog reads in render. Each derived property is recomputed from tobaccosInMixer on every
 * access, so it always matches the current list.
 */
package ru.obletro.cf_selected_tobaccos

import kotlin.collections.emptyList

import ru.obletro.base_ui.navigation.action_type.SelectedTobaccosScreenActionType
import ru.obletro.core_arch.viewmodel.states.BaseState
import ru.obletro.domain.brands.TobaccoMixerItem
import ru.obletro.domain.tobaccos.TobaccoInMixerType

abstract class SelectedTobaccosDialogState(val launchType: SelectedTobaccosScreenActionType) : BaseState() {

    var tobaccosInMixer: List<TobaccoInMixerType> = emptyList()

    /**
     * A replaced entry contributes the id of its original tobacco replacement info.
     */
    val tobaccosIds: List<Long>
        get() = tobaccosInMixer.map {
            when (it) {
                is TobaccoInMixerType.Tobacco -> it.tobaccoMixerItem.tobaccoId
                is TobaccoInMixerType.ReplacedTobacco -> it.originalTobaccoReplacement.id
            }
        }

    /**
     * A replaced entry is turned into a new mixer item built from the original tobacco info.
     */
    val tobaccos: List<TobaccoMixerItem>
        get() = tobaccosInMixer.map {
            when (it) {
                is TobaccoInMixerType.Tobacco -> it.tobaccoMixerItem
                is TobaccoInMixerType.ReplacedTobacco -> TobaccoMixerItem.createFromTobaccoInfo(it.originalTobaccoReplacement)
            }
        }

    fun isEmptyViewVisible() = tobaccosInMixer.isEmpty()

    /**
     * True only for exactly one tobacco in Create mode; with zero tobaccos the empty view is shown
     * instead.
     */
    fun isNotEnoughTobaccosError() = tobaccosIds.size == 1 && launchType is SelectedTobaccosScreenActionType.Create

    /**
     * Needs at least four tobaccos in Search mode; three tobaccos in Search mode gives false.
     */
    fun isOnlySelectedSearchAvailable() = tobaccosIds.size >= 4 && launchType is SelectedTobaccosScreenActionType.Search
}
