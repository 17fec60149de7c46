package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.norvenia.photoslideshowwithmusic.MyApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Loads and shows interstitials by screen name over the app's ad layer (AdManager), with the
 * all-screen interstitial unit. One ad is kept per screen name; showAd uses it, or loads one first
 * and shows it when it arrives.
 */
public class InterstitialAdLoader {
    public static final Supplier<InterstitialAdLoader> instance = new Supplier<InterstitialAdLoader>() {
        private final InterstitialAdLoader loader = new InterstitialAdLoader();

        @Override
        public InterstitialAdLoader get() {
            return loader;
        }
    };

    private final Map<String, InterstitialAd> ads = new HashMap<>();

    public void loadAd(Activity activity, String screen, String trackingScreen) {
        load(activity, screen, null);
    }

    public void showAd(Activity activity, String screen, String trackingScreen, boolean showLoading, AdLoadingCallback loadingCallback, AdCloseListener closeListener) {
        InterstitialAd ad = ads.remove(screen);
        if (ad != null && ad.isReady()) {
            show(activity, ad, closeListener);
            return;
        }
        if (showLoading) {
            loadingCallback.onShowLoading();
        }
        load(activity, screen, new AdCallback() {
            @Override
            public void onInterstitialLoaded(InterstitialAd loaded) {
                if (showLoading) {
                    loadingCallback.onHideLoading();
                }
                ads.remove(screen);
                show(activity, loaded, closeListener);
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                if (showLoading) {
                    loadingCallback.onHideLoading();
                }
                closeListener.onAdsShowFail(error.getCode());
            }
        });
    }

    private void load(Activity activity, String screen, AdCallback callback) {
        AdManager.getInstance().loadInterstitial(activity, MyApplication.getInstance().allScreenInterId, new AdCallback() {
            @Override
            public void onInterstitialLoaded(InterstitialAd loaded) {
                ads.put(screen, loaded);
                if (callback != null) {
                    callback.onInterstitialLoaded(loaded);
                }
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                if (callback != null) {
                    callback.onAdFailedToLoad(error);
                }
            }
        });
    }

    private void show(Activity activity, InterstitialAd ad, AdCloseListener closeListener) {
        AdManager.getInstance().showInterstitial(activity, ad, new AdCallback() {
            @Override
            public void onAdDismissed() {
                closeListener.onAdsDismiss();
            }

            @Override
            public void onAdFailed(AdError error) {
                closeListener.onAdsShowFail(error.getCode());
            }
        }, false);
    }
}
