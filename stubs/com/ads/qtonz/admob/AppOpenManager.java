// Stand-in for the com.ads.qtonz ads library's com.ads.qtonz.admob.AppOpenManager (the library is not served), an
// app-open ad wrapper over the Google Mobile Ads AppOpenAd. The splash ad loads and shows through the (stand-in)
// AppOpenAd; the stand-in shows no ad on app resume, so the resume settings are only kept.
package com.ads.qtonz.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ads.qtonz.funtion.AdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static volatile AppOpenManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<Class<?>> disabledAppOpenList = new HashSet<>();
    private boolean isAppResumeEnabled = true;
    private AppOpenAd splashAd;
    private boolean isShowingAd;

    private AppOpenManager() {
    }

    public static AppOpenManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenManager.class) {
                if (instance == null) {
                    instance = new AppOpenManager();
                }
            }
        }
        return instance;
    }

    public void enableAppResume() {
        isAppResumeEnabled = true;
    }

    public void disableAppResume() {
        isAppResumeEnabled = false;
    }

    /** No resume ad over this screen. */
    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledAppOpenList.add(activityClass);
    }

    /** An activity came to the front; resume ads are not shown by the stand-in, so there is nothing to do. */
    public void onActivityResumed() {
    }

    /**
     * Loads the splash ad. On load the callback hears onAdLoaded; then, if showAdIfReady, the ad
     * is shown once timeDelay has passed since the call (the splash stays up at least that long), else the callback
     * hears onAdSplashReady. A failed load gives onAdFailedToLoad then onNextAction. The stand-in loads at once, so
     * timeOut is never reached.
     */
    public void loadOpenAppAdSplash(Context context, String adUnitId, long timeDelay, long timeOut,
            boolean showAdIfReady, AdCallback adCallback) {
        long startTime = SystemClock.uptimeMillis();
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        splashAd = ad;
                        adCallback.onAdLoaded();
                        if (showAdIfReady) {
                            long wait = Math.max(0, timeDelay - (SystemClock.uptimeMillis() - startTime));
                            handler.postDelayed(() -> showAppOpenSplash(context, adCallback), wait);
                        } else {
                            adCallback.onAdSplashReady();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adCallback.onAdFailedToLoad(loadAdError);
                        adCallback.onNextAction();
                    }
                });
    }

    /**
     * Shows the loaded splash ad over the activity. Callbacks: onAdImpression when shown; on close
     * onNextAction then onAdClosed; a failed show gives onAdFailedToShow. With no ad loaded the callback hears
     * onAdFailedToShow then onNextAction.
     */
    public void showAppOpenSplash(Context context, AdCallback adCallback) {
        AppOpenAd ad = splashAd;
        if (ad == null || !(context instanceof Activity)) {
            adCallback.onAdFailedToShow(new AdError(2, "The splash ad is not ready.", "com.ads.qtonz"));
            adCallback.onNextAction();
            return;
        }
        splashAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }

            @Override
            public void onAdImpression() {
                adCallback.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                adCallback.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                adCallback.onNextAction();
                adCallback.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                isShowingAd = false;
                adCallback.onAdFailedToShow(adError);
            }
        });
        ad.show((Activity) context);
    }
}
