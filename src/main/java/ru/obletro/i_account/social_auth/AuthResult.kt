/*
 * Events that a provider emits. Success, Failure and Canceled end a flow, while the two Start
 * variants ask the screen to launch an intent or an intent sender whose result comes back through
 * onActivityResult.
 */
package ru.obletro.i_account.social_auth

import android.content.Intent
import android.content.IntentSender

sealed class AuthResult {

    abstract val authType: AuthType

    data class Success(override val authType: AuthType, val token: String) : AuthResult()
    data class Failure(override val authType: AuthType, val error: Throwable) : AuthResult()
    data class StartAuthWithIntent(override val authType: AuthType, val intent: Intent) :
        AuthResult()

    data class StartAuthWithPendingIntent(
        override val authType: AuthType,
        val intentSender: IntentSender
    ) : AuthResult()

    data class Canceled(override val authType: AuthType) : AuthResult()
}
