package com.norvenia.photoslideshowwithmusic.mmaUnity;

import com.google.android.gms.ads.AdError;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.unity3d.player.UnityPlayer;

import unnamed.AdCallback;

/**
 * Ad callback for the interstitial shown when the user confirms leaving
 * the preview screen. Sends GoBack to Unity when the ad closes or fails to show.
 */
public class BackToHomeAdCallback extends AdCallback {

    public final UnityPlayerActivity activity;

    public BackToHomeAdCallback(UnityPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Only a closed ad resets the frequency counter; a failed show leaves it as it is.
        MyApplication.clickCount = 0;
        UnityPlayer.UnitySendMessage("LoadLib", "GoBack", "");
    }

    @Override
    public void onAdFailedToShow(AdError error) {
        super.onAdFailedToShow(error);
        UnityPlayer.UnitySendMessage("LoadLib", "GoBack", "");
    }
}
