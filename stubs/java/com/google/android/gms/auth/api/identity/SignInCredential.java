// Stand-in for Google Identity / One Tap (com.google.android.gms:play-services-auth): SignInCredential.
package com.google.android.gms.auth.api.identity;

import androidx.annotation.Nullable;

/**
 * Holds only the ID token, unlike the library's.
 */
public final class SignInCredential {
    @Nullable
    private final String googleIdToken;

    SignInCredential(@Nullable String googleIdToken) {
        this.googleIdToken = googleIdToken;
    }

    @Nullable
    public String getGoogleIdToken() {
        return googleIdToken;
    }
}
