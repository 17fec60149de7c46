/*
 * Interstitial callback for leaving the text editor: whether the ad is dismissed or fails to show,
 * it hands the edited JSON to the Unity player and finishes the editing activity. The Unity
 * receiver depends on whether a beat theme is selected, the same choice submitText makes when no
 * ad is shown.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import com.google.android.gms.ads.AdError;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.unity3d.player.UnityPlayer;

import unnamed.AdCallback;
import unnamed.AppUtils;

public final class EditAdListener extends AdCallback {

    public final String json;
    public final TextCustomizationActivity activity;

    public EditAdListener(String json, TextCustomizationActivity activity) {
        this.json = json;
        this.activity = activity;
    }

    @Override
    public void onAdDismissed() {
        super.onAdDismissed();
        // Only a dismissed ad resets the shared counter; after a failed show the count stays above
        // the frequency threshold that submitText checks.
        MyApplication.launchCount = 0;

        if (AppUtils.Companion.isBeatThemeSelected()) {
            UnityPlayer.UnitySendMessage("BeatThemeController", "BeatThemeEditText", json);
        } else {
            UnityPlayer.UnitySendMessage("SelectImage", "EditText", json);
        }

        activity.finish();
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        super.onAdFailedToShow(adError);
        if (AppUtils.Companion.isBeatThemeSelected()) {
            UnityPlayer.UnitySendMessage("BeatThemeController", "BeatThemeEditText", json);
        } else {
            UnityPlayer.UnitySendMessage("SelectImage", "EditText", json);
        }
        activity.finish();
    }
}
