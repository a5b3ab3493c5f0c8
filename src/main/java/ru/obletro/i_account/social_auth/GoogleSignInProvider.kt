/*
 * Classic Google Sign-In flow. auth() emits the client's sign-in intent for the screen to launch.
 * The intent that comes back is parsed into an ID token and emitted as Success, or as Failure.
 */
package ru.obletro.i_account.social_auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import ru.obletro.logger.AppLogger

class GoogleSignInProvider @Inject constructor(
    context: Context,
    @GoogleApiKey apiKey: String
) : AuthProvider() {

    override val authType = AuthType.GOOGLE_SIGN_IN

    /**
     * requestIdToken(apiKey) asks for the ID token that fetchUserCredentialsFromIntent reads;
     * without it the account carries no token and every login would end in Failure.
     */
    private val googleSignInOptions = GoogleSignInOptions
        .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(apiKey)
        .requestEmail()
        .build()

    private val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions)

    override fun auth() {
        val signInIntent: Intent = googleSignInClient.signInIntent
        authProcessSubject.onNext(AuthResult.StartAuthWithIntent(authType, signInIntent))
    }

    /**
     * Reached only on RESULT_OK. getResult throws ApiException when the sign-in task failed; that
     * exception is logged and emitted as it is, whereas a missing token becomes an empty
     * SocialAuthError.
     */
    override fun fetchUserCredentialsFromIntent(requestCode: Int, resultCode: Int, data: Intent?) {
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
