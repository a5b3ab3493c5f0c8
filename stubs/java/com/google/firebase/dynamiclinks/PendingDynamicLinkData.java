// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links): PendingDynamicLinkData, the deep
// link a received dynamic link carries.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.Nullable;

public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    @Nullable
    public Uri getLink() {
        return link;
    }
}
