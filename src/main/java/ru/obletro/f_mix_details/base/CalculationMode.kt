/*
 * Converts between a tobacco's stored proportion on a 0 to 100 scale and the value shown for it.
 * Proportion passes values through unchanged, while Weight scales them by the portion weight:
 * proportion 40 with Large (30) gives 40 * 30 / 100 = 12, and 12 converts back to 40.
 */
package ru.obletro.f_mix_details.base

sealed class CalculationMode {
    object Proportion : CalculationMode() {
        override val maxProgress: Float = 100f
        override fun getCalculatedProgress(proportion: Float) = proportion
        override fun getCalculatedProportion(progress: Float) = progress
    }

    class Weight(var size: PortionSize) : CalculationMode() {
        override val maxProgress: Float = size.weight
        private val proportionProgressMax = 100f

        override fun getCalculatedProgress(proportion: Float) =
            (proportion * size.weight) / proportionProgressMax

        override fun getCalculatedProportion(progress: Float) =
            (progress / size.weight) * proportionProgressMax
    }

    val minProgress = 0f

    abstract val maxProgress: Float

    abstract fun getCalculatedProgress(proportion: Float): Float
    abstract fun getCalculatedProportion(progress: Float): Float
}
