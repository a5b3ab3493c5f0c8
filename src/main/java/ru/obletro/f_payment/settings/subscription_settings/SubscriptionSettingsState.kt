/*
 * Holds the subscription settings state: SKU data for the type text and user info for the expiry
 * and platform, both starting as default instances.
 */
package ru.obletro.f_payment.settings.subscription_settings

import ru.obletro.core_arch.viewmodel.states.BaseLoadingState
import ru.obletro.domain.users.UserInfo
import ru.obletro.f_payment.payment.data.SubscriptionSkuData

class SubscriptionSettingsState : BaseLoadingState() {

    var subscriptionData: SubscriptionSkuData = SubscriptionSkuData()

    var userInfo: UserInfo = UserInfo()
}
