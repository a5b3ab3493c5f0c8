/*
 * Builds a Tooltip with zero shows and the type's limit, used when nothing is saved for that type.
 */
package ru.obletro.i_tooltips.storage

import ru.obletro.i_tooltips.data.Tooltip
import ru.obletro.i_tooltips.data.TooltipType

internal object TooltipDefaultInstanceProvider {
    fun provideDefaultInstance(tooltipType: TooltipType) =
        Tooltip(timesToShow = tooltipType.timesToShow)
}
