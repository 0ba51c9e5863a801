// Stands for the Facebook SDK's FeatureManager (a = checkFeature, b = isEnabled); each call goes to the served one.
package com.facebook.internal;

public final class q_2 {
    private q_2() {}

    public static void a(n_2 callback, o_2 feature) {
        FeatureManager.checkFeature(feature.feature(), callback::g);
    }

    public static boolean b(o_2 feature) {
        return FeatureManager.isEnabled(feature.feature());
    }
}
