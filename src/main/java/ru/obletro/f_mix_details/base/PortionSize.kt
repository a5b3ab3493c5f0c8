/*
 * Three portion sizes, each with the weight that Weight mode scales by.
 */
package ru.obletro.f_mix_details.base

sealed class PortionSize(val weight: Float) {
    object Small : PortionSize(20f)
    object Middle : PortionSize(25f)
    object Large : PortionSize(30f)
}
