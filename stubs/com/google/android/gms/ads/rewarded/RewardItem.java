// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.rewarded.RewardItem (not served): the reward a
// rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
