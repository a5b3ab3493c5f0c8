/*
 * Google One Tap sign-in flow. auth() requests a pending intent from Identity and emits its
 * IntentSender for the screen to launch, or emits Failure if the request fails. On return, the
 * credential's ID token is used when present. Otherwise the intent is re-read as a classic Google
 * Sign-In result, which also happens for a canceled ApiException that still carries data, before
 * Failure or Canceled is emitted.
 */
package ru.obletro.i_account.social_auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import ru.obletro.logger.AppLogger

class OneTapAuthProvider @Inject constructor(
    context: Context,
    @GoogleApiKey apiKey: String
) : AuthProvider() {

    override val authType = AuthType.GOOGLE_ONE_TAP

    private val oneTapClient = Identity.getSignInClient(context)

    /**
     * setFilterByAuthorizedAccounts(false) offers every account on the device, not only accounts
     * that signed in before, so the same request also serves first-time sign-ups.
     */
    private val signUpRequest = BeginSignInRequest.builder()
        .setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true)
                .setServerClientId(apiKey)
                .setFilterByAuthorizedAccounts(false)
                .build()
        )
        .build()

    override fun auth() {
        oneTapClient.beginSignIn(signUpRequest)
            .addOnSuccessListener { result ->
                val intentSender = result.pendingIntent.intentSender
                authProcessSubject.onNext(
                    AuthResult.StartAuthWithPendingIntent(
                        authType,
                        intentSender
                    )
                )
            }
            .addOnFailureListener {
                onFailure(SocialAuthError(it))
            }
    }

    override fun fetchUserCredentialsFromIntent(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            val credential: SignInCredential =
                oneTapClient.getSignInCredentialFromIntent(data)
            val token: String? = credential.googleIdToken
            when {
                token != null -> {
                    onSuccess(token = token)
                }
                // There is no One Tap token but an intent exists, so fall back to parsing it as a
                // GoogleSignIn account result.
                data != null -> {
                    tryExtractTokenFromIntent(data)
                }
                else -> {
                    onFailure(SocialAuthError())
                }
            }
        } catch (e: ApiException) {
            AppLogger.e(e)
            // A CANCELED status that comes with data still goes through the Sign-In parser, and
            // only a null intent yields Canceled. Any other status becomes a Failure that wraps
            // the exception.
            when (e.statusCode) {
                CommonStatusCodes.CANCELED -> {
                    data?.let { tryExtractTokenFromIntent(it) }
                        ?: onCanceled()
                }
                else -> {
                    onFailure(SocialAuthError(e))
                }
            }
        }
    }

    /**
     * Same parsing as in GoogleSignInProvider: a null idToken gives Failure with an empty
     * SocialAuthError, and an ApiException is logged and emitted unwrapped.
     */
    private fun tryExtractTokenFromIntent(data: Intent) {
        val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            task.getResult(ApiException::class.java)?.idToken.let {
                if (it != null) {
                    onSuccess(token = it)
                } else {
                    onFailure(SocialAuthError())
                }
            }
        } catch (e: ApiException) {
            AppLogger.e(e)
            onFailure(e)
        }
    }
}
