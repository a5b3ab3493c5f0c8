/*
 * Truncates a nullable rating toward zero to one decimal: null gives 0.0, 4.87 gives 4.8.
 */
package ru.obletro.i_network.ext

import kotlin.math.truncate

fun Double?.formatRate(): Double {
    val number = (this ?: 0.0)
    return truncate(number * 10) / 10
}
