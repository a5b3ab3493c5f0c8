/*
 * Sealed set of swipe directions: left only, right only, or both.
 */
package ru.obletro.base_ui.swipe_helper

sealed class SwipeType {
    object Left : SwipeType()
    object Right : SwipeType()
    object LeftRight : SwipeType()
}
