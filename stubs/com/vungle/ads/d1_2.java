// Stand-in for an R8-merged Runnable of Firebase App Check (firebase-appcheck, not served), kind 23: on the
// blocking executor it opens the stored-token file, then completes the init task.
package com.vungle.ads;

import appcheck.AppCheckManager;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class d1_2 implements Runnable {
    public final int kind;
    public final AppCheckManager manager;
    public final TaskCompletionSource source;

    public d1_2(int kind, AppCheckManager manager, TaskCompletionSource source) {
        this.kind = kind;
        this.manager = manager;
        this.source = source;
    }

    @Override
    public void run() {
        manager.state.storage.get();
        source.setResult(null);
    }
}
