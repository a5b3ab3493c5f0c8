/*
 * Holds the mutable screen state that the VM edits in place: the shown tobacco, its mixer flag and
 * the current user.
 */
package ru.obletro.f_mix_details.tobacco_description

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.tobaccos.TobaccoInfo
import ru.obletro.domain.users.UserInfo

class TobaccoDescriptionState(
  var tobaccoInfo: TobaccoInfo,
) : BaseLoadingState() {
  var isInMixer: Boolean = false
  var currentUserInfo: UserInfo = UserInfo()
}
