// Stand-in for Google Identity / One Tap (com.google.android.gms:play-services-auth): Identity, the entry point.
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {

    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient(context.getApplicationContext());
    }
}
