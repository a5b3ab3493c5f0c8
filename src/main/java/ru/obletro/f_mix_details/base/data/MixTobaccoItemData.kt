/*
 * Pairs a tobacco's info with the calculation mode it is shown in.
 */
package ru.obletro.f_mix_details.base.data

import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.f_mix_details.base.CalculationMode

data class MixTobaccoItemData(
    val tobaccoInfo: TobaccoInfo,
    val mode: CalculationMode
)
