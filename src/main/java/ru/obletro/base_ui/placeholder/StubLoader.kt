/*
 * Implements the loading placeholder contract with a render that ignores every state it receives.
 */
package ru.obletro.base_ui.placeholder

import ru.obletro.core_arch.core.CoreLoadingPlaceholder
import ru.obletro.core_arch.viewmodel.states.BaseLoadingState

class StubLoader : CoreLoadingPlaceholder {
    override fun render(state: BaseLoadingState.LOADING) {
        /** Do nothing **/
    }
}
