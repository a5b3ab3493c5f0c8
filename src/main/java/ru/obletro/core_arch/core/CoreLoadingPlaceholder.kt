/*
 * Draws the loading state that CoreRenderActivity takes from loading-aware screen states.
 */
package ru.obletro.core_arch.core

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState

interface CoreLoadingPlaceholder {
    fun render(state: BaseLoadingState.LOADING)
}
