/*
 * Unsubscribe screen state: a fixed mode plus user info that is replaced once the profile loads.
 */
package ru.obletro.f_payment.settings.unsubscribe

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.users.UserInfo

class UnsubscribeState(val mode: UnsubscribeMode) : BaseLoadingState() {

    var userInfo: UserInfo = UserInfo()

}
