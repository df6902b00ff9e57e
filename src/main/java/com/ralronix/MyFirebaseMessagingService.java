/*
 * Receives Firebase messages and only logs them, starting no other work.
 */
package com.ralronix;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // K() is logged only when its size is positive.
        if (remoteMessage.K().size() > 0) {
            Log.d("FBSNotificationSerive", "Message data payload: " + remoteMessage.K());
        }

        // L() is checked for null before a() is called on it.
        if (remoteMessage.L() != null) {
            Log.d("FBSNotificationSerive", "Message Notification Body: " + remoteMessage.L().a());
        }

    }
}
