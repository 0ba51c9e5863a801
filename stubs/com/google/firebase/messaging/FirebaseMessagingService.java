// Stand-in for Firebase Cloud Messaging: FirebaseMessagingService, the base of the app's push service. A plain
// android.app.Service; nothing connects to FCM, so messages and tokens arrive only if something calls the hooks.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}
}
