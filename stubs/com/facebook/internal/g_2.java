// Stand-in for the Facebook SDK's "SDK initialized" check as R8 left it: it runs the real check of facebook-core.
package com.facebook.internal;

public final class g_2 {
    public static void k() {
        Validate.sdkInitialized();
    }
}
