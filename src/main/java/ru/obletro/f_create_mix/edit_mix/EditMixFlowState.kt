/*
 * Carries the mix id and user mix info for the edit flow, and copies both to and from a Bundle
 * under two private keys.
 */
package ru.obletro.f_create_mix.edit_mix

import android.os.Bundle
import ru.obletro.core_arch.viewmodel.states.BaseState
import ru.obletro.domain.mixes.UserMixInfo

private const val KEY_MIX_ID = "key_mix_id"
private const val KEY_USER_MIX = "key_user_mix"

class EditMixFlowState(
    var mixId: Long,
    var userMixInfo: UserMixInfo,
) : BaseState() {

    fun saveState(outState: Bundle) {
        outState.putLong(KEY_MIX_ID, mixId)
        outState.putParcelable(KEY_USER_MIX, userMixInfo)
    }

    fun restoreState(savedState: Bundle?) {
        // A null bundle leaves the values taken from the route untouched.
        savedState ?: return
        // Missing keys fall back to -1 and to a default UserMixInfo.
        mixId = savedState.getLong(KEY_MIX_ID, -1L)
        userMixInfo = savedState.getParcelable(KEY_USER_MIX) ?: UserMixInfo()
    }
}
