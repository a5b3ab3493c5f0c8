// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth): GoogleSignInAccount, the signed-in account.
package com.google.android.gms.auth.api.signin;

import androidx.annotation.Nullable;

public class GoogleSignInAccount {
    @Nullable
    private final String idToken;

    GoogleSignInAccount(@Nullable String idToken) {
        this.idToken = idToken;
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }
}
