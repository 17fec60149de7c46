package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/**
 * Callback of the app's ad layer (AdManager). It extends the ads library's callback, so the same
 * object also serves the library's AppOpenManager on the splash. Every method does nothing;
 * callers override the ones they need. Several names report the same event, since screens were
 * written against different names: a closed full-screen ad calls onNextAction, onAdClosed,
 * onAdDismissed and onRewardEarned; a failed show calls onAdFailedToShow and onAdFailed; a failed
 * load calls onAdFailedToLoad and onAdLoadFailed; a loaded native ad calls onNativeLoaded,
 * onNativeAdLoaded and onAdLoaded.
 */
public class AdCallback extends com.ads.qtonz.funtion.AdCallback {

    public void onAdLoadFailed(LoadAdError error) {
    }

    public void onAdFailed(AdError error) {
    }

    public void onAdDismissed() {
    }

    /**
     * A full-screen ad was watched to its end and closed.
     */
    public void onRewardEarned() {
    }

    public void onInterstitialLoaded(InterstitialAd ad) {
    }

    public void onNativeLoaded(NativeAd ad) {
    }

    public void onNativeAdLoaded(NativeAd ad) {
    }
}
