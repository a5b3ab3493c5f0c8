// Stand-in for Firebase (com.google.firebase:firebase-common): FirebaseApp, the default app. Nothing is sent anywhere.
package com.google.firebase;

import android.content.Context;

import androidx.annotation.Nullable;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    @Nullable
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
