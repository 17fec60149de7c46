/*
 * Banner ad callback that keeps the base load-success and load-failure handling and adds a log
 * line under the "Banner" tag for each outcome.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import com.google.android.gms.ads.LoadAdError;

import unnamed.AdCallback;
import unnamed.AppLogger;

public final class BannerAdListener extends AdCallback {

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AppLogger.Companion.info("Banner", "onAdFailedToLoad Banner");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        AppLogger.Companion.info("Banner", "onAdLoaded Banner");
    }
}
