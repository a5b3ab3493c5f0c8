/*
 * Blends two ARGB colors channel by channel; offset 0 gives the first color, 1 the second.
 */
package ru.obletro.base_ui.util

import android.animation.ArgbEvaluator

object ColorInterpolator {

    private val argbEvaluator = ArgbEvaluator()

    fun interpolateColor(offset: Float, firstColor: Int, secondColor: Int): Int =
        argbEvaluator.evaluate(offset, firstColor, secondColor) as Int
}
