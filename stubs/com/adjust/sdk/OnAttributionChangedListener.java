// Stand-in for the Adjust SDK: OnAttributionChangedListener (never called: nothing is sent, no attribution comes).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
