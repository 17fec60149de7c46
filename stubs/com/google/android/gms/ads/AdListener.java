// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdListener (not served): the callbacks of a
// banner or native ad load. Every method does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
