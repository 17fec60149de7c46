// Stand-in for the com.ads.qtonz ads library's callback class (the library is not served; its package name here,
// com.ads.qtonz.funtion, follows the library family it belongs to): what AppOpenManager tells the caller about a
// splash ad. Every method does nothing unless overridden.
package com.ads.qtonz.funtion;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public class AdCallback {
    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdLoaded() {
    }

    public void onAdSplashReady() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
