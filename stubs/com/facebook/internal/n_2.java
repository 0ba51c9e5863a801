// Stands for the Facebook SDK's FeatureManager.Callback (g = onCompleted(enabled)).
package com.facebook.internal;

public interface n_2 {
    void g(boolean enabled);
}
