// Stands for the Facebook SDK's UserSettingsManager auto-log switch (FacebookSdk.getAutoLogAppEventsEnabled).
package com.facebook;

public final class p0_2 {
    private p0_2() {}

    public static boolean c() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }
}
