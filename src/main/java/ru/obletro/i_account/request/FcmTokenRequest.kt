/*
 * Carries a single FCM token string as a request payload.
 */
package ru.obletro.i_account.request

data class FcmTokenRequest(
    val fcmToken: String
)
