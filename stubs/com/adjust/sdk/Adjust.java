// Stand-in for the Adjust SDK: Adjust. Keeps the config it is started with and sends nothing.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {}

    public static synchronized void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }
}
