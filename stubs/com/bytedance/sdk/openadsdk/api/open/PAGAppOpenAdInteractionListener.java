// Stand-in for the Pangle SDK: PAGAppOpenAdInteractionListener, told when an app-open ad shows, is clicked, is dismissed.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
