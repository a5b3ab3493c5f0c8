/*
 * render chooses SHOW to reveal, HIDE to conceal, IDLE to skip animation.
 */
package ru.obletro.f_mix_details.base.view.toolbar

enum class REVEAL_STATE {

    HIDE,
    SHOW,
    IDLE
}
