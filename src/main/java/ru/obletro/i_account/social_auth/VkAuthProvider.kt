/*
 * VK login flow. auth() starts the VK SDK login on the current activity with email permission. The
 * returned intent goes to VK.onActivityResult, which reports through callback and so becomes
 * Success with the access token or Failure.
 */
package ru.obletro.i_account.social_auth

import android.content.Intent
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope
import com.vk.api.sdk.exceptions.VKAuthException
import javax.inject.Inject
import ru.obletro.base.ActiveActivityHolder

class VkAuthProvider @Inject constructor(
    private val activeActivityHolder: ActiveActivityHolder
) : AuthProvider() {

    override val authType = AuthType.VK_AUTH

    private val permissions = listOf(VKScope.EMAIL)

    override fun auth() {
        // With no active activity nothing is launched and no event is emitted, so observers get no
        // result at all.
        activeActivityHolder.getActivity()?.let { activity ->
            VK.login(activity, permissions)
        }
    }

    override fun fetchUserCredentialsFromIntent(requestCode: Int, resultCode: Int, data: Intent?) {
        VK.onActivityResult(requestCode, resultCode, data, callback)
    }

    private val callback: VKAuthCallback = object : VKAuthCallback {
        override fun onLogin(token: VKAccessToken) {
            onSuccess(token = token.accessToken)
        }

        // The VK exception ends up nested twice: inside a plain Throwable, which in turn sits
        // inside SocialAuthError.
        override fun onLoginFailed(authException: VKAuthException) {
            onFailure(SocialAuthError(Throwable(authException)))
        }
    }
}
