/*
 * Records which end a SwipeContainer's swipe view reached, or None.
 */
package ru.obletro.base_ui.swipe_helper

sealed class EndType {
    object None : EndType()
    object Left : EndType()
    object Right : EndType()
}
