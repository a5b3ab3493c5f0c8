/*
 * Pairs the selected tobacco show mode with whether the pro tag is visible.
 */
package ru.obletro.f_mix_details.base.data

import ru.obletro.f_mix_details.base.TobaccosShowMode

data class TobaccoShowModeSelectorData(
    val tobaccosShowMode: TobaccosShowMode,
    val isProTagVisible: Boolean
)
