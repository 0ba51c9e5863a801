// Stand-in for firebase-common's HeartBeatInfoStorage: the per-app heart-beat store; nothing is sent from here.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

public final class HeartBeatInfoStorage {
    public final Context context;
    public final String persistenceKey;

    public HeartBeatInfoStorage(Context context, String persistenceKey) {
        this.context = context;
        this.persistenceKey = persistenceKey;
    }
}
