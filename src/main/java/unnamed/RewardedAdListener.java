package unnamed;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Result of AdManager.showRewarded.
 */
public interface RewardedAdListener {

    void onUserEarnedReward(RewardItem rewardItem);

    void onAdClosed();

    /**
     * The ad could not load or show; the code is the Mobile Ads error code.
     */
    void onAdFailedToShow(int errorCode);
}
