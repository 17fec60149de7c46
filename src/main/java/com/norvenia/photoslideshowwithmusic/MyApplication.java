/*
 * Application class that holds process-wide state for the slideshow app: a static instance, picked
 * images, the album map, videos made, ad unit IDs and loaded ads. onCreate stores the instance,
 * loads the stored ad config and starts the SDKs. It reads the click frequency, starts an
 * asynchronous remote config fetch that later copies ad keys into adConfig, clears cache folders,
 * reads ad IDs from string resources and configures the ad manager. Each load method skips loading
 * when its config key is "off", and otherwise stores the loaded ad in a field or holder.
 * showInterstitialAd shows the all-screen ad and then opens the next screen.
 */
package com.norvenia.photoslideshowwithmusic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ads.qtonz.admob.AppOpenManager;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norvenia.photoslideshowwithmusic.activity.IntroActivity;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.activity.SettingsActivity;
import com.norvenia.photoslideshowwithmusic.activity.SplashScreen;
import com.norvenia.photoslideshowwithmusic.data.ImageData;
import com.norvenia.photoslideshowwithmusic.data.VideoData;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.AdCallback;
import unnamed.AdConfigStore;
import unnamed.AdFormat;
import unnamed.AdManager;
import unnamed.AdOptions;
import unnamed.AdPreferences;
import unnamed.AdSettings;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.BaseApplication;
import unnamed.InterstitialAd;
import unnamed.NativeAd;
import unnamed.NativeAdHolder;
import unnamed.StartupTracker;
import unnamed.StringRes;

/**
 * Almost all state is public and read or written directly by activities; getInstance returns null
 * until onCreate has assigned instance.
 */
public class MyApplication extends BaseApplication {
    /**
     * Set at the top of onCreate; static so that any class can reach the application without a
     * Context.
     */
    public static MyApplication instance;
    /**
     * Assigned outside this class; selectThemeForSoundImageEditing and getUnityPlayer read it and
     * treat null as no editor.
     */
    public static UnityPlayerActivity unityActivity;

    /**
     * Raw list whose elements are cast to ImageData in removeSelectedImage, so only ImageData may
     * be added; addSelectedImage appends at the end.
     */
    public final ArrayList selectedImages = new ArrayList<>();
    public final ArrayList<VideoData> cropPaths = new ArrayList<>();
    /**
     * Raw map; getAllAlbum casts it to String → List<ImageData>, while getImagesByKey casts values
     * to ArrayList, so values must satisfy both.
     */
    public final HashMap pathMap = new HashMap();
    public final ArrayList imageList = new ArrayList();
    public String sessionId = "";
    public IntroActivity introActivity;
    public static boolean adsEnabled = true;
    public static boolean debugMode = false;
    public static int launchCount = 0;
    /**
     * Instance field set in onCreate; logAnalyticsEvent uses the separate static
     * firebaseAnalytics, which it fills on first use.
     */
    public FirebaseAnalytics analytics;
    public static FirebaseAnalytics firebaseAnalytics;
    public String userId = null;
    public String deviceId = null;
    public String appVersion = null;
    public String hashedAndroidId = null;
    public String installReferrer = null;
    /**
     * Fetched in onCreate; loadRemoteAdIds reads its values only after a fetch reports success.
     */
    public FirebaseRemoteConfig remoteConfig;
    public boolean showAds = true;
    /**
     * Each of these stays null until a load callback stores an ad; the photo and gallery loads
     * skip while theirs is non-null, whereas the start and all-screen loads replace theirs on
     * every call.
     */
    public InterstitialAd startInterstitial;
    public InterstitialAd photoInterstitial;
    public InterstitialAd allScreenInterstitial;
    public InterstitialAd galleryInterstitial;
    public int counter;

    public String title = "";
    public boolean appInForeground = false;
    public boolean premiumUser = false;
    /**
     * Default 3; onCreate and loadRemoteAdIds overwrite it from the
     * "after_how_many_click_display_Inter" config value, with 3 again if that value is not an
     * integer.
     */
    public int interAdFrequency = 3;

    public static boolean appOpenShown = false;

    /**
     * Overwritten in onCreate from string resources, like the other ID fields below; nothing in
     * this class changes them afterwards.
     */
    public String appOpenAdId = "0";
    public String allScreenBannerId = "";

