// Stand-in for the Adjust SDK: Adjust. Keeps the config it is started with and sends nothing.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {}

    public static synchronized void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    /** An activity came to the front: a session would be tracked; nothing is sent here. */
    public static void onResume() {
    }

    /** The activity left the front; nothing is sent here. */
    public static void onPause() {
    }
}
