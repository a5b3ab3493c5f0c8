/*
 * Mutable screen state for the profile, defaulting to zero counts and an empty UserInfo; both
 * derived flags read userInfo.isSubscribed, so they are always opposites.
 */
package ru.obletro.f_profile

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.users.UserInfo

class ProfileState : BaseLoadingState() {

    var favoritesCount: Int = 0
    var userMixesCount: Int = 0
    var userTobaccosCount: Int = 0
    var userInfo: UserInfo = UserInfo()
    var subscriptionPurpose: SubscriptionPurpose = SubscriptionPurpose.Common

    val hasPaidSubscription: Boolean
        get() = userInfo.isSubscribed

    val needToShowProVersionSuggestions: Boolean
        get() = !userInfo.isSubscribed
}
