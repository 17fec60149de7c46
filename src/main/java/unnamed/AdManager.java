package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.norvenia.photoslideshowwithmusic.R;

/**
 * The app's ad layer over the Google Mobile Ads API: banners, interstitials, native and rewarded
 * ads. Whether an ad is wanted at all (the Remote Config on/off keys) is decided by the callers
 * before they come here; this class only loads and shows.
 */
public class AdManager {
    private static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Keeps the settings and registers their test devices with Mobile Ads.
     */
    public void init(Application application, AdSettings adSettings) {
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(adSettings.getTestDeviceIds())
                .build());
    }

    private AdRequest buildRequest() {
        return new AdRequest.Builder().build();
    }

    // --- Interstitial ---

    public void loadInterstitial(Context context, String adUnitId, AdCallback callback) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adUnitId, buildRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        if (callback != null) {
                            callback.onInterstitialLoaded(new InterstitialAd(ad, adUnitId));
                            callback.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        if (callback != null) {
                            callback.onAdFailedToLoad(error);
                            callback.onAdLoadFailed(error);
                        }
                    }
                });
    }

    /**
     * Shows a loaded interstitial. When the ad is missing or already used, the callback goes on at
     * once with onNextAction. With reload set, the same ad unit is loaded again into the given
     * object after it closes, so a shared interstitial is ready for the next screen.
     */
    public void showInterstitial(Activity activity, InterstitialAd ad, AdCallback callback, boolean reload) {
        if (ad == null || !ad.isReady()) {
            if (callback != null) {
                callback.onNextAction();
            }
            return;
        }
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = ad.getInterstitialAd();
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (callback != null) {
                    callback.onNextAction();
                    callback.onAdClosed();
                    callback.onAdDismissed();
                    callback.onRewardEarned();
                }
                if (reload) {
                    reloadInterstitial(activity, ad);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                if (callback != null) {
                    callback.onAdFailedToShow(error);
                    callback.onAdFailed(error);
                }
                if (reload) {
                    reloadInterstitial(activity, ad);
                }
            }

            @Override
            public void onAdImpression() {
                if (callback != null) {
                    callback.onAdImpression();
                }
            }
        });
        ad.setShown();
        interstitialAd.show(activity);
    }

    private void reloadInterstitial(Context context, InterstitialAd ad) {
        loadInterstitial(context.getApplicationContext(), ad.getAdUnitId(), new AdCallback() {
            @Override
            public void onInterstitialLoaded(InterstitialAd loaded) {
                ad.replace(loaded.getInterstitialAd());
            }
        });
    }

    // --- Banner ---

    /**
     * Loads an adaptive banner into the activity's banner_container.
     */
    public void loadBanner(Activity activity, String adUnitId, AdCallback callback) {
        loadBannerInto(activity, activity.findViewById(R.id.banner_container), adUnitId, callback);
    }

    /**
     * The position ("Bottom") names the edge the banner sits on in the screen's layout.
     */
    public void loadBanner(Activity activity, String adUnitId, String position, AdCallback callback) {
        loadBanner(activity, adUnitId, callback);
    }

    /**
     * For a fragment: the banner_container is looked up in the fragment's root view.
     */
    public void loadBanner(Activity activity, String adUnitId, View rootView, String position, AdCallback callback) {
        loadBannerInto(activity, rootView.findViewById(R.id.banner_container), adUnitId, callback);
    }

    void loadBannerInto(Activity activity, View containerView, String adUnitId, AdCallback callback) {
        if (!(containerView instanceof ViewGroup)) {
            return;
        }
        ViewGroup container = (ViewGroup) containerView;
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                (int) (metrics.widthPixels / metrics.density)));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                if (callback != null) {
                    callback.onAdFailedToLoad(error);
                    callback.onAdLoadFailed(error);
                }
            }

            @Override
            public void onAdImpression() {
                if (callback != null) {
                    callback.onAdImpression();
                }
            }
        });
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(buildRequest());
    }

    // --- Native ---

    /**
     * Loads a native ad that will be shown in the given layout (AdFormat.*).
     */
    public void loadNative(Activity activity, String adUnitId, int layoutId, AdCallback callback) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    if (callback != null) {
                        NativeAd ad = new NativeAd(nativeAd, layoutId);
                        callback.onNativeLoaded(ad);
                        callback.onNativeAdLoaded(ad);
                        callback.onAdLoaded();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        if (callback != null) {
                            callback.onAdFailedToLoad(error);
                            callback.onAdLoadFailed(error);
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        if (callback != null) {
                            callback.onAdImpression();
                        }
                    }
                })
                .build();
        adLoader.loadAd(buildRequest());
    }

    /**
     * Inflates the ad's layout into the container, fills it and stops the loading shimmer.
     */
    public void populateNativeAd(Activity activity, NativeAd ad, FrameLayout container, ShimmerFrameLayout shimmer) {
        if (ad == null || container == null) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(ad.getLayoutId(), container, false);
        if (view instanceof NativeAdView) {
            populateNativeAdView((NativeAdView) view, ad.getNativeAd());
        }
        container.removeAllViews();
        container.addView(view);
        container.setVisibility(View.VISIBLE);
        if (shimmer != null) {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a NativeAdView that is already part of the screen's layout and shows its container.
     */
    public void populateNativeAd(Activity activity, NativeAd ad, ViewGroup container, NativeAdView adView) {
        if (ad == null || adView == null) {
            return;
        }
        populateNativeAdView(adView, ad.getNativeAd());
        adView.setVisibility(View.VISIBLE);
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    private void populateNativeAdView(NativeAdView adView, com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        View headline = adView.findViewById(R.id.ad_headline);
        if (headline instanceof TextView) {
            ((TextView) headline).setText(nativeAd.getHeadline());
            adView.setHeadlineView(headline);
        }
        View body = adView.findViewById(R.id.ad_body);
        if (body instanceof TextView) {
            if (nativeAd.getBody() == null) {
                body.setVisibility(View.INVISIBLE);
            } else {
                body.setVisibility(View.VISIBLE);
                ((TextView) body).setText(nativeAd.getBody());
            }
            adView.setBodyView(body);
        }
        View callToAction = adView.findViewById(R.id.ad_call_to_action);
        if (callToAction instanceof TextView) {
            if (nativeAd.getCallToAction() == null) {
                callToAction.setVisibility(View.INVISIBLE);
            } else {
                callToAction.setVisibility(View.VISIBLE);
                ((TextView) callToAction).setText(nativeAd.getCallToAction());
            }
            adView.setCallToActionView(callToAction);
        }
        View icon = adView.findViewById(R.id.ad_app_icon);
        if (icon instanceof ImageView) {
            if (nativeAd.getIcon() == null) {
                icon.setVisibility(View.GONE);
            } else {
                ((ImageView) icon).setImageDrawable(nativeAd.getIcon().getDrawable());
                icon.setVisibility(View.VISIBLE);
            }
            adView.setIconView(icon);
        }
        View media = adView.findViewById(R.id.ad_media);
        if (media instanceof MediaView) {
            adView.setMediaView((MediaView) media);
        }
        adView.setNativeAd(nativeAd);
    }

    // --- Rewarded ---

    /**
     * Loads a rewarded ad and shows it at once. onRewardSuccess follows when the ad closes after the
     * reward was earned; onRewardFailed gets the error code when it cannot load or show.
     */
    public void showRewardedAd(Activity activity, String adUnitId, RewardedCallback callback) {
        RewardedAd.load(activity, adUnitId, buildRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                boolean[] earned = new boolean[1];
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (earned[0]) {
                            callback.onRewardSuccess();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                        callback.onRewardFailed(error.getCode());
                    }
                });
                rewardedAd.show(activity, (RewardItem rewardItem) -> {
                    earned[0] = true;
                    callback.onUserEarnedReward(rewardItem);
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                callback.onRewardFailed(error.getCode());
            }
        });
    }

    /**
     * Loads a rewarded ad and shows it at once; the listener hears of the reward, the close, and a
     * failure to load or show (with its error code).
     */
    public void showRewarded(Context context, String adUnitId, RewardedAdListener listener) {
        RewardedAd.load(context, adUnitId, buildRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                if (!(context instanceof Activity)) {
                    listener.onAdFailedToShow(AdRequest.ERROR_CODE_INTERNAL_ERROR);
                    return;
                }
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                        listener.onAdFailedToShow(error.getCode());
                    }
                });
                rewardedAd.show((Activity) context, listener::onUserEarnedReward);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                listener.onAdFailedToShow(error.getCode());
            }
        });
    }
}
