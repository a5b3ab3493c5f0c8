package ru.obletro.core_arch.core

import ru.obletro.core_arch.state.BaseScreenState

/**
 * Exposes a screen's current BaseScreenState, or null when it has none.
 */
interface CoreView {
    fun getScreenState(): BaseScreenState?
}
