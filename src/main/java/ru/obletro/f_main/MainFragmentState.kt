/*
 * State rendered by MainFragment: a tab to force-select or null, the mixer badge text, and user
 * info.
 */
package ru.obletro.f_main

import ru.obletro.base_ui.navigation.router.MainTabRouter
import ru.obletro.core_arch.viewmodel.states.BaseState
import ru.obletro.domain.users.UserInfo

class MainFragmentState : BaseState() {
    var forcedCurrentTab: MainTabRouter.Tab? = null
    var userInfo: UserInfo = UserInfo()
    var tobaccosInMixerCountText: String = ""
}
