/*
 * Shows the list of downloaded themes under a toolbar, with an optional bottom banner ad. onCreate
 * inflates the binding and sets it as the content view, then sets up the back button, title,
 * banner and fragment in that order. Every helper reads the binding field, so it must be assigned
 * before any of them runs. Back navigation clears the shared theme-lock flag. It then either
 * notifies a Unity object and finishes, when the screen was opened with a "FROM" extra, or opens
 * the launcher as a new task.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.unity3d.player.UnityPlayer;

import unnamed.AdCallback;
import unnamed.AdConfigStore;
import unnamed.AdManager;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.DownloadedThemeBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringRes;
import unnamed.ThemeListFragment;
import unnamed.ViewIds;

public final class DownloadedThemeActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate. Every reader throws an uninitialized-property exception if it is
     * read before that.
     */
    public DownloadedThemeBinding binding;

    /**
     * The done button is made INVISIBLE rather than GONE, so it keeps its space in the toolbar
     * layout.
     */
    private final void onBackClickedSetup() {
        DownloadedThemeBinding downloadedThemeBinding = binding;
        if (downloadedThemeBinding == null) {
            // This call always throws, so the null assignment after it never runs. The branch only
            // guards against use before onCreate.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            downloadedThemeBinding = null;
        }
        downloadedThemeBinding.toolbar.backButton.setOnClickListener(view -> onBackClicked(this, view));

        DownloadedThemeBinding downloadedThemeBinding2 = binding;
        if (downloadedThemeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            downloadedThemeBinding2 = null;
        }
        downloadedThemeBinding2.toolbar.doneButton.setVisibility(View.INVISIBLE);
    }

    /**
     * A static listener that receives the activity explicitly. It bumps the shared launchCount
     * counter before delegating to onBackPressed.
     */
    public static final void onBackClicked(DownloadedThemeActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MyApplication.launchCount++;
        activity.onBackPressed();
    }

    /**
     * The remote value defaults to "0". Only the exact string "off" hides the container; any other
     * value, the default included, requests a banner.
     */
    private final void loadBannerAd() {
        AdConfigStore adConfig = AdConfigStore.getInstance(this);

        String value = adConfig.getValue("banner_all_screen", "0");
        if (value.equals("off")){
            DownloadedThemeBinding m=binding;
            if (m == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                m = null;
            }
            m.bannerContainer.setVisibility(View.GONE);
        }
        else {
            // Requests a banner with the all-screen unit id at the "Bottom" position. The
            // container stays visible unless loading fails.
            AdManager.getInstance().loadBanner(
                    this,
                    MyApplication.getInstance().allScreenBannerId,
                    "Bottom",
                    new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            AppLogger.INSTANCE.info("Banner","onAdFailedToLoad Banner");
                            DownloadedThemeBinding m=binding;
                            if (m == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                m = null;
                            }
                            // Hides the container on failure so no empty ad space is left at the
                            // bottom.
                            m.bannerContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            AppLogger.INSTANCE.info("Banner","onAdLoaded Banner");
                        }


                    }
            );
        }
    }

    private final void showFragment() {
        // replace swaps whatever sits in frameContainer for a fresh ThemeListFragment. Any
        // exception from the transaction is printed and swallowed, so the screen still opens
        // without the list.
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(ViewIds.frameContainer, new ThemeListFragment())
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void setupTitle() {
        DownloadedThemeBinding downloadedThemeBinding = binding;
        if (downloadedThemeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            downloadedThemeBinding = null;
        }
        downloadedThemeBinding.toolbar.titleText.setText(getString(StringRes.downloadedThemeTitle));
    }

    public final void openLauncher() {
        final Intent intent = new Intent(this, LauncherActivity.class);
        // Starts the launcher with NEW_TASK and then finishes, so this screen is not left on the
        // back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        try {
            // Cleared before either branch so the lock does not survive leaving this screen.
            // super.onBackPressed is never called; finish or openLauncher does the closing.
            AppUtils.themeLocked = false;
            if (getIntent() != null && getIntent().hasExtra("FROM")) {
                String from = getIntent().getStringExtra("FROM");
                AppLogger appLogger = AppLogger.INSTANCE;
                appLogger.debug("P2V", "AllThemeActivity onBackPress from " + from);
                // Tells the Unity "SelectMusic" object to run GetNullReImageSelect with an empty
                // argument before returning to the caller.
                UnityPlayer.UnitySendMessage("SelectMusic", "GetNullReImageSelect", "");
                finish();
            } else {
                openLauncher();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DownloadedThemeBinding downloadedThemeBinding = DownloadedThemeBinding.inflate(getLayoutInflater());
        // Throws if inflate returned null, so the null branch below can never be taken.
        Intrinsics.checkNotNullExpressionValue(downloadedThemeBinding, "inflate(...)");
        binding = downloadedThemeBinding;
        if (downloadedThemeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            downloadedThemeBinding = null;
        }
        setContentView(downloadedThemeBinding.getRoot());
        // These run only after binding is assigned and the content view is set, because each one
        // reads binding.
        onBackClickedSetup();
        setupTitle();
        loadBannerAd();
        showFragment();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        Intrinsics.checkNotNullParameter(outPersistentState, "outPersistentState");
        // The superclass is intentionally not called, so no state is saved here.
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the app-open manager's resume handling every time this screen comes to the
        // front.
        AppOpenManager.getInstance().enableAppResume();
    }

}
