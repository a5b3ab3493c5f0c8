/*
 * Holds the screen's name-error flag and user info, and saves only userInfo in a Bundle, so after
 * recreation nameError restarts at false and a missing or null entry falls back.
 */
package ru.obletro.f_profile.settings.edit_profile

import android.os.Bundle

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.users.UserInfo

private const val KEY_USER_INFO = "key_user_info"

class EditProfileState : BaseLoadingState() {
    var nameError: Boolean = false
    var userInfo: UserInfo = UserInfo()

    fun saveState(outState: Bundle) {
        outState.putParcelable(KEY_USER_INFO, userInfo)
    }

    fun restoreState(inState: Bundle?) {
        if (inState == null) return
        if (inState.containsKey(KEY_USER_INFO)) {
            userInfo = inState.getParcelable(KEY_USER_INFO) ?: UserInfo()
        }
    }
}
