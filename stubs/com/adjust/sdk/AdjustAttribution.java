// Stand-in for the Adjust SDK: AdjustAttribution, the install attribution (its network is read by the listener).
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
}
