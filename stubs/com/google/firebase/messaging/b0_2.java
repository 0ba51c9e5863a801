// Stand-in for Firebase Messaging WakeLockHolder: completes a wakeful intent (no wake lock is held here).
package com.google.firebase.messaging;

import android.content.Intent;
import android.util.Log;

public final class b0_2 {
    private b0_2() {
    }

    public static void a(Intent intent) {
        Log.d("FirebaseMessaging", "wakeful intent completed: " + intent);
    }
}
