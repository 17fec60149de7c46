package com.norvenia.photoslideshowwithmusic.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.norvenia.photoslideshowwithmusic.MyApplication;

import java.util.Date;

import unnamed.AdPreferences;
import unnamed.AppLogger;
import androidx.lifecycle.LifecycleObserver;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.google.android.gms.ads.AdError;
import unnamed.StartupTracker;
import androidx.lifecycle.Lifecycle;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.AdRequest;

/**
 * Prepares the app open ad for display.
 */

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * The ad is cleared on dismissal, so each loaded ad is shown at most once.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public long loadTime = 0;

    public static boolean isShowingAd = false;

    public Activity currentActivity;

    public final MyApplication application;

    public AppOpenManager(MyApplication myApplication) {
        application = myApplication;
        application.registerActivityLifecycleCallbacks(this);
        // This observes the process lifecycle, not a single activity, so onStart fires when the
        // app as a whole comes to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (MyApplication.adsEnabled && !isAdAvailable()) {
            AppLogger.INSTANCE.log("P2V", "AppOpenManager fetchAd call");
            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        /**
                         * Called when an app open ad has loaded.
                         *
                         * @param ad the loaded app open ad.
                         */
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            // The load time is stamped here so that isAdAvailable can reject ads
                            // older than 4 hours.
                            loadTime = (new Date()).getTime();
                            MyApplication.getInstance().logAnalyticsEvent("app_open_ad_loaded", new Bundle());
                            AppLogger.INSTANCE.log("P2V", "AppOpenManager fetchAd onLoad");
                        }

                        /**
                         * Called when an app open ad has failed to load.
                         *
                         * @param loadAdError the error.
                         */
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            AppLogger.INSTANCE.log("P2V", "AppOpenManager fetchAd onFailed");
                        }
                    };
            AdRequest request = buildAdRequest();
            AppOpenAd.load(
                    application,
                    "ca-app-pub-0000000000000000/0000000000", request,
                    1,
                    loadCallback);
        }
    }

    /**
     * Creates and returns ad request.
     */
    public final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    public final boolean wasLoadedWithin(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Ages the ad from its load time. With numHours 4 the window is 4 × 3,600,000 = 14,400,000
        // ms. While loadTime is 0 the difference is the whole epoch time, so this returns false.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // An ad counts as usable only if it exists and was loaded under 4 hours ago.
        return appOpenAd != null && wasLoadedWithin(4);
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (MyApplication.adsEnabled && !isShowingAd && isAdAvailable() && AdPreferences.getInstance().isAppOpenEnabled()) {
            AppLogger.INSTANCE.log("P2V", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                /**
                 * Called when fullscreen content is shown.
                 */
                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }

                /**
                 * Called when fullscreen content is dismissed.
                 */
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null;
                    // This flag is static, so it is shared by every AppOpenManager. It is cleared
                    // only on dismissal, and onFailedToShow leaves it untouched.
                    isShowingAd = false;
                    int i = StartupTracker.getInstance(application).getInt(StartupTracker.KEY_APP_OPEN_SHOW_LIMIT, -1);
                    int intervalValue = StartupTracker.getInstance(application).getInt(StartupTracker.KEY_APP_OPEN_INTERVAL, 0);
                    AppLogger.INSTANCE.log("P2V", "App open close interval value " + intervalValue);
                    // A limit of -1 (the default) means no cap. Otherwise a new ad is fetched only
                    // while the stored count is below the limit, and the count grows by one for
                    // each fetch made here.
                    if ((i == -1 || i > intervalValue)) {
                        fetchAd();
                        intervalValue++;
                    }
                    // The count is written back even when it did not change, so it carries over
                    // across launches and across manager instances.
                    StartupTracker.getInstance(application).putInt(StartupTracker.KEY_APP_OPEN_INTERVAL, intervalValue);
                    MyApplication.getInstance().logAnalyticsEvent("app_open_ad_closed", new Bundle());
                }

                /**
                 * Called when fullscreen content failed to show.
                 */
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                }
            };

            // currentActivity is the last activity that started. It becomes null whenever any
            // activity is destroyed.
            appOpenAd.show(currentActivity, fullScreenContentCallback);
        } else {
            AppLogger.INSTANCE.log("P2V", "Can not show ad .");
            int i = StartupTracker.getInstance(application).getInt(StartupTracker.KEY_APP_OPEN_SHOW_LIMIT, -1);
            int intervalValue = StartupTracker.getInstance(application).getInt(StartupTracker.KEY_APP_OPEN_INTERVAL, 0);
            AppLogger.INSTANCE.log("P2V", "App open show value " + i);
            AppLogger.INSTANCE.log("P2V", "App open interval value " + intervalValue);
            // This uses the same limit test as the dismissal path, but nothing is incremented
            // here. Fetches triggered from this branch therefore never advance the stored count.
            if ((i == -1 || i > intervalValue)) {
                fetchAd();
            }
        }
    }

    /**
     * The process-level start event is the only trigger for showing an ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        AppLogger.INSTANCE.log("AppOpenManager", "onStart");
    }

    /**
     * ActivityLifecycleCallback methods.
     */

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The started activity is kept so that show() has a host when the app returns to the
        // foreground.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, not only the one that was stored.
        currentActivity = null;
    }
}
