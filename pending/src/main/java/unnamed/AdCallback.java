package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/**
 * Callback of the app's ad layer (AdManager). Every method does nothing; callers override the ones
 * they need. Several names report the same event, since screens were written against different
 * names: a closed full-screen ad calls onNextAction, onAdClosed, onAdDismissed and onRewardEarned; a
 * failed show calls onAdFailedToShow and onAdFailed; a failed load calls onAdFailedToLoad and
 * onAdLoadFailed; a loaded native ad calls onNativeLoaded, onNativeAdLoaded and onAdLoaded.
 */
public class AdCallback {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoadFailed(LoadAdError error) {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onAdFailed(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }

    public void onAdDismissed() {
    }

    /**
     * The user may go on: a full-screen ad was closed.
     */
    public void onNextAction() {
    }

    /**
     * A full-screen ad was watched to its end and closed.
     */
    public void onRewardEarned() {
    }

    /**
     * The app-open ad that the splash waits for is ready to show.
     */
    public void onAdSplashReady() {
    }

    public void onInterstitialLoaded(InterstitialAd ad) {
    }

    public void onNativeLoaded(NativeAd ad) {
    }

    public void onNativeAdLoaded(NativeAd ad) {
    }
}