    public String remoteValueZ = "";
    public String remoteValueA = "";
    public String remoteValueB = "";
    public String songBannerId = "";

    /**
     * loadRemoteAdIds writes only to adConfig, so these fields keep their resource values even
     * after a remote fetch.
     */
    public String languageNativeId = "";
    public String previewNativeId = "";
    public String homeNativeId = "";
    public String downloadNativeId = "";
    public String onboarding2NativeId = "";
    public String onboarding3NativeId = "";
    public String wallpaperNativeId = "";
    public String onboarding1NativeId = "";
    public String onboardingNativeId = "";
    public String createVideoNativeId = "";
    public String startNativeId = "";

    public String wallpaperInterId = "";
    public String homeInterId = "";
    public String startInterId = "";
    public String createVideoInterId = "";
    public String previewInterId = "";
    public String editTextInterId = "";
    public String allScreenInterId = "";
    public String galleryInterId = "";

    /**
     * Only when true does setupAds register this device's hashed ID as a test device.
     */
    public Boolean isTestDevice = false;

    /**
     * Static; onCreate assigns it through this, but the load methods read config through
     * AdConfigStore.from(...) rather than this field.
     */
    public static AdConfigStore adConfig;
    public boolean adLoading;

    /**
     * Each holder gets the loaded ad, or null when loading fails, showing fails or the config key
     * is "off", so readers can treat null as no ad.
     */
    public NativeAdHolder homeNativeAd = new NativeAdHolder();
    public NativeAdHolder languageNativeAd = new NativeAdHolder();
    public NativeAdHolder previewNativeAd = new NativeAdHolder();
    public NativeAdHolder downloadNativeAd = new NativeAdHolder();

    public NativeAdHolder startNativeAd = new NativeAdHolder();
    public NativeAdHolder onboarding3NativeAd = new NativeAdHolder();
    public NativeAdHolder onboarding1NativeAd = new NativeAdHolder();
    public NativeAdHolder onboardingNativeAd = new NativeAdHolder();
    public NativeAdHolder createVideoNativeAd = new NativeAdHolder();

    /**
     * Banner, rewarded and song native IDs, also read from resources in onCreate.
     */
    public String bannerHomeId = "";
    public String bannerPreviewAdId = "";
    public String rewardedAdId = "";
    public String nativeAdUnitId = "";

    /**
     * 1 while the user picks images again for the slideshow already open in the editor
     * (UnityPlayerActivity.openImageSelection), 0 once that is done or a new slideshow starts.
     */
    public int interstitialCounter = 0;

    /**
     * Taps in the editor since the last interstitial or reward.
     */
    public static int clickCount = 0;

    /**
     * Uses of an online sound since the last interstitial (MusicDownloadView), and how many pass
     * before one is shown.
     */
    public static int adCount = 0;
    public static int adLimit = 3;

    public static boolean isWaitingForNativeAd = false;

    /**
     * The launcher offers the saved draft once per start of the app.
     */
    public static boolean shouldRestoreDraft = true;
    public static boolean isLauncherOpened = false;
    public boolean skipOnboarding = false;
    public boolean backToOnboarding = false;

    /**
     * The activity in front, or null when none is resumed.
     */
    public static Activity currentActivity;

    /**
     * The videos made in this run, newest first: the list the players open (cropPaths).
     */
    public final ArrayList<VideoData> videoList = cropPaths;

    /**
     * Told when the picked images have been sent to the editor with a theme.
     */
    public interface ThemeSelectionListener {
        void onThemeApplied();
    }

    /**
     * Shows the editor's preview views for the newly applied theme.
     */
    public ThemeSelectionListener selectThemeForSoundImageEditing = () -> {
        // Views are changed on the editor's UI thread because this listener may be called from
        // another thread; with no editor nothing happens.
        if (unityActivity != null) {
            unityActivity.runOnUiThread(() -> unityActivity.resetViewsForInterstitial(unityActivity));
        }
    };

    /**
     * The album map (bucket name to its images) that getPathMap returns, typed.
     */
    @SuppressWarnings("unchecked")
    public HashMap<String, List<ImageData>> getAllAlbum() {
        // The cast checks nothing at runtime, so a wrongly typed key or value fails only where it
        // is used.
        return (HashMap<String, List<ImageData>>) this.pathMap;
    }

