// Stand-in for Google Identity / One Tap (com.google.android.gms:play-services-auth): SignInClient. beginSignIn hands
// out a PendingIntent naming Google's One Tap page, which opens nothing here; whoever plays that page hands back the
// result Intent: its String extra "idToken" gives the credential; without it ApiException CANCELED is thrown, and
// without an Intent INTERNAL_ERROR.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {
    private static final String ACTION_BEGIN_SIGN_IN = "com.google.android.gms.auth.api.identity.BEGIN_SIGN_IN";
    private static final String EXTRA_ID_TOKEN = "idToken";

    private final Context context;

    SignInClient(Context context) {
        this.context = context;
    }

    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        BeginSignInRequest.GoogleIdTokenRequestOptions options = request.getGoogleIdTokenRequestOptions();
        if (options == null || !options.isSupported() || options.getServerClientId() == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR)));
        }
        Intent intent = new Intent(ACTION_BEGIN_SIGN_IN)
                .putExtra("serverClientId", options.getServerClientId())
                .putExtra("filterByAuthorizedAccounts", options.filterByAuthorizedAccounts());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        return Tasks.forResult(new BeginSignInResult(PendingIntent.getActivity(context, 0, intent, flags)));
    }

    public SignInCredential getSignInCredentialFromIntent(@Nullable Intent data) throws ApiException {
        if (data == null) {
            throw new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR));
        }
        String idToken = data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken == null) {
            throw new ApiException(new Status(CommonStatusCodes.CANCELED));
        }
        return new SignInCredential(idToken);
    }
}
