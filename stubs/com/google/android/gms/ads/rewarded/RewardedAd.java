// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.rewarded.RewardedAd (not served): loads at
// once, without network; shows as a blank placeholder that closes itself, granting its reward just before it closes
// (callbacks: shown, impression, reward, dismissed).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.Placeholders;

public class RewardedAd {
    /** The reward the stand-in's ad unit grants. */
    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    private final Placeholders.FullScreen placeholder = new Placeholders.FullScreen();
    private FullScreenContentCallback fullScreenContentCallback;

    RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            RewardedAdLoadCallback loadCallback) {
        Placeholders.post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        placeholder.show(activity, this::getFullScreenContentCallback, () -> {
            if (listener != null) {
                listener.onUserEarnedReward(REWARD);
            }
        });
    }
}
