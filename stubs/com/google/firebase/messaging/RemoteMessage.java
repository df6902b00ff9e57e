package com.google.firebase.messaging;

import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's message, not the real library: a data payload and an
 * optional notification.
 */
public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /** A message with this data and a notification with this body, or none when it is null. */
    public RemoteMessage(Map<String, String> data, String notificationBody) {
        // Firebase builds RemoteMessage from a Bundle; this stub takes map and body.
        this.data = data;
        this.notification = notificationBody == null ? null : new Notification(notificationBody);
    }

    /** The data payload. */
    public Map<String, String> K() {
        return data;
    }

    /** The notification, or null. */
    public Notification L() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        /** The body. */
        public String a() {
            return body;
        }
    }
}
