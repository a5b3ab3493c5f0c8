/*
 * Three phases of the rate button, used to gate its clicks.
 */
package ru.obletro.f_mix_details.base.view.rate_button

enum class RATE_BUTTON_STATE {
    COLLAPSED,
    ANIMATING,
    EXPANDED
}
