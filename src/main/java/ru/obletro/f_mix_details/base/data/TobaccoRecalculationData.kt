/*
 * Carries a tobacco's new amount and whether its hardness should also be recalculated.
 */
package ru.obletro.f_mix_details.base.data

data class TobaccoRecalculationData(
    val tobaccoId: Long,
    val newAmount: Float,
    val recalculateHardness: Boolean
)
