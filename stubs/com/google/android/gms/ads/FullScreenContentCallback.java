// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.FullScreenContentCallback (not served): the
// callbacks of a full-screen ad while it shows. Every method does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
