/*
 * Two ways to show tobaccos; the list and the author appear only in List mode.
 */
package ru.obletro.f_mix_details.base

sealed class TobaccosShowMode {
    object List : TobaccosShowMode()
    object Diagram : TobaccosShowMode()
}
