/*
 * Names the three positions a switch can take: left, center and right.
 */
package ru.obletro.f_mix_details.base.view

sealed class SwitchState {
    object Left : SwitchState()
    object Center : SwitchState()
    object Right : SwitchState()
}
