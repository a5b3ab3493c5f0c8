/*
 * Maps hardness levels to string resources and derives one overall hardness for a blend of
 * tobaccos.
 */
@file:JvmName("HardnessExtKt")

package ru.obletro.base_ui.util

import ru.obletro.base_ui.R
import ru.obletro.domain.hardness.HARDNESS
import ru.obletro.domain.tobaccos.TobaccoInfo

fun HARDNESS.getTitleRes(): Int = when (this) {
    HARDNESS.SOFT -> R.string.hardness_soft
    HARDNESS.MEDIUM -> R.string.hardness_medium
    HARDNESS.RARE -> R.string.hardness_rare
}

fun List<TobaccoInfo>.calculateHardness(): HARDNESS {
    // An empty blend counts as soft.
    if (isEmpty()) return HARDNESS.SOFT
    // Each level's customAmount values are truncated to Int, summed and divided by 100, giving a
    // share; 60 and 40 become 0.6 and 0.4.
    val sumByHardnessOfPercents = this
        .groupBy { it.hardness }
        .mapValues { (_, tobaccoList) ->
            tobaccoList.sumBy { it.customAmount.toInt() }.toFloat() / 100
        }

    // Shares times each level's hardness value, summed and rounded, give a weighted mean only when
    // the amounts total 100. Levels missing from the blend add 0.
    return HARDNESS.getByHardness(
        Math.round(
            sumByHardnessOfPercents.getWithDefault(
                HARDNESS.SOFT.hardness,
                0f
            ) * HARDNESS.SOFT.hardness +
                    sumByHardnessOfPercents.getWithDefault(
                        HARDNESS.MEDIUM.hardness,
                        0f
                    ) * HARDNESS.MEDIUM.hardness +
                    sumByHardnessOfPercents.getWithDefault(HARDNESS.RARE.hardness, 0f) * HARDNESS.RARE.hardness
        )
    )
}
