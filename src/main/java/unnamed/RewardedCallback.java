package unnamed;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Result of AdManager.showRewardedAd.
 */
public interface RewardedCallback {

    void onUserEarnedReward(RewardItem item);

    /**
     * The ad closed after the reward was earned.
     */
    void onRewardSuccess();

    /**
     * The ad could not load or show; the code is the Mobile Ads error code.
     */
    void onRewardFailed(int errorCode);
}
