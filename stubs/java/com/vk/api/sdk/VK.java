// Stand-in for the VK SDK (com.vk:android-sdk-core 3.2+): VK login. login() starts an Intent naming the VK app's
// sign-in page, which opens nothing here; whoever plays that page hands back the result Intent. Its String extra
// "access_token" gives the token; without it the login fails.
package com.vk.api.sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.exceptions.VKAuthException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class VK {
    private static final int VK_APP_AUTH_CODE = 282;
    private static final String ACTION_SDK_AUTH = "com.vkontakte.android.action.SDK_AUTH";
    private static final String EXTRA_ACCESS_TOKEN = "access_token";

    private VK() {
    }

    public static void login(Activity activity, Collection<VKScope> scopes) {
        List<String> names = new ArrayList<>();
        for (VKScope scope : scopes) {
            names.add(scope.name().toLowerCase(Locale.ROOT));
        }
        Intent intent = new Intent(ACTION_SDK_AUTH).putExtra("scope", TextUtils.join(",", names));
        activity.startActivityForResult(intent, VK_APP_AUTH_CODE);
    }

    /** Returns false when the result is not the VK login's. */
    public static boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data,
                                           VKAuthCallback callback) {
        if (requestCode != VK_APP_AUTH_CODE) {
            return false;
        }
        String accessToken = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
        if (resultCode == Activity.RESULT_OK && accessToken != null) {
            callback.onLogin(new VKAccessToken(accessToken));
        } else {
            callback.onLoginFailed(new VKAuthException(resultCode == Activity.RESULT_CANCELED
                    ? "Login canceled" : "No access token in the login result"));
        }
        return true;
    }
}
