/*
 * Declares how screens gate paid content; the click action defaults to a no-op, so callers can
 * omit it.
 */
package ru.obletro.cf_auth_required.delegate

import ru.obletro.domain.mixes.MixInfo

interface PaidContentDelegate {
    fun onPaidContentClick(authRequiredRequestKey: String, paidContentSource: String, subscribedUserAction: () -> Unit = {})

    fun grantAccessToMixIfHasSubscription(
        authRequiredRequestKey: String,
        paidContentSource: String,
        mixInfo: MixInfo,
        action: () -> Unit,
    )
}
