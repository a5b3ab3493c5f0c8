/*
 * Models the hardness item as a sealed hierarchy: the parent holds the fields both variants share,
 * so callers can read them without checking the variant, and a when over the two subclasses needs
 * no else branch.
 */
package ru.obletro.f_mix_details.base.data

import ru.obletro.f_mix_details.base.view.SwitchState

sealed class HardnessItemData(
    open val hardnessStringResId: Int,
    open val isWeightCalculationEnabled: Boolean,
    open val switchState: SwitchState
) {

    /**
     * Variant holding the rate, how many rates it has and whether the user has rated.
     */
    data class Simple(
        override val hardnessStringResId: Int,
        override val isWeightCalculationEnabled: Boolean,
        override val switchState: SwitchState,
        val rate: Double,
        val ratesCount: Int,
        val isRatedByUser: Boolean
    ) : HardnessItemData(hardnessStringResId, isWeightCalculationEnabled, switchState)

    /**
     * Variant holding likes instead of a rate.
     */
    data class Contest(
        override val hardnessStringResId: Int,
        override val isWeightCalculationEnabled: Boolean,
        override val switchState: SwitchState,
        val likesCount: Int,
        val isLiked: Boolean,
        val isCurrentUserMix: Boolean
    ) : HardnessItemData(hardnessStringResId, isWeightCalculationEnabled, switchState)

}
