/*
 * Records one showing of a tooltip kind: it loads the counter (a fresh default if none is saved),
 * increments it and saves it back. The first call therefore also creates the saved entry.
 */
package ru.obletro.i_tooltips.use_case

import javax.inject.Inject

import ru.obletro.i_tooltips.data.TooltipType
import ru.obletro.i_tooltips.storage.TooltipsStorage

class SetTooltipShowUseCase @Inject constructor(
    private val tooltipsStorage: TooltipsStorage
) {
    operator fun invoke(tooltipType: TooltipType) {
        tooltipsStorage.getTooltip(tooltipType).also {
            it.incrementShowTimes()
            tooltipsStorage.updateTooltip(it, tooltipType)
        }
    }
}
