/*
 * Runs the launch screen. It inflates a layout with a logo and ten items that pulse in opacity,
 * starts Mobile Ads and Firebase App Check, and may queue a background theme download. When
 * StartupHelper signals it is ready, loadSplashAd picks a path from a stored flag: either a
 * first-run path driven by timers, or an app-open ad whose callbacks decide when to move on. Both
 * paths move on through launchMainActivity, which opens UnityPlayerActivity and finishes this
 * activity. MyApplication.showAds is shared with ThemeDataLoader: it is set false when a download
 * is queued, and true when none is needed or the download ends.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.safetynet.SafetyNetAppCheckProviderFactory;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.AdCallback;
import unnamed.AdConfigStore;
import unnamed.AnimRes;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.LocaleHelper;
import unnamed.SplashBinding;
import unnamed.StartupHelper;
import unnamed.StartupTracker;
import unnamed.StringRes;
import unnamed.WindowHelper;

@SuppressLint("CustomSplashScreen")
public final class SplashScreen extends AppCompatActivity {
    public long splashDelayMillis = 6000;
    public SplashBinding binding;
    public static boolean splashDone = false;
    /**
     * Public and static, so it can be set from outside this class; onPause dismisses and nulls it
     * so the dialog does not outlive this activity's window.
     */
    public static Dialog pendingDialog = null;
    public StartupHelper startupHelper;

    /**
     * Needs binding to be inflated first. Each item gets the same label with its 1-based index
     * appended, so item3 is described as the label followed by "3".
     */
    private final void setViewContentDescriptions() {
        // Item1..Item10 via ViewBinding
        binding.item1.setContentDescription(getString(StringRes.slideLabel) + "1");
        binding.item2.setContentDescription(getString(StringRes.slideLabel) + "2");
        binding.item3.setContentDescription(getString(StringRes.slideLabel) + "3");
        binding.item4.setContentDescription(getString(StringRes.slideLabel) + "4");
        binding.item5.setContentDescription(getString(StringRes.slideLabel) + "5");
        binding.item6.setContentDescription(getString(StringRes.slideLabel) + "6");
        binding.item7.setContentDescription(getString(StringRes.slideLabel)+"7");
        binding.item8.setContentDescription(getString(StringRes.slideLabel)+"8");
        binding.item9.setContentDescription(getString(StringRes.slideLabel)+"9");
        binding.item10.setContentDescription(getString(StringRes.slideLabel)+"10");
    }

    /**
     * The MobileAds completion callback is empty, so nothing waits for the ad SDK to finish
     * starting. Any exception from either SDK is caught and printed, so the splash still
     * continues.
     */
    private final void initAdsAndFirebase() {
        try {
            MobileAds.initialize(this, status -> {

            });

            FirebaseApp.initializeApp(this);
            // FirebaseAppCheck.getInstance works on the default Firebase app, which is why
            // initializeApp has to come first.
            FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
            firebaseAppCheck.installAppCheckProviderFactory(SafetyNetAppCheckProviderFactory.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void proceedToMain() {
        launchMainActivity();
    }

    /**
     * showAds is cleared before the task is queued, so it stays false until ThemeDataLoader sets
     * it back to true at the end of its run. That happens whether the download succeeded or threw.
     */
    public final void fetchThemeData() {
        Executor service = Executors.newSingleThreadExecutor();
        MyApplication.getInstance().showAds = false;
        service.execute(new ThemeDataLoader());
    }

    public final void loadSplashAd() {
        // The default "yes" sends a launch with no stored value down the first-run branch.
        // StartActivity's continue button writes "no", which selects the app-open ad branch on
        // later launches.
        AdConfigStore pref = AdConfigStore.from(this);
        String isFirstTimeDontAdAppOpen = pref.getString("is_first_time_user_dont_show_app_open", "yes");
        if (isFirstTimeDontAdAppOpen.equals("yes")) {
            Log.d("AppOpenAdManager", "First Time App Open So Redirect from Spalsh");
            try {
                MyApplication.getInstance().loadLanguageNative(this);
            } catch (Exception ignored) {

            }
            // Handler() binds to the calling thread's looper. loadSplashAd is reached through
            // runOnUiThread, so both delayed tasks run on the main thread, at 3 s and 10 s after
            // this point.
            new Handler().postDelayed(() -> MyApplication.getInstance().loadDownloadNative(SplashScreen.this), 3000);
            new Handler().postDelayed(() -> launchMainActivity(), 10000);

        } else {
            MyApplication.getInstance().loadHomeNative(this);
            // In this branch the activity moves on only from the callbacks below. Each callback
            // that navigates first checks isDestroyed and isFinishing, so a late callback cannot
            // start another activity from a dead splash.
            AppOpenManager.getInstance().loadOpenAppAdSplash(this, MyApplication.getInstance().appOpenAdId, 5000L,
                    20000L, true, new AdCallback() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.d("SplashAppOpen", "onAdClosed 2");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("SplashAppOpen", "onAdFailedToLoad");
                    if (!isDestroyed() && !isFinishing()) {
                        proceedToMain();
                    }

                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d("SplashAppOpen", "onAdLoaded");

                }

                @Override
                public void onAdSplashReady() {
                    super.onAdSplashReady();
                    Log.d("SplashAppOpen", "onAdSplashReady");
                    if (!isDestroyed() && !isFinishing()) {
                        // The ad is shown only once it reports splash-ready, and only while the
                        // activity is still alive.
                        showAppOpenAd();
                    }

                }

                @Override
                public void onNextAction() {
                    super.onNextAction();
                    Log.d("SplashAppOpen", "onNextAction 2");
                    if (!isDestroyed() && !isFinishing()) {
                        proceedToMain();
                    }

                }
            });
        }
    }


    @Override
    public void attachBaseContext(Context base) {
        // Replacing the base context here, before super, is the only point where the activity's
        // resources can pick up the configuration LocaleHelper applies.
        super.attachBaseContext(LocaleHelper.Companion.wrap(base));
        WindowHelper.hideSystemUi(this);
    }

    /**
     * The refresh window is the retry delay in hours converted to milliseconds. For example, a
     * delay of 24 gives 86,400,000 ms, so data saved at time T is fetched again once the clock
     * reaches T + 86,400,000. With no saved time the default 0 makes validTime equal to
     * retryMillis, which is already in the past, so the data is fetched.
     */
    public final void checkThemeDataRefresh() {
        try {
            StartupTracker prefs = StartupTracker.companion.getPrefs(this);
            // This is the same key string that ThemeDataLoader passes to ThemeSync.downloadThemes.
            long savedTime = prefs.getLong("AllThemeData", 0);
            long currentTime = System.currentTimeMillis();
            long retryMillis = AppUtils.Companion.getRetryDelay() * 3600000L;
            long validTime = savedTime + retryMillis;

            // With debug logging on, the timestamp check is skipped and data is requested whenever
            // the network is available.
            if (AppLogger.logger.isDebugEnabled()) {

                boolean hasInternet = AppUtils.isNetworkAvailable(this);
                if (hasInternet) {
                    AppLogger.logger.log("P2V", "Request data from server");
                    fetchThemeData();
                } else {
                    // Every branch that skips the download sets showAds to true here. Only
                    // fetchThemeData leaves it false until its task ends.
                    MyApplication.getInstance().showAds = true;
                }
            } else {

                if (currentTime >= validTime) {
                    boolean hasInternet = AppUtils.isNetworkAvailable(this);
                    if (hasInternet) {
                        AppLogger.logger.log("P2V", "Request data from server");

                        fetchThemeData();
                    } else {
                        MyApplication.getInstance().showAds = true;
                    }
                } else {

                    MyApplication.getInstance().showAds = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Several paths can reach this method: the 10 s timer and the ad callbacks through
     * proceedToMain.
     */
    public final void launchMainActivity() {
        StartupTracker pref = StartupTracker.companion.getPrefs(this);

        // Writes "0" under the language first-time key before leaving.
        pref.putString("pref_key_language_first_time", "0");

        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);

        // finish removes the splash from the back stack, so pressing back on the next screen does
        // not return here.
        finish();
    }


    /**
     * Every item uses an alpha of 0 to 1, a repeat count of -1 (Animation.INFINITE) and a repeat
     * mode of 2 (Animation.REVERSE), so it fades in and out forever. The durations range from 300
     * to 800 ms, so the items pulse out of step. For example, item6 at 300 ms completes one
     * in-and-out cycle every 600 ms.
     */
    public final void startLogoAnimations() {
        Animation fadeIn = AnimationUtils.loadAnimation(this, AnimRes.fadeIn);
        binding.logo.startAnimation(fadeIn);

        Animation aa0 = new AlphaAnimation(0.0f, 1.0f);
        aa0.setDuration(600);
        aa0.setRepeatCount(-1);
        aa0.setRepeatMode(2);
        binding.item1.startAnimation(aa0);


        Animation aa1 = new AlphaAnimation(0.0f, 1.0f);
        aa1.setDuration(700);
        aa1.setRepeatCount(-1);
        aa1.setRepeatMode(2);
        binding.item2.startAnimation(aa1);


        Animation aa2 = new AlphaAnimation(0.0f, 1.0f);
        aa2.setDuration(800);
        aa2.setRepeatCount(-1);
        aa2.setRepeatMode(2);
        binding.item3.startAnimation(aa2);


        Animation aa3 = new AlphaAnimation(0.0f, 1.0f);
        aa3.setDuration(400);
        aa3.setRepeatCount(-1);
        aa3.setRepeatMode(2);
        binding.item4.startAnimation(aa3);


        Animation aa4 = new AlphaAnimation(0.0f, 1.0f);
        aa4.setDuration(500);
        aa4.setRepeatCount(-1);
        aa4.setRepeatMode(2);
        binding.item5.startAnimation(aa4);


        Animation aa5 = new AlphaAnimation(0.0f, 1.0f);
        aa5.setDuration(300);
        aa5.setRepeatCount(-1);
        aa5.setRepeatMode(2);
        binding.item6.startAnimation(aa5);


        // Animate items 7–10
        Animation aa6 = new AlphaAnimation(0.0f, 1.0f);
        aa6.setDuration(550);
        aa6.setRepeatCount(-1);
        aa6.setRepeatMode(2);
        binding.item7.startAnimation(aa6);

        Animation aa7 = new AlphaAnimation(0.0f, 1.0f);
        aa7.setDuration(650);
        aa7.setRepeatCount(-1);
        aa7.setRepeatMode(2);
        binding.item8.startAnimation(aa7);

        Animation aa8 = new AlphaAnimation(0.0f, 1.0f);
        aa8.setDuration(750);
        aa8.setRepeatCount(-1);
        aa8.setRepeatMode(2);
        binding.item9.startAnimation(aa8);

        Animation aa9 = new AlphaAnimation(0.0f, 1.0f);
        aa9.setDuration(400);
        aa9.setRepeatCount(-1);
        aa9.setRepeatMode(2);
        binding.item10.startAnimation(aa9);

    }


    public final void showAppOpenAd() {
        Log.e("AAAA", "showAdsOpenAppSplash");

        // Only the failure-to-show case is overridden here; it goes to the main screen if the
        // activity is still alive.
        AppOpenManager.getInstance().showAppOpenSplash(this, new AdCallback() {

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                Log.d("SplashAppOpen", "onAdFailedToShow");
                if (!isDestroyed() && !isFinishing()) {
                    proceedToMain();
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        System.gc();
        super.onDestroy();
    }

    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every creation of the splash.
        MyApplication.appOpenShown = false;
        // Inflate binding
        binding = SplashBinding.inflate(getLayoutInflater());
        // The binding must be set as content before the helpers below touch its views.
        setContentView(binding.getRoot());

        AppLogger.logger.log("P2V", "SplashScreen onCreate call");

        // Set contentDescription for accessibility
        setViewContentDescriptions();

        // Initialize ads and Firebase
        initAdsAndFirebase();

        //  Start logo animations
        startLogoAnimations();

        //  Check theme data
        checkThemeDataRefresh();
        startupHelper = new StartupHelper(this);
        // runOnUiThread makes loadSplashAd run on the main thread whichever thread the helper
        // calls back on. This listener is the only place where the ad step starts.
        startupHelper.setOnReadyListener(hasInternet -> runOnUiThread(this::loadSplashAd));

    }


    @Override
    public void onPause() {
        try {
            if (pendingDialog != null) {
                pendingDialog.dismiss();
                pendingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls disableAppResume each time the splash comes to the front; StartActivity.onResume
        // makes the matching enableAppResume call.
        AppOpenManager.getInstance().disableAppResume();
        AppLogger.logger.info("Splashscreen onResume " + splashDone);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The empty body makes the back key do nothing on this screen, so leaving it is up to the
     * startup flow.
     */
    @Override
    public void onBackPressed() {

    }

    public static final class Companion {
        public Companion() {
        }
    }
}
