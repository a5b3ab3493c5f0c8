/*
 * Keeps the launcher's user profile and counts it present only when its id is not -1.
 */
package ru.obletro.f_launcher

import ru.obletro.core_arch.viewmodel.states.BaseState
import ru.obletro.domain.users.UserInfo

/**
 * State for LauncherActivity
 */
class LauncherState : BaseState() {
    var userInfo: UserInfo = UserInfo()
    
    val hasUserProfile: Boolean
        get() = userInfo.id != -1L
}
