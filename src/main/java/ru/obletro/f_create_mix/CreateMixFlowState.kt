/*
 * Holds the mix being built during the wizard and saves it into a Bundle under one key.
 */
package ru.obletro.f_create_mix

import android.os.Bundle
import ru.obletro.core_arch.viewmodel.states.BaseState
import ru.obletro.domain.mixes.UserMixInfo

private const val KEY_USER_MIX = "key_user_mix"

class CreateMixFlowState : BaseState() {

    var userMixInfo = UserMixInfo()

    /**
     * True once any tobacco, name, description or image has been entered; the view model uses it
     * to ask before the flow is discarded.
     */
    val hasUserProgress: Boolean
        get() = (userMixInfo.tobaccos.isNotEmpty() ||
                userMixInfo.mixName.isNotEmpty() ||
                userMixInfo.mixDescription.isNotEmpty() ||
                userMixInfo.hasImage)

    fun saveState(outState: Bundle) {
        outState.putParcelable(KEY_USER_MIX, userMixInfo)
    }

    fun restoreState(savedState: Bundle?) {
        savedState ?: return
        // A null bundle keeps the current mix, but a bundle without the key replaces it with an
        // empty one.
        userMixInfo = savedState.getParcelable(KEY_USER_MIX) ?: UserMixInfo()
    }
}