    /**
     * The screen opened after showInterstitialAd.
     */
    public enum NextScreen {
        MAIN,
        SETTING_ACTIVITY
    }

    /**
     * After the given delay (ms), shows the all-screen interstitial over the activity in front and
     * then opens the next screen; without a ready ad or a resumed activity the screen opens at once.
     */
    public void showInterstitialAd(long delayMillis, NextScreen nextScreen) {
        // MAIN opens LauncherActivity and SETTING_ACTIVITY opens SettingsActivity; NEW_TASK is
        // needed because the start comes from the application context, not an activity.
        Runnable openNext = () -> {
            Intent intent = new Intent(this, nextScreen == NextScreen.MAIN ? LauncherActivity.class : SettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        };
        // currentActivity and the ad are read when the delay ends, not when this is called, so a
        // screen change during the delay is seen.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Activity activity = currentActivity;
            // No resumed activity, no loaded ad or an ad that is not ready: the next screen opens
            // without an ad.
            if (activity == null || allScreenInterstitial == null || !allScreenInterstitial.isReady()) {
                openNext.run();
                return;
            }
            // Both onNextAction and onAdFailedToShow open the next screen, so navigation goes on
            // whether or not the ad appears.
            AdManager.getInstance().showInterstitial(activity, allScreenInterstitial, new AdCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    openNext.run();
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError error) {
                    super.onAdFailedToShow(error);
                    openNext.run();
                }
            }, true);
        }, delayMillis);
    }

    /**
     * The Unity player of the editor, or null while the editor is not running.
     */
    public UnityPlayer getUnityPlayer() {
        return unityActivity == null ? null : unityActivity.unityPlayer;
    }

    /**
     * Runs from the fetch listener in onCreate, only when the fetch succeeded.
     */
    private void refreshAdConfig() {
        loadRemoteAdIds();
    }

    /**
     * Null before onCreate runs, since instance is assigned there.
     */
    public static MyApplication getInstance() {
        return (MyApplication)instance;
    }

    /**
     * Drops the entry at position from AppUtils.pendingImages and from selectedImages, lowering
     * that image's count first. Any exception is caught and printed, and by then pendingImages may
     * already have lost its entry.
     */
    public void removeSelectedImage(int position) {
        try {
            AppLogger.INSTANCE.debug("P2V", "remove selected images mCropPathMap size " + AppUtils.pendingImages.size());
            AppLogger.INSTANCE.debug("P2V", "remove selected images selectedImages size " + this.selectedImages.size());
            // The two lists are trimmed independently, each by its own size check, so callers must
            // keep their positions aligned.
            if (AppUtils.pendingImages.size() > 0) {
                if (position < AppUtils.pendingImages.size()) {
                    AppUtils.pendingImages.remove(position);
                }
            }

            if (position <= this.selectedImages.size()) {
                // The count drops by one and is floored at zero: 2 → 1, 1 → 0, 0 → -1 → 0.
                int imageCount = ((ImageData)this.selectedImages.get(position)).getImageCount() - 1;
                if (imageCount < 0)
                    imageCount = 0;
                ((ImageData)this.selectedImages.get(position)).setImageCount(imageCount);
                this.selectedImages.remove(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addSelectedImage(ImageData image) {
        this.selectedImages.add(image);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Deletes depth first, because File.delete fails on a non-empty directory; a null file is
     * ignored, and a directory whose listFiles returns null throws NullPointerException, which
     * onCreate catches.
     */
    public void deleteRecursively(File file) {
        if (file != null) {
            if (file.isDirectory()) {
                for (File childFile : Objects.requireNonNull(file.listFiles()))
                    deleteRecursively(childFile);
            }
            // The boolean result is ignored, so a file that is missing or locked is skipped
            // silently.
            file.delete();
        }
    }

    /**
     * Logs only while a network is available; events sent offline are dropped, not queued, and any
     * exception is printed and swallowed.
     */
    public void logAnalyticsEvent(String eventName, Bundle event) {
        try {
            if (AppUtils.isNetworkAvailable(instance)) {
                if (firebaseAnalytics == null)
                    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.logEvent(eventName, event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HashMap getPathMap() {
        return this.pathMap;
    }

    public ArrayList getImageList() {
        return this.imageList;
    }

    /**
     * Returns an empty list for a null or blank key or an empty map; for a non-empty map it
     * returns the key's value, which is null for a missing key. A failed cast is caught, which
     * also leaves the empty list.
     */
    public ArrayList getImagesByKey(String key) {
        ArrayList<String> images = new ArrayList<>();
        try {
            if (key != null && key.trim().length() > 0) {
                if (this.pathMap.size() > 0)
                    images = (ArrayList)getPathMap().get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return images;
    }

    public String getTitle() {
        return this.title;
    }

    public ArrayList getSelectedImages() {
        return this.selectedImages;
    }

    public void hideSystemUi(Activity activityContext) {
        activityContext.getWindow().getDecorView().setSystemUiVisibility(4098);
    }

    /**
     * The remote-config read and the downloader setup each sit in their own try, so a failure in
     * one still lets the other run; StartupTracker and the AppLovin setup have no guard.
     */
    private void initSdks() {
        try {
            AppUtils appPreferences = new AppUtils();
            String strCrashMsg = appPreferences.getRemoteConfigString("enable_crash_by_version");
            String[] arr = strCrashMsg.split("#");

            if (arr.length > 0) {
                for (String x : arr) {
                    if (x != null && x.equalsIgnoreCase("2564"))
                        break;
                }
            }

            // Shares the try with the config read and split, so logging is enabled only when both
            // succeed.
            AppLogger.INSTANCE.enable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new StartupTracker(this).record(StartupTracker.EVENT_START, 0);
        try {
            // Connect and read timeouts are 10000 ms, i.e. 10 seconds each.
            PRDownloader.initialize(this, PRDownloaderConfig.newBuilder()
                    .setConnectTimeout(10000)
                    .setReadTimeout(10000)
                    .build());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Uses instance, which onCreate assigns before calling initSdks.
        AppLovinSdk.getInstance("YOUR_APPLOVIN_SDK_KEY", new AppLovinSdkSettings(instance), instance).initializeSdk();
    }

    private void setupAds() {
        // adSettings is not declared in this class, so it comes from BaseApplication;
        // AdManager.init below receives this object.
        adSettings = new AdSettings(this, "production");

        AdOptions adOptions = new AdOptions(true, getString(StringRes.APP_ID));
        adSettings.setAdOptions(adOptions);

        adSettings.setPrivacyUrl(getString(StringRes.PRIVACY_URL));
        adSettings.setTermsUrl(getString(StringRes.TERMS_URL));
        adSettings.setSupportEmail(getString(StringRes.SUPPORT_EMAIL));

        if (isTestDevice) {
            String android_id = Settings.Secure.getString(MyApplication.this.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The device ID is the upper-cased MD5 hex of ANDROID_ID, added to the settings' test
            // ID list before init.
            String deviceId = md5Hex(android_id).toUpperCase(Locale.getDefault());
            List<String> testDeviceIds = adSettings.getTestDeviceIds();
            testDeviceIds.add(deviceId);
        }

        AdManager.getInstance().init(this, adSettings);

        // Splash ads off and app-open ads on, with the resume-time app-open ad turned off while
        // SplashScreen is in front.
        AdPreferences.getInstance().setSplashAdEnabled(false);
        AdPreferences.getInstance().setAppOpenEnabled(true);

        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashScreen.class);
    }

    /**
     * Returns 32 lower-case hex characters for the 16-byte digest, or null on any exception; the
     * input uses the platform default charset.
     */
    private String md5Hex(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            byte[] digest = md.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF turns a negative byte into 0–255: -1 gives "ff", and 10 gives
                // "a", which the loop pads to "0a".
                String hex = Integer.toHexString(0xFF & b);
                while (hex.length() < 2) hex = "0" + hex;
                hexString.append(hex);
            }
            return hexString.toString();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: initSdks and logAnalyticsEvent read instance.
        instance = this;
        this.adLoading = false;
        this.appInForeground = false;

        this.adConfig = AdConfigStore.from(this);
        initSdks();

        try {
            // "5" gives 5; a non-numeric or null value throws NumberFormatException and falls back
            // to 3.
            interAdFrequency = Integer.parseInt(adConfig.getString("after_how_many_click_display_Inter", "3"));
        } catch (NumberFormatException e) {
            interAdFrequency = 3;
        }

        analytics = FirebaseAnalytics.getInstance(this);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // The listener runs later, after the fetch completes; on failure nothing is refreshed and
        // adConfig keeps what it had stored.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Boolean updated = task.getResult();
                Log.d("RemoteValue", "Config params updated: " + updated);
                refreshAdConfig();
            }
        });

        try {
            // Clears the external cache on every start; a null directory is ignored by
            // deleteRecursively.
            deleteRecursively(getExternalCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Both folders share one try, so an exception on the first skips deleting the second.
            deleteRecursively(new File(getExternalFilesDir(null) + "/il2cpp"));
            deleteRecursively(new File(getExternalFilesDir(null) + "/UnityCache"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ad unit IDs come from string resources here; remote config changes only the keys in
        // adConfig, not these fields.
        appOpenAdId = getString(StringRes.APP_OPEN_ID);
        allScreenBannerId = getString(StringRes.BANNER_ALL_SCREEN_ID);
        remoteValueB = getString(StringRes.REMOTE_VALUE_B);
        songBannerId = getString(StringRes.BANNER_SONG_ID);
        languageNativeId = getString(StringRes.LANGUAGE_NATIVE_ID);
        previewNativeId = getString(StringRes.PREVIEW_NATIVE_ID);
        homeNativeId = getString(StringRes.HOME_NATIVE_ID);
        downloadNativeId = getString(StringRes.DOWNLOAD_NATIVE_ID);
        onboarding2NativeId = getString(StringRes.ONBOARDING2_NATIVE_ID);
        onboarding3NativeId = getString(StringRes.ONBOARDING3_NATIVE_ID);
        wallpaperNativeId = getString(StringRes.WALLPAPER_NATIVE_ID);
        onboarding1NativeId = getString(StringRes.ONBOARDING1_NATIVE_ID);
        onboardingNativeId = getString(StringRes.ONBOARDING_NATIVE_ID);
        createVideoNativeId = getString(StringRes.CREATE_VIDEO_NATIVE_ID);
        startNativeId = getString(StringRes.START_NATIVE_ID);

        wallpaperInterId = getString(StringRes.WALLPAPER_INTER_ID);
        homeInterId = getString(StringRes.HOME_INTER_ID);
        startInterId = getString(StringRes.START_INTER_ID);
        createVideoInterId = getString(StringRes.CREATE_VIDEO_INTER_ID);
        previewInterId = getString(StringRes.PREVIEW_INTER_ID);
        editTextInterId = getString(StringRes.EDIT_TEXT_INTER_ID);
        allScreenInterId = getString(StringRes.ALL_SCREEN_INTER_ID);
        galleryInterId = getString(StringRes.GALLERY_INTER_ID);
        bannerHomeId = getString(StringRes.BANNER_HOME_ID);
        bannerPreviewAdId = getString(StringRes.BANNER_PREVIEW_ID);
        rewardedAdId = getString(StringRes.REWARDED_ID);
        nativeAdUnitId = getString(StringRes.SONG_NATIVE_ID);

        remoteValueZ = getString(StringRes.REMOTE_VALUE_Z);
        remoteValueA = getString(StringRes.REMOTE_VALUE_A);

        // Runs right after the fetch is started, not after it completes, so the ad manager starts
        // with the stored config.
        setupAds();
    }

    /**
     * Copies each listed key from remote config into adConfig, where the load methods read it
     * through AdConfigStore; then it parses the click frequency again from the new value.
     */
    private void loadRemoteAdIds() {
        adConfig.put("inter_for_back_from_wallpaper", remoteConfig.getString("inter_for_back_from_wallpaper"));
        adConfig.put("inter_for_back_from_preview", remoteConfig.getString("inter_for_back_from_preview"));
        adConfig.put("inter_for_create_video", remoteConfig.getString("inter_for_create_video"));
        adConfig.put("inter_for_gallery_screen", remoteConfig.getString("inter_for_gallery_screen"));
        adConfig.put("inter_for_all_screen", remoteConfig.getString("inter_for_all_screen"));
        adConfig.put("banner_all_screen", remoteConfig.getString("banner_all_screen"));
        adConfig.put("banner_preview_screen", remoteConfig.getString("banner_preview_screen"));
        adConfig.put("banner_home_screen", remoteConfig.getString("banner_home_screen"));
        adConfig.put("inter_ad_for_back_from_preview", remoteConfig.getString("inter_ad_for_back_from_preview"));
        adConfig.put("inter_ad_for_edit_text_screen", remoteConfig.getString("inter_ad_for_edit_text_screen"));
        adConfig.put("inter_ad_for_song_screen", remoteConfig.getString("inter_ad_for_song_screen"));
        adConfig.put("inter_ad_for_start_screen", remoteConfig.getString("inter_ad_for_start_screen"));
        adConfig.put("Native_HomeAct", remoteConfig.getString("Native_HomeAct"));
        adConfig.put("Native_gallery", remoteConfig.getString("Native_gallery"));
        adConfig.put("Native_download_dialog", remoteConfig.getString("Native_download_dialog"));
        adConfig.put("Native_StartAct", remoteConfig.getString("Native_StartAct"));
        adConfig.put("Native_or_Collapsible_Song", remoteConfig.getString("Native_or_Collapsible_Song"));
        adConfig.put("Native_Wallpaper", remoteConfig.getString("Native_Wallpaper"));
        adConfig.put("Native_OnBoarding_One", remoteConfig.getString("Native_OnBoarding_One"));
        adConfig.put("Native_preview", remoteConfig.getString("Native_preview"));
        adConfig.put("Native_Create_video", remoteConfig.getString("Native_Create_video"));
        adConfig.put("Native_Language", remoteConfig.getString("Native_Language"));
        adConfig.put("after_how_many_click_display_Inter", remoteConfig.getString("after_how_many_click_display_Inter"));

        try {
            interAdFrequency = Integer.parseInt(adConfig.getString("after_how_many_click_display_Inter", "3"));
        } catch (NumberFormatException e) {
            interAdFrequency = 3;
        }
    }

    @Override
    public void onTrimMemory(int i) {
        // Trims Glide's memory with a fixed level whatever level i the platform passed, then calls
        // the framework method.
        Glide.with(getInstance()).onTrimMemory(60);
        super.onTrimMemory(i);
    }

    /**
     * Loading is skipped only when the value is exactly "off" (case-sensitive); a missing key
     * reads as "0" and loads. Each call starts a new load, and its result replaces
     * startInterstitial.
     */
    public void loadStartInterstitial(Activity activity) {
        if (!AdConfigStore.from(activity).getString("inter_ad_for_start_screen", "0").equals("off")) {
            AdManager.getInstance().loadInterstitial(activity, startInterId, new AdCallback() {
                @Override
                public void onInterstitialLoaded(InterstitialAd ad) {
                    super.onInterstitialLoaded(ad);
                    startInterstitial = ad;
                }
            });
        }
    }

    public void loadPhotoInterstitial(Activity activity) {
        // Loads only while photoInterstitial is null; since the field is set only on success,
        // calls made during a pending load each start another one.
        if (!AdConfigStore.from(this).getString("inter_for_create_video", "0").equals("off")) {
            if(photoInterstitial == null) {
                AdManager.getInstance().loadInterstitial(activity, createVideoInterId, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError i) {
                        super.onAdFailedToLoad(i);
                        Log.d("PhotoInter", "onAdFailedToLoad Photo");
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.d("PhotoInter", "onAdLoaded Photo");
                    }

                    @Override
                    public void onInterstitialLoaded(InterstitialAd ad) {
                        super.onInterstitialLoaded(ad);
                        photoInterstitial = ad;
                    }
                });
            }
        }
    }

    public void loadGalleryInterstitial(Activity activity) {
        Log.d("PhotoInter", "preLoadIntersialAdGallery Call ");
        // Same pattern as loadPhotoInterstitial, with its own key, ID and field.
        if (!AdConfigStore.from(this).getString("inter_for_gallery_screen", "0").equals("off")) {
            if(galleryInterstitial == null) {
                Log.d("PhotoInter", "preLoadIntersialAdGallery Call 2");

                AdManager.getInstance().loadInterstitial(activity, galleryInterId, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError i) {
                        super.onAdFailedToLoad(i);
                        Log.d("PhotoInter", "onAdFailedToLoad Photo");
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onInterstitialLoaded(InterstitialAd ad) {
                        super.onInterstitialLoaded(ad);
                        Log.d("PhotoInter", "onAdLoaded Photo");
                        galleryInterstitial = ad;
                    }
                });
            }
        }
    }

    public void loadAllScreenInterstitial(Activity activity) {
        // Its result is the ad that showInterstitialAd checks; every call starts a fresh load.
        if (!AdConfigStore.from(this).getString("inter_for_all_screen", "0").equals("off")) {
            AdManager.getInstance().loadInterstitial(activity, allScreenInterId, new AdCallback() {
                @Override
                public void onInterstitialLoaded(InterstitialAd ad) {
                    super.onInterstitialLoaded(ad);
                    allScreenInterstitial = ad;
                }
            });
        }
    }

    public void loadHomeNative(Activity activity) {
        // Besides filling homeNativeAd, it logs analytics events for the request, the load, load
        // or show failure, and the impression.
        if (!AdConfigStore.from(this).getString("Native_HomeAct", "0").equals("off")) {
            logAnalyticsEvent("native_home_request", new Bundle());

            AdManager.getInstance().loadNative(activity, getInstance().homeNativeId, AdFormat.SMALL, new AdCallback() {
                @Override
                public void onNativeLoaded(@NonNull NativeAd ad) {
                    super.onNativeLoaded(ad);
                    logAnalyticsEvent("native_home_loaded", new Bundle());
                    getInstance().homeNativeAd.setAd(ad);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError e) {
                    super.onAdFailedToLoad(e);
                    logAnalyticsEvent("native_home_failed_to_loaded", new Bundle());
                    getInstance().homeNativeAd.setAd(null);
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError i) {
                    super.onAdFailedToShow(i);
                    logAnalyticsEvent("native_home_failed_to_showen", new Bundle());
                    getInstance().homeNativeAd.setAd(null);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    logAnalyticsEvent("native_home_impression", new Bundle());
                }


            });
        } else {
            getInstance().homeNativeAd.setAd(null);
        }
    }

    public void loadLanguageNative(Activity activity) {
        // Fills languageNativeAd, or sets it to null on failure or when the key is "off".
        if (!AdConfigStore.from(this).getString("Native_Language", "0").equals("off")) {
            AdManager.getInstance().loadNative(activity, getInstance().languageNativeId, AdFormat.NATIVE, new AdCallback() {
                @Override
                public void onNativeLoaded(@NonNull NativeAd ad) {
                    super.onNativeLoaded(ad);
                    getInstance().languageNativeAd.setAd(ad);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError e) {
                    super.onAdFailedToLoad(e);
                    getInstance().languageNativeAd.setAd(null);
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError i) {
                    super.onAdFailedToShow(i);
                    getInstance().languageNativeAd.setAd(null);
                }
            });
        } else {
            getInstance().languageNativeAd.setAd(null);
        }
    }

    public void loadDownloadNative(Activity activity) {
        // Gated by "Native_Language", the same key as loadLanguageNative, and fills
        // downloadNativeAd using downloadNativeId.
        if (!AdConfigStore.from(this).getString("Native_Language", "0").equals("off")) {
            AdManager.getInstance().loadNative(activity, getInstance().downloadNativeId, AdFormat.NATIVE, new AdCallback() {
                @Override
                public void onNativeLoaded(@NonNull NativeAd ad) {
                    super.onNativeLoaded(ad);
                    getInstance().downloadNativeAd.setAd(ad);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError e) {
                    super.onAdFailedToLoad(e);
                    getInstance().downloadNativeAd.setAd(null);
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError i) {
                    super.onAdFailedToShow(i);
                    getInstance().downloadNativeAd.setAd(null);
                }
            });
        } else {
            getInstance().downloadNativeAd.setAd(null);
        }
    }

    public void loadPreviewNative(Activity activity) {
        // Loads with homeNativeId in NATIVE format and stores the result in previewNativeAd.
        if (!AdConfigStore.from(this).getString("Native_preview", "0").equals("off")) {
            AdManager.getInstance().loadNative(activity, getInstance().homeNativeId, AdFormat.NATIVE, new AdCallback() {
                @Override
                public void onNativeLoaded(@NonNull NativeAd ad) {
                    super.onNativeLoaded(ad);
                    getInstance().previewNativeAd.setAd(ad);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError e) {
                    super.onAdFailedToLoad(e);
                    getInstance().previewNativeAd.setAd(null);
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError i) {
                    super.onAdFailedToShow(i);
                    getInstance().previewNativeAd.setAd(null);
                }
            });
        } else {
            getInstance().previewNativeAd.setAd(null);
        }
    }

    public void loadOnboarding1Native(Activity activity) {
        // On both load success and load failure it starts loadOnboardingNative, so the second
        // onboarding ad is requested only after this one settles; a show failure does not start
        // it.
        if (!AdConfigStore.from(this).getString("Native_OnBoarding_One", "0").equals("off")) {
            AdManager.getInstance().loadNative(activity, getInstance().onboarding1NativeId, AdFormat.SMALL, new AdCallback() {
                @Override
                public void onNativeLoaded(@NonNull NativeAd ad) {
                    super.onNativeLoaded(ad);
                    getInstance().loadOnboardingNative(activity);
                    getInstance().onboarding1NativeAd.setAd(ad);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError e) {
                    super.onAdFailedToLoad(e);
                    getInstance().onboarding1NativeAd.setAd(null);
                    getInstance().loadOnboardingNative(activity);
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError i) {
                    super.onAdFailedToShow(i);
                    getInstance().onboarding1NativeAd.setAd(null);
                }
            });
        } else {
            getInstance().onboarding1NativeAd.setAd(null);
        }
    }
    public void loadOnboardingNative(Activity activity) {
        // Gated by "Native_OnBoarding_One", like the other onboarding loads.
        if (!AdConfigStore.from(this).getString("Native_OnBoarding_One", "0").equals("off")) {
            AdManager.getInstance().loadNative(activity, getInstance().onboardingNativeId, AdFormat.SMALL, new AdCallback() {
                @Override
                public void onNativeLoaded(@NonNull NativeAd ad) {
                    super.onNativeLoaded(ad);
                    getInstance().onboardingNativeAd.setAd(ad);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError e) {
                    super.onAdFailedToLoad(e);
                    getInstance().onboardingNativeAd.setAd(null);
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError i) {
                    super.onAdFailedToShow(i);
                    getInstance().onboardingNativeAd.setAd(null);
                }
            });
        } else {
            getInstance().onboardingNativeAd.setAd(null);
        }
    }
    public void loadOnboarding3Native(Activity activity) {
        // Loads with onboarding2NativeId and stores the result in onboarding3NativeAd, under the
        // same onboarding key.
        if (!AdConfigStore.from(this).getString("Native_OnBoarding_One", "0").equals("off")) {
            AdManager.getInstance().loadNative(activity, getInstance().onboarding2NativeId, AdFormat.SMALL, new AdCallback() {
                @Override
                public void onNativeLoaded(@NonNull NativeAd ad) {
                    super.onNativeLoaded(ad);
                    getInstance().onboarding3NativeAd.setAd(ad);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError e) {
                    super.onAdFailedToLoad(e);
                    getInstance().onboarding3NativeAd.setAd(null);
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError i) {
                    super.onAdFailedToShow(i);
                    getInstance().onboarding3NativeAd.setAd(null);
                }
            });
        } else {
            getInstance().onboarding3NativeAd.setAd(null);
        }
    }

    public void loadStartNative(Activity activity) {
        // Fills startNativeAd with a SMALL-format ad, or sets it to null on failure or when
        // "Native_StartAct" is "off".
        if (!AdConfigStore.from(this).getString("Native_StartAct", "0").equals("off")) {
            AdManager.getInstance().loadNative(activity, getInstance().startNativeId, AdFormat.SMALL, new AdCallback() {
                @Override
                public void onNativeLoaded(@NonNull NativeAd ad) {
                    super.onNativeLoaded(ad);
                    getInstance().startNativeAd.setAd(ad);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError e) {
                    super.onAdFailedToLoad(e);
                    getInstance().startNativeAd.setAd(null);
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError i) {
                    super.onAdFailedToShow(i);
                    getInstance().startNativeAd.setAd(null);
                }
            });
        } else {
            getInstance().startNativeAd.setAd(null);
        }
    }
}
