/*
 * Animation resource ids for forward and pop transitions; the defaults use the scale-fade in and
 * out animations.
 */
package ru.obletro.core_navigation.core.route

import ru.obletro.core_navigation.R

data class TransitionAnimation(
        val enter: Int = R.anim.scale_fade_in,
        val exit: Int = R.anim.scale_fade_out,
        val popEnter: Int = R.anim.scale_fade_in,
        val popExit: Int = R.anim.scale_fade_out
)
