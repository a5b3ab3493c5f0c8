/*
 * Base class for the social sign-in flows. Subclasses start a login in auth(), and the screen
 * passes its activity result to onActivityResult. Every outcome is emitted on one subject as an
 * AuthResult tagged with authType.
 */
package ru.obletro.i_account.social_auth

import android.app.Activity
import android.content.Intent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class AuthProvider {

    /**
     * A PublishSubject replays nothing, so events emitted before anyone subscribes are lost;
     * subscribe through observeAuthResult before calling auth().
     */
    protected val authProcessSubject = PublishSubject.create<AuthResult>()

    fun observeAuthResult(): Observable<AuthResult> = authProcessSubject.hide()

    abstract val authType: AuthType

    abstract fun auth()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> fetchUserCredentialsFromIntent(requestCode, resultCode, data)
            Activity.RESULT_CANCELED -> onCanceled()
            else -> onFailure(SocialAuthError())
        }
    }

    fun onCanceled() {
        authProcessSubject.onNext(AuthResult.Canceled(authType))
    }

    fun onFailure(error: Throwable) {
        authProcessSubject.onNext(AuthResult.Failure(authType, error))
    }

    fun onSuccess(token: String) {
        authProcessSubject.onNext(AuthResult.Success(authType, token))
    }

    abstract fun fetchUserCredentialsFromIntent(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    )

}
