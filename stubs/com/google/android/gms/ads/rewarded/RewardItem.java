// Stand-in for AdMob (Google Mobile Ads SDK): RewardItem, a rewarded ad's reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
