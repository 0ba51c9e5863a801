// Stands for three Facebook SDK helpers merged under one short name: Validate.notEmptyAndContainsNoNulls (i),
// Validate.sdkInitialized (k) and AttributionIdentifiers.getAttributionIdentifiers (b); each call goes to the served one.
package com.facebook.internal;

import android.content.Context;

import java.util.Collection;

public final class g_2 {
    private final AttributionIdentifiers ids;

    private g_2(AttributionIdentifiers ids) {
        this.ids = ids;
    }

    /** The advertiser id. */
    public String a() {
        return ids.getAndroidAdvertiserId();
    }

    public static g_2 b(Context context) {
        AttributionIdentifiers ids = AttributionIdentifiers.getAttributionIdentifiers(context);
        return ids == null ? null : new g_2(ids);
    }

    public static void k() {
        Validate.sdkInitialized();
    }

    public static <T> void i(Collection<T> container) {
        Validate.notEmptyAndContainsNoNulls(container, "requests");
    }
}
