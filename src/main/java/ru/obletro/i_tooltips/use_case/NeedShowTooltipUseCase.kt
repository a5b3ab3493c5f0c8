/*
 * Answers whether a tooltip kind still has shows left. It reads the saved counter, or a fresh
 * default if none is saved, and writes nothing.
 */
package ru.obletro.i_tooltips.use_case

import javax.inject.Inject

import ru.obletro.i_tooltips.data.TooltipType
import ru.obletro.i_tooltips.storage.TooltipsStorage

class NeedShowTooltipUseCase @Inject constructor(
    private val tooltipsStorage: TooltipsStorage
) {
    operator fun invoke(tooltipType: TooltipType) = tooltipsStorage
        .getTooltip(tooltipType).needToShowTooltip
}
