// Stands for the Facebook SDK's FetchedAppSettingsManager (e = callbacks waiting for the settings,
// d = loadAppSettingsAsync): the waiting callbacks are handed to the served manager.
package com.facebook.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class x_2 {
    public static final ConcurrentLinkedQueue<FetchedAppSettingsManager.FetchedAppSettingsCallback> e =
            new ConcurrentLinkedQueue<>();

    private x_2() {}

    public static void d() {
        FetchedAppSettingsManager.FetchedAppSettingsCallback callback;
        while ((callback = e.poll()) != null) {
            FetchedAppSettingsManager.getAppSettingsAsync(callback);
        }
    }
}
