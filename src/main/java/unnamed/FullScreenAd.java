package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * A loaded interstitial (the Google Mobile Ads InterstitialAd) with the status saver's callback
 * names.
 */
public final class FullScreenAd {
    public final InterstitialAd ad;

    public FullScreenAd(InterstitialAd ad) {
        this.ad = ad;
    }

    public static void load(Activity activity, String adUnitId, AdRequest request, FullScreenAdLoadCallback callback) {
        InterstitialAd.load(activity, adUnitId, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                callback.onLoaded(new FullScreenAd(interstitialAd));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onFailedToLoad(new AdLoadError(error));
            }
        });
    }

    public void setCallback(FullScreenAdCallback callback) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callback.onShown();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                callback.onFailedToShow(new AdShowError(error));
            }
        });
    }

    public void show(Activity activity) {
        ad.show(activity);
    }
}
