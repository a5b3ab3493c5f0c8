// Stand-in for the VK SDK (com.vk:android-sdk-core): VKAuthCallback, the login outcome.
package com.vk.api.sdk.auth;

import com.vk.api.sdk.exceptions.VKAuthException;

public interface VKAuthCallback {
    void onLogin(VKAccessToken token);

    void onLoginFailed(VKAuthException authException);
}
