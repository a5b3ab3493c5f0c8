// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): RemoteMessage, a push message with a
// data map and an optional notification part.
package com.google.firebase.messaging;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    @Nullable
    private final Notification notification;

    /**
     * Takes the data map and notification, where Firebase's public constructor takes a Bundle.
     */
    public RemoteMessage(Map<String, String> data, @Nullable Notification notification) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        @Nullable
        private final String title;
        @Nullable
        private final String body;

        public Notification(@Nullable String title, @Nullable String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}
