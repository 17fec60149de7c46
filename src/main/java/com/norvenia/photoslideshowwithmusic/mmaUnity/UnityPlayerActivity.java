/*
 * Hosts the Unity player that renders the slideshow preview and surrounds it with native Android
 * panels for images, music, text, themes, filters, effects, zoom and watermark removal. Taps reach
 * onClick, which logs an analytics event, updates panel visibility or starts another activity, and
 * talks to Unity through UnityPlayer.UnitySendMessage with a target object, a method name and a
 * string argument. Unity calls back into public methods such as showTextEditor, setVideoZoomRange,
 * openWatermarkRemoveDialog and onPreviewReady, several of which hop to the UI thread first. State
 * is shared through static fields on MyApplication and AppUtils, and the sticker list, the
 * selected filter and effect indexes and stickerIndex must stay consistent between the text panel
 * and the font adapter. Lifecycle, key, touch and memory events are forwarded to the Unity player
 * so it pauses, resumes and receives input alongside the activity.
 */
package com.norvenia.photoslideshowwithmusic.mmaUnity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.qtonz.admob.AppOpenManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.activity.EraserActivity;
import com.norvenia.photoslideshowwithmusic.activity.ImageEditActivity;
import com.norvenia.photoslideshowwithmusic.activity.ImageSelectionActivity;
import com.norvenia.photoslideshowwithmusic.activity.LanguageActivity;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.activity.MusicSelectionActivity;
import com.norvenia.photoslideshowwithmusic.activity.NotificationDownload;
import com.norvenia.photoslideshowwithmusic.activity.PreviewVideoActivity;
import com.norvenia.photoslideshowwithmusic.data.ThemeData;
import com.norvenia.photoslideshowwithmusic.data.VideoData;
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.UtilsSong;
import com.norvenia.photoslideshowwithmusic.videogallery.VideoGalleryFragment;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AdCallback;
import unnamed.AdConfigStore;
import unnamed.AdFormat;
import unnamed.AdManager;
import unnamed.AppDirectories;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.AnimationRes;
import unnamed.DrawableRes;
import unnamed.EffectAdapter;
import unnamed.FilterAdapter;
import unnamed.FontStyleAdapter;
import unnamed.ImageGridAdapter;
import com.google.gson.JsonSyntaxException;
import unnamed.JsonHelper;
import unnamed.NativeAd;
import unnamed.NotificationHelper;
import unnamed.RewardedCallback;
import unnamed.StartupTracker;
import unnamed.StickerSlot;
import unnamed.StringRes;
import unnamed.ThemeAdapter;
import unnamed.UnityPlayerBinding;
import unnamed.ViewIdRes;

public class UnityPlayerActivity extends AppCompatActivity implements IUnityPlayerLifecycleEvents, View.OnClickListener {

    /**
     * Created in onCreate after the layout is inflated and added at child index 0 of the preview
     * container; most lifecycle and input callbacks dereference it, so they depend on that
     * creation having succeeded.
     */
    public UnityPlayer unityPlayer;
    /**
     * View binding for the whole screen; every panel toggle goes through it, and it is assigned in
     * onCreate before setupListeners, which needs its views to exist.
     */
    public UnityPlayerBinding binding;

    // --- State fields ---
    public int selectedFilterIndex = 1;
    /**
     * Index of the transition effect highlighted in the effect list; onEffectSelected writes it
     * from the tapped view's tag, and resetStickers and onPreviewBackConfirm set it back to 0.
     */
    public int selectedEffectIndex = 0;
    /**
     * Holds one StickerSlot per text sticker; a slot's gridIndex is the chosen font style.
     * addNewStickerSlot inserts into it, closeTextController removes the slot at stickerIndex, and
     * the text watcher sends nothing to Unity while it is empty.
     */
    public final ArrayList stickerList = new ArrayList<>();
    /**
     * Gates setupImageGrid: the bottom image strip is built only while this is true. Unity toggles
     * it through setImageGridEnabled.
     */
    public Boolean imageGridEnabled = true;
    /**
     * Set from the skipRewarded flag when the reward button is tapped, and cleared by both reset
     * methods and by the skip-and-save path.
     */
    public Boolean watermarkRewardPending = false;
    /**
     * Static, so the selected sticker position is one value across every instance of this
     * activity. setupFontStyleAdapter resets it to 0 when it points past the end of stickerList.
     */
    public static int stickerIndex = 0;
    /**
     * Offset added to the zoom seek bar's progress before it is sent to Unity, because a SeekBar's
     * range starts at 0; set together with the bar's maximum in setVideoZoomRange.
     */
    public int zoomMin = 0;
    /**
     * Counts taps on the guide overlay: 0 plays the first hint animation, 1 the second, and any
     * later tap hides the overlay and clears the grid-guide preference.
     */
    public int guideStep = 0;
    /**
     * Theme JSON taken from the "theme" intent extra, used once by openNotificationOrStart and
     * then emptied so later calls open the launcher instead.
     */
    public String notificationTheme;

    // --- Ads ---
    private void loadBannerAd() {
        // The container is made visible first and hidden again only when the remote config is
        // "off" or the ad fails to load, so a slow load leaves the space reserved.
        AppLogger.logger.info("BannerPreview", "Load Banner Ad call");
        findViewById(ViewIdRes.bannerAdContainer).setVisibility(View.VISIBLE);

        // A missing key yields "0", which is not "off", so the banner loads by default.
        String adConfig = AdConfigStore.get(this).getString("banner_preview_screen", "0");
        if (adConfig.equals("off")) {
            findViewById(ViewIdRes.bannerAdContainer).setVisibility(View.GONE);
            return;
        }

        // Loads asynchronously; the callback below runs later, and only the failure path changes
        // the view.
        AdManager.getInstance().loadBanner(this, MyApplication.getInstance().bannerPreviewAdId,
                new AdCallback() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        AppLogger.logger.info("BannerPreview", "onAdLoaded Banner Ad call");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);
                        AppLogger.logger.info("BannerPreview", "onAdFailedToLoad Banner Ad call");
                        // Hiding the container on failure keeps an empty banner slot from covering
                        // the preview.
                        findViewById(ViewIdRes.bannerAdContainer).setVisibility(View.GONE);
                    }
                });
    }

    // --- Setup ---
    private void setupListeners() {
        // Every button registered here routes to onClick, which tells buttons apart by view id.
        binding.topBar.addImageButton.setOnClickListener(this);
        binding.topBar.swapButton.setOnClickListener(this);
        binding.topBar.addMusicButton.setOnClickListener(this);
        binding.topBar.addTextButton.setOnClickListener(this);
        binding.topBar.themesButton.setOnClickListener(this);
        binding.previewBackButton.setOnClickListener(this);
        binding.previewSaveButton.setOnClickListener(this);
        binding.textEditDoneButton.setOnClickListener(this);
        binding.textEditCloseButton.setOnClickListener(this);

        // Sends each edit to Unity as the user types, so the selected sticker's text updates live
        // rather than only on Done.
        binding.textEditField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No sticker exists to receive the text, so nothing is sent.
                if (stickerList.isEmpty()) return;
                // The payload is a JSON object whose "data" array holds the trimmed text, with
                // empty "Bdate" and "Bmonth"; clearing the field sends the placeholder "Some
                // Text.." instead, so a sticker is never left with an empty string.
                if (s != null && s.toString().trim().length() > 0) {
                    UnityPlayer.UnitySendMessage("Select Text", "EditText",
                            "{\"Bdate\":\"\",\"Bmonth\":\"\",\"data\":[\"" + s.toString().trim() + "\"]}");
                } else {
                    UnityPlayer.UnitySendMessage("Select Text", "EditText",
                            "{\"Bdate\":\"\",\"Bmonth\":\"\",\"data\":[\"Some Text..\"]}");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // The lambda passes Done from the soft keyboard to onTextEditorAction, which applies the
        // text and hides the keyboard.
        binding.textEditField.setOnEditorActionListener(
                (v, actionId, event) -> onTextEditorAction(v, actionId, event));

        binding.guideLayout.getRoot().setOnClickListener(this);

        // Progress runs from 0 to max minus min (see setVideoZoomRange), so zoomMin is added back;
        // with min 50 and max 200 the bar spans 0 to 150 and sends 50 to 200.
        binding.zoomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                AppLogger.logger.debug("Video change size " + progress + zoomMin);
                // Fires for programmatic changes as well, so setProgress(0) in onThemeCardClick
                // sends zoomMin when the bar was not already at 0.
                UnityPlayer.UnitySendMessage("SelectVideo", "VideoZoomValueChange",
                        "" + (progress + zoomMin));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    /**
     * Runs once from onCreate after the Unity player exists: it records a theme passed by a
     * notification, prepares bundled assets and, if media permissions are granted, starts an
     * asynchronous file cleanup.
     */
    private void initUnityPlayer() {
        AppLogger.logger.verbose("P2V", "UnityPlayer Init");

        Intent intent = getIntent();
        // Only the extra is captured here; it is acted on later in openNotificationOrStart, after
        // Unity asks for the start screen.
        if (intent.hasExtra("theme")) {
            notificationTheme = intent.getStringExtra("theme");
            AppLogger.logger.verbose("P2V",
                    "unityactivity from notification extra " + AppUtils.themeJson);
        }

        new AppUtils().checkLibs(this);

        // Asset copy failures are printed and ignored, so the activity still starts without the
        // music or font files.
        try {
            new AppUtils().copyMusicAsset(this);
            new AppUtils().copyFontAssets(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cleanup runs only with media permission granted, since it touches shared storage.
        if (AppUtils.hasMediaPermissions(this)) {
            try {
                AppUtils.deleteFilesAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // --- Click handling ---
    @Override
    public void onClick(View view) {
        // Sent on every tap, handled id or not, before any branch runs.
        UnityPlayer.UnitySendMessage("Text Controller", "currentSelectedSticker", "");
        int viewId = view.getId();
        // Every tap counts once; a handled button sets the count to two above its value before the tap
        int clickCount = MyApplication.clickCount;
        // Example: a count of 4 becomes 5 on any tap, and a handled button below raises it to 6;
        // onPreviewBackConfirm compares this count with the interstitial frequency.
        MyApplication.clickCount = clickCount + 1;

        if (viewId == ViewIdRes.addImageButton) {
            MyApplication.clickCount = clickCount + 2;
            new MyApplication().logAnalyticsEvent("tap_preview_add_image", new Bundle());
            openImageSelection();
        } else if (viewId == ViewIdRes.swapButton) {
            MyApplication.clickCount = clickCount + 2;
            // With adsEnabled set, the swap button toggles between the resize panel and the bottom
            // tool list; only one of the two is visible after each tap.
            if (AppUtils.adsEnabled) {
                new MyApplication().logAnalyticsEvent("tap_preview_video_resize", new Bundle());
                if (binding.resizePanel.getVisibility() == View.GONE) {
                    binding.resizePanel.setVisibility(View.VISIBLE);
                    binding.bottomToolList.setVisibility(View.GONE);
                } else {
                    binding.resizePanel.setVisibility(View.GONE);
                    binding.bottomToolList.setVisibility(View.VISIBLE);
                }
            } else {
                new MyApplication().logAnalyticsEvent("tap_preview_swap", new Bundle());
                // Otherwise the tap opens the eraser when isPermissionsReady is true and the image
                // editor when it is false; both refuse to open with no images selected.
                if (AppUtils.isPermissionsReady()) {
                    openEraser();
                } else {
                    openImageEdit();
                }
            }
        } else if (viewId == ViewIdRes.addMusicButton) {
            MyApplication.clickCount = clickCount + 2;
            new MyApplication().logAnalyticsEvent("tap_preview_add_music", new Bundle());
            openMusicSelection();
        } else if (viewId == ViewIdRes.addTextButton) {
            MyApplication.clickCount = clickCount + 2;
            // Three ways to add text: with adsEnabled, Unity is asked for theme data using the
            // first font bundle; with a profile key containing "10", the first font bundle is
            // added straight to the Text Controller; otherwise Unity is asked for theme data with
            // an empty path.
            if (AppUtils.adsEnabled) {
                new MyApplication().logAnalyticsEvent("tap_preview_text_video", new Bundle());
                // The path points into the app's private data directory, where the font bundles
                // are copied by copyFontAssets in initUnityPlayer.
                String fontPath = "/data/data/" + MyApplication.getInstance().getPackageName()
                        + "/fontstyle_new/01FadeEffect.unity3d";
                AppLogger.logger.verbose("P2V", "Click default video add text " + fontPath);
                UnityPlayer.UnitySendMessage("AssetBundle", "getThemeDataFromUnity", "" + fontPath);
            } else if (AppUtils.profileKey.trim().length() > 0
                    && AppUtils.profileKey.contains("10")) {
                new MyApplication().logAnalyticsEvent("tap_preview_text_offline", new Bundle());
                String fontPath = "/data/data/" + MyApplication.getInstance().getPackageName()
                        + "/fontstyle_new/01FadeEffect.unity3d";
                AppLogger.logger.verbose("P2V", "Click default add text " + fontPath);
                UnityPlayer.UnitySendMessage("Text Controller", "AddText", fontPath);
            } else {
                new MyApplication().logAnalyticsEvent("tap_preview_text_slideshow", new Bundle());
                AppLogger.logger.verbose("P2V", "Click download theme add text");
                UnityPlayer.UnitySendMessage("AssetBundle", "getThemeDataFromUnity", "");
            }
        } else if (viewId == ViewIdRes.themesButton) {
            MyApplication.clickCount = clickCount + 2;
            // The top bar is hidden while the theme panel is open and shown again by the back
            // buttons or onMoreThemesClick.
            binding.topBar.getRoot().setVisibility(View.GONE);
            new MyApplication().logAnalyticsEvent("tap_preview_themes", new Bundle());
            if (AppUtils.themeLocked) {
                binding.bottomToolList.setVisibility(View.GONE);
            }
            showThemeList();
        } else if (viewId == ViewIdRes.backButton || viewId == ViewIdRes.themeBackButton) {
            MyApplication.clickCount = clickCount + 2;
            new MyApplication().logAnalyticsEvent("tap_preview_top_backpress", new Bundle());
            binding.topBar.getRoot().setVisibility(View.VISIBLE);
            binding.fontPanel.setVisibility(View.GONE);
            binding.themePanel.setVisibility(View.GONE);
            // The tool list comes back when the profile key contains "10"; themeLocked also brings
            // it back and rebuilds it below.
            if (AppUtils.profileKey.contains("10")) {
                binding.bottomToolList.setVisibility(View.VISIBLE);
            }
            if (AppUtils.themeLocked) {
                binding.bottomToolList.setVisibility(View.VISIBLE);
                setupImageGrid();
            }
        } else if (viewId == ViewIdRes.textDoneButton) {
            MyApplication.clickCount = clickCount + 2;
            new MyApplication().logAnalyticsEvent("tap_preview_text_edit_done", new Bundle());
            // Applies the text only when it is not blank; otherwise the panel stays open.
            applyEditedText();
        } else if (viewId == ViewIdRes.textCloseButton) {
            MyApplication.clickCount = clickCount + 2;
            new MyApplication().logAnalyticsEvent("tap_preview_text_edit_close", new Bundle());
            binding.textEditPanel.setVisibility(View.GONE);
        } else if (viewId == ViewIdRes.guideLayout) {
            MyApplication.clickCount = clickCount + 2;
            // When isPermissionsReady is true this tap ends the drip guide and stores that it was
            // seen; the return skips the step counter.
            if (AppUtils.isPermissionsReady()) {
                binding.guideLayout.getRoot().setVisibility(View.GONE);
                StartupTracker.get(this).putBoolean("show_drip_guide", false);
                return;
            } else if (guideStep == 0) {
                // Step 0 fades in the first hint over one second, then the middle drip panel over
                // another second, then shows the drip hint, each started from the previous
                // animation's end callback so they run in sequence.
                binding.guideLayout.hint1.animate().alpha(1f).setDuration(1000)
                        .setListener(new Animator.AnimatorListener() {
                            public void onAnimationStart(Animator animator) {}
                            public void onAnimationEnd(Animator animator) {
                                binding.guideLayout.dripPanelMiddle.animate().alpha(1f).setDuration(1000)
                                        .setListener(new Animator.AnimatorListener() {
                                            public void onAnimationStart(Animator a) {}
                                            public void onAnimationEnd(Animator a) {
                                                binding.guideLayout.dripHint.setVisibility(View.VISIBLE);
                                            }
                                            public void onAnimationCancel(Animator a) {}
                                            public void onAnimationRepeat(Animator a) {}
                                        });
                            }
                            public void onAnimationCancel(Animator animator) {}
                            public void onAnimationRepeat(Animator animator) {}
                        });
            } else if (guideStep == 1) {
                // Step 1 fades in the second hint and reveals the third when the fade ends.
                binding.guideLayout.hint2.animate().alpha(1f).setDuration(1000)
                        .setListener(new Animator.AnimatorListener() {
                            public void onAnimationStart(Animator animator) {}
                            public void onAnimationEnd(Animator animator) {
                                binding.guideLayout.hint3.setVisibility(View.VISIBLE);
                            }
                            public void onAnimationCancel(Animator animator) {}
                            public void onAnimationRepeat(Animator animator) {}
                        });
            } else {
                // Any tap after the two steps dismisses the grid guide and stores that it was
                // seen, so resetToMainView stops showing it.
                binding.guideLayout.getRoot().setVisibility(View.GONE);
                StartupTracker.get(this).putBoolean("show_grid_guide", false);
            }
            // Incremented for steps 0, 1 and the final dismissal alike; only the permissions-ready
            // branch returns before it.
            guideStep++;
        }
    }

    @Override
    public void onBackPressed() {
        // Back handling is left to the default, so a back press here does not open the preview
        // back dialog.
        super.onBackPressed();
    }

    // --- Panel visibility helpers ---
    public void hideAllPanels() {
        findViewById(ViewIdRes.bannerAdContainer).setVisibility(View.GONE);
        binding.topBar.getRoot().setVisibility(View.GONE);
        binding.textEditPanel.setVisibility(View.GONE);
        binding.fontPanel.setVisibility(View.GONE);
        binding.themePanel.setVisibility(View.GONE);
        binding.bottomToolList.setVisibility(View.GONE);
        binding.resizePanel.setVisibility(View.GONE);
        // Emptying the shared selection makes setupImageGrid build nothing until images are chosen
        // again.
        MyApplication.getInstance().selectedImages.clear();
    }

    /**
     * Builds the horizontal image strip in the bottom tool list, sized to the theme's image count,
     * but only when images are selected and the grid is enabled.
     */
    public final void setupImageGrid() {
        if (MyApplication.getInstance().selectedImages.size() != 0 && imageGridEnabled) {
            // Example: with a default limit of 20 and a theme JSON whose image count is "15", the
            // adapter is built for 15.
            int selLimit = AppUtils.selectionLimit;
            try {
                // The theme's image count overrides the default limit; an empty or non-numeric value
                // keeps the default.
                if (!AppUtils.themeJson.isEmpty()) {
                    ThemeData themeData = (ThemeData) new JsonHelper().getGson()
                            .fromJson(AppUtils.themeJson, ThemeData.class);
                    if (!themeData.getNoOfImages().isEmpty()) {
                        selLimit = Integer.parseInt(themeData.getNoOfImages());
                    }
                }
            } catch (JsonSyntaxException | NumberFormatException e) {
                e.printStackTrace();
            }

            binding.bottomToolList.setVisibility(View.VISIBLE);
            // Fixed at 80dp for thumbnails; setupFilterAdapter reuses the same RecyclerView at
            // 50dp, so whichever ran last decides the height.
            binding.bottomToolList.getLayoutParams().height = AppUtils.dipToPixels(this, 80);
            binding.bottomToolList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            ImageGridAdapter adapter = new ImageGridAdapter(this, selLimit);
            // Each thumbnail's tap goes to onImageGridClick, which reads its position and
            // add-button tags.
            adapter.setOnItemClickListener(view -> onImageGridClick(view));
            binding.bottomToolList.setAdapter(adapter);

            // The strip is built but hidden again while the theme panel is open, so the two do not
            // overlap.
            if (binding.themePanel.getVisibility() == View.VISIBLE) {
                binding.bottomToolList.setVisibility(View.GONE);
            }
        }
    }

    // --- UI utility methods ---

    public void resetToMainView() {
        stickerList.clear();
        selectedFilterIndex = 1;
        loadBannerAd();
        findViewById(ViewIdRes.nativeAdLayout).setVisibility(View.GONE);
        binding.topBar.getRoot().setVisibility(View.VISIBLE);
        binding.fontPanel.setVisibility(View.GONE);
        binding.themePanel.setVisibility(View.GONE);
        binding.textEditPanel.setVisibility(View.GONE);
        binding.bottomToolList.setVisibility(View.GONE);
        binding.watermarkDialog.getRoot().setVisibility(View.GONE);

        // Guide choice: with themeLocked the grid guide shows until its preference is cleared;
        // otherwise the drip guide shows, with only its middle panel and hint, while its
        // preference is unset and isPermissionsReady is true; in every other case both the guide
        // and the tool list are hidden.
        if (AppUtils.themeLocked) {
            setupImageGrid();
            if (StartupTracker.get(this).getBoolean("show_grid_guide", true)) {
                binding.guideLayout.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.guideLayout.getRoot().setVisibility(View.GONE);
            }
        } else if (StartupTracker.get(this).getBoolean("show_drip_guide", true) && AppUtils.isPermissionsReady()) {
            binding.guideLayout.getRoot().setVisibility(View.VISIBLE);
            binding.guideLayout.dripPanelTop.setVisibility(View.GONE);
            binding.guideLayout.dripPanelBottom.setVisibility(View.GONE);
            binding.guideLayout.dripPanelMiddle.setVisibility(View.VISIBLE);
            binding.guideLayout.dripPanelMiddle.setAlpha(1.0f);
            binding.guideLayout.dripHint.setVisibility(View.VISIBLE);
        } else {
            binding.bottomToolList.setVisibility(View.GONE);
            binding.guideLayout.getRoot().setVisibility(View.GONE);
        }

        // Both top-bar buttons are restored because setImageGridEnabled(true) may have hidden the
        // swap button.
        binding.topBar.swapButton.setVisibility(View.VISIBLE);
        binding.topBar.themesButton.setVisibility(View.VISIBLE);
        watermarkRewardPending = false;
        binding.topBar.titleText.setText(StringRes.previewTitle);

        // The subtitle is picked by the permission check and then overridden when adsEnabled is
        // true, which also swaps the title.
        if (AppUtils.isPermissionsReady()) {
            binding.topBar.subtitleText.setText(getString(StringRes.previewSubtitleDrip));
        } else {
            binding.topBar.subtitleText.setText(getString(StringRes.previewSubtitle));
        }

        if (AppUtils.adsEnabled) {
            binding.topBar.subtitleText.setText(getString(StringRes.previewSubtitleVideo));
            binding.topBar.titleText.setText(getString(StringRes.previewTitleVideo));
            // With adsEnabled the filter selection starts at 0 instead of 1, but
            // setupFilterAdapter puts it back to 1 when the current theme name is empty.
            selectedFilterIndex = 0;
        }

        AppLogger.logger.debug("Load Ad IS_VIDEO " + AppUtils.adsEnabled);
        AppLogger.logger.debug("Load Ad DEFAULT_THEME_NAME " + AppUtils.profileKey);

        // The filter strip is built here only with adsEnabled or a profile key containing the
        // literal "10?".
        if (AppUtils.adsEnabled || AppUtils.profileKey.contains("10?")) {
            setupFilterAdapter();
        }

        // The loading overlay is started after the panels are arranged; hideLoadingAnimation
        // removes it.
        startLoadingAnimation();
    }

    /**
     * Performs the same reset as resetToMainView but keeps the banner and native ad views as they
     * are and starts no loading animation; the activity argument is not read.
     */
    public void resetViewsForInterstitial(Activity activity) {
        stickerList.clear();
        selectedFilterIndex = 1;
        binding.topBar.getRoot().setVisibility(View.VISIBLE);
        binding.fontPanel.setVisibility(View.GONE);
        binding.themePanel.setVisibility(View.GONE);
        binding.textEditPanel.setVisibility(View.GONE);
        binding.bottomToolList.setVisibility(View.GONE);
        binding.watermarkDialog.getRoot().setVisibility(View.GONE);

        if (AppUtils.themeLocked) {
            setupImageGrid();
            if (StartupTracker.get(this).getBoolean("show_grid_guide", true)) {
                binding.guideLayout.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.guideLayout.getRoot().setVisibility(View.GONE);
            }
        } else if (StartupTracker.get(this).getBoolean("show_drip_guide", true) && AppUtils.isPermissionsReady()) {
            binding.guideLayout.getRoot().setVisibility(View.VISIBLE);
            binding.guideLayout.dripPanelTop.setVisibility(View.GONE);
            binding.guideLayout.dripPanelBottom.setVisibility(View.GONE);
            binding.guideLayout.dripPanelMiddle.setVisibility(View.VISIBLE);
            binding.guideLayout.dripPanelMiddle.setAlpha(1.0f);
            binding.guideLayout.dripHint.setVisibility(View.VISIBLE);
        } else {
            binding.bottomToolList.setVisibility(View.GONE);
            binding.guideLayout.getRoot().setVisibility(View.GONE);
        }

        binding.topBar.swapButton.setVisibility(View.VISIBLE);
        binding.topBar.themesButton.setVisibility(View.VISIBLE);
        watermarkRewardPending = false;
        binding.topBar.titleText.setText(StringRes.previewTitle);

        if (AppUtils.isPermissionsReady()) {
            binding.topBar.subtitleText.setText(getString(StringRes.previewSubtitleDrip));
        } else {
            binding.topBar.subtitleText.setText(getString(StringRes.previewSubtitle));
        }

        if (AppUtils.adsEnabled) {
            binding.topBar.subtitleText.setText(getString(StringRes.previewSubtitleVideo));
            binding.topBar.titleText.setText(getString(StringRes.previewTitleVideo));
            selectedFilterIndex = 0;
        }

        AppLogger.logger.debug("Load Ad IS_VIDEO " + AppUtils.adsEnabled);
        AppLogger.logger.debug("Load Ad DEFAULT_THEME_NAME " + AppUtils.profileKey);

        if (AppUtils.adsEnabled || AppUtils.profileKey.contains("10?")) {
            setupFilterAdapter();
        }

        Log.d("PhotoInter", "forceShowInterstitial Call ");
    }

    /**
     * Leaves text editing: the filter strip comes back in the tool list, the text and font panels
     * close, and the current sticker's slot is dropped.
     */
    public void closeTextController() {
        setupFilterAdapter();
        binding.textEditPanel.setVisibility(View.GONE);
        binding.fontPanel.setVisibility(View.GONE);
        binding.topBar.getRoot().setVisibility(View.VISIBLE);
        AppLogger.logger.verbose("P2V", "closeTextController sticker index " + stickerIndex);
        AppLogger.logger.verbose("P2V", "closeTextController sticker list size " + stickerList.size());
        // The bounds check keeps remove from throwing when stickerIndex is past the end, for
        // example index 2 with only two slots.
        if (stickerList.size() > stickerIndex) {
            stickerList.remove(stickerIndex);
        }
    }

    /**
     * Adds a slot for a new text sticker and opens the font panel for it; the position depends on
     * how stickerIndex compares with the list size.
     */
    public void addNewStickerSlot() {
        try {
            StickerSlot sticker = new StickerSlot();
            if (stickerList.size() > 0) {
                // When stickerIndex is at or past the end the slot is inserted at that index,
                // otherwise it is appended; with a list of 2 and stickerIndex 2 the slot lands at
                // index 2.
                if (stickerList.size() <= stickerIndex) {
                    stickerList.add(stickerIndex, sticker);
                } else {
                    stickerList.add(sticker);
                }
            } else {
                stickerList.add(sticker);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupFontStyleAdapter();
    }

    /**
     * Called from Unity with the selected sticker's current text; clearing the field first fires
     * the text watcher, which sends the placeholder to Unity if a sticker exists.
     */
    public void showTextEditor(String editText) {
        binding.bottomToolList.setVisibility(View.GONE);
        binding.textEditPanel.setVisibility(View.VISIBLE);
        AppLogger.logger.verbose("P2V", "UnityPlayer editText " + editText);
        binding.textEditField.setText("");
        // Placeholder text is shown as a hint so the field starts empty, and it is echoed to Unity
        // in the same JSON format the watcher uses.
        if (editText.contains("Some Text..")) {
            binding.textEditField.setHint(String.format("%s", editText));
            UnityPlayer.UnitySendMessage("Select Text", "EditText",
                    "{\"Bdate\":\"\",\"Bmonth\":\"\",\"data\":[\"" + editText + "\"]}");
        } else {
            // Real text is put into the field, which fires the text watcher and sends it to Unity
            // again, trimmed.
            binding.textEditField.setText(String.format("%s", editText));
        }
    }

    /**
     * Opens the language screen on the first start, when the stored flag is still "0", and the
     * launcher otherwise; both carry FLAG_ACTIVITY_NEW_TASK.
     */
    public final void openLauncherScreen() {
        String firstTime = StartupTracker.get(this).getString("pref_key_start_first_time", "0");
        if (firstTime != null && firstTime.equals("0")) {
            Intent intent = new Intent(this, LanguageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            // The all-screen interstitial is loaded before the launcher opens;
            // onPreviewBackConfirm shows it only once it reports isLoaded.
            MyApplication.getInstance().loadAllScreenInterstitial(this);
            Intent intent = new Intent(this, LauncherActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Clears both image selections, then runs the notification-or-launcher choice through
     * runOnUiThread so callers on any thread can use it.
     */
    public void openStartScreen() {
        MyApplication.getInstance().selectedImages.clear();
        AppUtils.pendingImages.clear();
        runOnUiThread(() -> openNotificationOrStart());
    }

    /**
     * Entry point once the exported video is ready; the work is posted to the UI thread because it
     * starts an activity.
     */
    public void onPreviewReady() {
        runOnUiThread(() -> runAddPreviewVideo());
    }

    /**
     * Shows the native ad frame and layout and fills them with the create-video native ad unless
     * that ad is configured "off".
     */
    public void preloadCreateVideoAd() {
        AppLogger.logger.info("CreateVideo", "preloadCreateVideoNative call");
        findViewById(ViewIdRes.nativeAdFrame).setVisibility(View.VISIBLE);
        findViewById(ViewIdRes.nativeAdLayout).setVisibility(View.VISIBLE);

        String adConfig = AdConfigStore.get(this).getString("Native_Create_video", "0");
        if (adConfig.equals("off")) {
            // With the ad turned off the layout stays visible and no ad is requested.
            findViewById(ViewIdRes.nativeAdLayout).setVisibility(View.VISIBLE);
            return;
        }

        AdManager.getInstance().loadNative(this, MyApplication.getInstance().createVideoNativeId,
                AdFormat.NATIVE, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);
                        findViewById(ViewIdRes.nativeAdLayout).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailedToShow(AdError error) {
                        super.onAdFailedToShow(error);
                        findViewById(ViewIdRes.nativeAdLayout).setVisibility(View.VISIBLE);
                    }

                    // On load the ad is drawn into the frame with the shimmer placeholder; any
                    // exception from drawing is ignored and the layout keeps whatever it showed.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        try {
                            AdManager.getInstance().populateNativeAd(UnityPlayerActivity.this, nativeAd,
                                    (FrameLayout) findViewById(ViewIdRes.nativeAdFrame),
                                    (ShimmerFrameLayout) findViewById(ViewIdRes.nativeAdShimmer));
                        } catch (Exception e) {}
                    }
                });
    }

    /**
     * Called from Unity when a save is requested. skipRewarded picks the path: true means the user
     * is saving and may remove the watermark with a rewarded ad; false means Unity is only
     * checking the watermark status.
     */
    public void openWatermarkRemoveDialog(boolean skipRewarded) {
        MyApplication.clickCount++;
        AppLogger.logger.debug("openWatermarkRemove Dialog called " + skipRewarded);

        // Creates the output folder before saving so the export has a place to write.
        if (!AppDirectories.photoSlideshowDir.exists()) {
            AppDirectories.photoSlideshowDir.mkdirs();
        }

        new MyApplication().logAnalyticsEvent("tap_preview_remove_watermark", new Bundle());

        // Offline with skipRewarded set, the video is saved with the watermark ("False") at once,
        // since no rewarded ad can be shown.
        if (!AppUtils.isNetworkAvailable(this) && skipRewarded) {
            hideAllPanels();
            UnityPlayer.UnitySendMessage("SelectImage", "SaveVideoWithOutWatermark", "False");
            return;
        }

        // Offline in check mode, Unity is told to stay on the preview and the user is asked to
        // connect.
        if (!AppUtils.isNetworkAvailable(this) && !skipRewarded) {
            UnityPlayer.UnitySendMessage("LoadLib", "Stayhere", "");
            Toast.makeText(this, "Please turn ON your internet.", Toast.LENGTH_LONG).show();
            return;
        }

        binding.watermarkDialog.getRoot().setVisibility(View.VISIBLE);
        binding.watermarkDialog.watermarkText.setText(StringRes.watermarkRemoveText);
        // Each listener captures skipRewarded so the dialog's three actions know which mode opened
        // it: the text starts the rewarded ad, keepButton goes to the skip handler and
        // removeButton to the stay handler.
        binding.watermarkDialog.watermarkText.setOnClickListener(
                (View.OnClickListener) view -> onWatermarkRewardClick(skipRewarded, view));
        binding.watermarkDialog.keepButton.setOnClickListener(
                (View.OnClickListener) view -> onWatermarkDialogSkip(skipRewarded, view));
        binding.watermarkDialog.removeButton.setOnClickListener(
                view -> onWatermarkDialogStay(view));
    }

    /**
     * Opens the eraser only when images are pending or selected; the Unity capture recording is
     * stopped and deleted first.
     */
    public final void openEraser() {
        if (AppUtils.pendingImages.size() > 0 || MyApplication.getInstance().selectedImages.size() > 0) {
            UnityPlayer.UnitySendMessage("AssetBundle", "stopAndDeleteCaptureRecording", "");
            Intent intent = new Intent(this, EraserActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, "No images selected", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the last selected song before the music picker opens.
     */
    public final void openMusicSelection() {
        UtilsSong.last_sel_sound = "";
        UnityPlayer.UnitySendMessage("AssetBundle", "stopAndDeleteCaptureRecording", "");
        Intent intent = new Intent(this, MusicSelectionActivity.class);
        startActivity(intent);
    }

    /**
     * Works out how many images the picker allows, stops the Unity recording and opens the video
     * gallery or the image picker.
     */
    public final void openImageSelection() {
        String limit;
        // Example: theme JSON with an image count of "12" gives "12"; a malformed count gives
        // "50"; with no theme JSON, themeLocked gives selectionLimit and anything else gives "50".
        if (AppUtils.themeJson.length() > 0) {
            try {
                ThemeData themeData = (ThemeData) new JsonHelper().getGson()
                        .fromJson(AppUtils.themeJson, ThemeData.class);
                limit = String.valueOf(Integer.parseInt(themeData.getNoOfImages()));
            } catch (JsonSyntaxException | NumberFormatException e) {
                e.printStackTrace();
                limit = "50";
            }
        } else if (AppUtils.themeLocked) {
            limit = AppUtils.selectionLimit + "";
        } else {
            limit = "50";
        }

        UnityPlayer.UnitySendMessage("AssetBundle", "stopAndDeleteCaptureRecording", "");
        // The interstitial counter is set to 1 here; onPreviewBackConfirm sets it to 0.
        MyApplication.getInstance().interstitialCounter = 1;

        Intent intent;
        // The video gallery receives no limit; only the image picker gets the "NoOfImages" extra.
        if (AppUtils.adsEnabled) {
            intent = new Intent(this, VideoGalleryFragment.class);
        } else {
            intent = new Intent(this, ImageSelectionActivity.class);
            // An empty or non-numeric theme count has already fallen back to 50 above.
            intent.putExtra("NoOfImages", Integer.parseInt(limit));
        }
        startActivity(intent);
    }

    /**
     * Same image-count check as openEraser, but opens the image editor.
     */
    public final void openImageEdit() {
        if (AppUtils.pendingImages.size() > 0 || MyApplication.getInstance().selectedImages.size() > 0) {
            UnityPlayer.UnitySendMessage("AssetBundle", "stopAndDeleteCaptureRecording", "");
            Intent intent = new Intent(this, ImageEditActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, "No images selected", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the theme panel. With a profile key containing "10" and adsEnabled false it fills the
     * effect and filter strips instead; otherwise it lists themes and highlights the current one.
     */
    public final void showThemeList() {
        binding.themePanel.setVisibility(View.VISIBLE);
        int selectedIndex = 0;

        if (!AppUtils.adsEnabled && AppUtils.profileKey.length() > 0
                && AppUtils.profileKey.contains("10")) {
            setupEffectAdapter();
            setupFilterAdapter();
        } else {
            binding.fontPanel.setVisibility(View.GONE);
            binding.themePanel.setVisibility(View.VISIBLE);

            // The panel offers only the themes whose pack is on the device, tested as home's tap
            // does: the pack file, or the downloaded flag.
            ArrayList<ThemeData> downloadedThemes = new ArrayList<>();
            for (ThemeData theme : AppUtils.pendingThemes) {
                if (new File(theme.getMZipSdcardPath()).exists() || theme.isThemeDownloaded()) downloadedThemes.add(theme);
            }

            if (!AppUtils.themeJson.isEmpty()) {
                ThemeData themeData = (ThemeData) new JsonHelper().getGson()
                        .fromJson(AppUtils.themeJson, ThemeData.class);
                if (themeData != null) {
                    // Counts themes until one matches the current name ignoring case: for [A, B,
                    // C] with current B it stops at 1; with no match it ends at the list size, 3.
                    int i = 0;
                    Iterator<ThemeData> iterator = downloadedThemes.iterator();
                    while (iterator.hasNext() && !iterator.next().getThemeName()
                            .equalsIgnoreCase(themeData.getThemeName())) {
                        i++;
                    }
                    selectedIndex = i;
                }
            } else {
                // -1 marks that no theme is current.
                selectedIndex = -1;
            }

            AppLogger.logger.debug("UnityPlayer load theme selectedPosition " + selectedIndex);
            binding.effectList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

            ThemeAdapter adapter;
            if (AppUtils.adsEnabled) {
                // This is the same list object as AppUtils.cachedFolders, so inserting the blank
                // theme changes the shared list; the check on its first entry stops a second
                // insert on later calls.
                ArrayList videoThemes = AppUtils.cachedFolders;
                if (videoThemes.isEmpty()
                        || !((ThemeData) videoThemes.get(0)).getThemeName().equals("Blank Theme")) {
                    ThemeData blankTheme = new ThemeData();
                    blankTheme.setThemeName("Blank Theme");
                    // The blank entry is marked downloaded with an empty thumbnail so the adapter
                    // can offer it without a pack.
                    blankTheme.setVideoOrCard("12");
                    blankTheme.setThemeDownloaded(true);
                    blankTheme.setThumbnailBig("");
                    videoThemes.add(0, blankTheme);
                }

                // The blank theme sits in front, so a selected theme moves one place right
                int adapterIndex = !new AppUtils().getThemeData().getThemeName().isEmpty()
                        ? selectedIndex + 1 : 0;

                adapter = new ThemeAdapter(this, videoThemes, adapterIndex);
                // Only the video theme list gets a card-click listener, which hides the tool list
                // and resets zoom.
                adapter.setOnThemeClickListener(view -> onThemeCardClick(view));
            } else {
                adapter = new ThemeAdapter(this, downloadedThemes, selectedIndex);
            }

            // The hide action closes the panel through onMoreThemesClick for both lists.
            adapter.setOnHideClickListener(view -> onMoreThemesClick(view));
            binding.effectList.setAdapter(adapter);
        }
    }

    /**
     * Puts the exported video at the front of the shared video list when a path exists, then opens
     * the preview screen on the UI thread.
     */
    public final void addVideoAndPreview() {
        AppLogger.logger.verbose("P2V", "Video Path pass " + AppUtils.cachedPath);
        String videoPath = AppUtils.cachedPath;
        if (videoPath != null && !videoPath.isEmpty()) {
            VideoData videoData = new VideoData();
            videoData.setVideoFullPath(AppUtils.cachedPath);
            MyApplication.getInstance().videoList.add(0, videoData);
        }
        runOnUiThread(() -> openPreviewVideo());
    }

    /**
     * Shows the loading overlay with a spinner repeating without end (repeat count -1 is
     * Animation.INFINITE); the hint stays hidden and the content visible.
     */
    public void startLoadingAnimation() {
        binding.loadingOverlay.getRoot().setVisibility(View.VISIBLE);
        binding.loadingOverlay.loadingHint.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(this, AnimationRes.rotate);
        animation.setRepeatCount(-1);
        binding.loadingOverlay.loadingSpinner.startAnimation(animation);
        binding.loadingOverlay.loadingHint.setVisibility(View.GONE);
        binding.loadingOverlay.loadingContent.setVisibility(View.VISIBLE);
    }

    public void hideLoadingAnimation() {
        binding.loadingOverlay.getRoot().setVisibility(View.GONE);
    }

    /**
     * Clears the text stickers and restores the default filter (1) and effect (0) before a save
     * starts.
     */
    public void resetStickers() {
        stickerList.clear();
        selectedFilterIndex = 1;
        selectedEffectIndex = 0;
    }

    public void hideDialogs() {
        binding.backDialog.getRoot().setVisibility(View.GONE);
        binding.watermarkDialog.getRoot().setVisibility(View.GONE);
    }

    /**
     * Shows the rewarded ad in save mode; only a successful reward saves the video without the
     * watermark ("True").
     */
    public void showRewardedAdThenSave() {
        AdManager.getInstance().showRewardedAd(this,
                MyApplication.getInstance().rewardedAdId, new RewardedCallback() {
                    @Override
                    public void onUserEarnedReward(RewardItem item) {}

                    @Override
                    public void onRewardSuccess() {
                        // The click count is reset after a rewarded ad, like after the back
                        // interstitial, so counting toward the next interstitial starts again.
                        MyApplication.clickCount = 0;
                        // The create-video native ad is loaded and the panels hidden before Unity
                        // begins the export.
                        preloadCreateVideoAd();
                        hideAllPanels();
                        resetStickers();
                        UnityPlayer.UnitySendMessage("SelectImage",
                                "SaveVideoWithOutWatermark", "True");
                    }

                    @Override
                    public void onRewardFailed(int errorCode) {
                        // The toast is posted to the UI thread so it is created on the main thread
                        // whichever thread runs the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(UnityPlayerActivity.this,
                                        "something wrong, please try after some time!", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        });
                    }
                });
    }

    /**
     * Shows the rewarded ad in check mode; on success Unity stays on the preview and is told the
     * watermark can go ("True").
     */
    public void showRewardedWatermarkCheck() {
        AdManager.getInstance().showRewardedAd(this,
                MyApplication.getInstance().rewardedAdId, new RewardedCallback() {
                    @Override
                    public void onUserEarnedReward(RewardItem item) {}

                    @Override
                    public void onRewardSuccess() {
                        MyApplication.clickCount = 0;
                        UnityPlayer.UnitySendMessage("LoadLib", "Stayhere", "");
                        UnityPlayer.UnitySendMessage("SelectImage", "CheckWatermarkStatus", "True");
                        // Sets the shared fetchingThemes flag after a reward; it is not read
                        // anywhere else in this activity.
                        AppUtils.fetchingThemes = true;
                    }

                    @Override
                    public void onRewardFailed(int errorCode) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Unity is told to stay even when the ad fails, so the preview
                                // does not wait on the dialog.
                                UnityPlayer.UnitySendMessage("LoadLib", "Stayhere", "");
                                Toast.makeText(UnityPlayerActivity.this,
                                        "something wrong, please try after some time!", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        });
                    }
                });
    }

    /**
     * Opens the leave-preview dialog unless the watermark dialog is already visible; the analytics
     * event is logged before that check.
     */
    public void showPreviewBackDialog() {
        new MyApplication().logAnalyticsEvent("tap_preview_backpress", new Bundle());
        if (binding.watermarkDialog.getRoot().getVisibility() == View.VISIBLE) return;

        binding.backDialog.getRoot().setVisibility(View.VISIBLE);
        // Any views left in the container from an earlier showing are removed before the dialog is
        // reused.
        binding.backDialog.dialogContainer.removeAllViews();

        binding.backDialog.cancelButton.setOnClickListener(view -> onPreviewBackCancel(view));
        binding.backDialog.confirmButton.setOnClickListener(view -> onPreviewBackConfirm(view));
    }

    /**
     * Returns its argument unchanged; onCreate runs the "unity" extra through it and writes the
     * result back.
     */
    public String passThrough(String value) { return value; }

    /**
     * Called from Unity with the video's zoom range; example: min 80 and max 120 give a bar of 0
     * to 40 that sends 80 to 120.
     */
    public void setVideoZoomRange(int min, int max) {
        AppLogger.logger.debug("videoZoomValues from unity min " + min + " max value " + max);
        zoomMin = min;
        binding.zoomSeekBar.setMax(max - min);
    }

    /**
     * Called from Unity. true hides the tool list and the swap button; false shows the swap button
     * and, when isPermissionsReady is false, the tool list unless the theme panel is open.
     */
    public void setImageGridEnabled(Boolean enabled) {
        imageGridEnabled = enabled;
        if (enabled) {
            binding.bottomToolList.setVisibility(View.GONE);
            binding.topBar.swapButton.setVisibility(View.GONE);
        } else {
            if (!AppUtils.isPermissionsReady()) {
                if (binding.themePanel.getVisibility() == View.VISIBLE) {
                    binding.bottomToolList.setVisibility(View.GONE);
                } else {
                    binding.bottomToolList.setVisibility(View.VISIBLE);
                }
            }
            binding.topBar.swapButton.setVisibility(View.VISIBLE);
        }
    }

    // --- Helpers ---

    public final void applyEditedText() {
        // The untrimmed text is sent, while the watcher sends it trimmed; whitespace-only text is
        // ignored and the panel stays open.
        String text = binding.textEditField.getText().toString();
        if (text.trim().length() > 0) {
            UnityPlayer.UnitySendMessage("Select Text", "EditText",
                    "{\"Bdate\":\"\",\"Bmonth\":\"\",\"data\":[\"" + text + "\"]}");
            binding.textEditPanel.setVisibility(View.GONE);
            binding.bottomToolList.setVisibility(View.VISIBLE);
        }
    }

    public final void onFilterSelected(View view) {
        // Adapter items carry their position in the view tag, so parsing it gives the filter
        // index.
        selectedFilterIndex = Integer.parseInt(view.getTag().toString());
    }

    public final void onEffectSelected(View view) {
        selectedEffectIndex = Integer.parseInt(view.getTag().toString());
    }

    /**
     * Stores the tapped font position as text in the current sticker's slot; nothing is stored
     * while the list is empty.
     */
    public final void onFontSelected(View view) {
        int index = Integer.parseInt(view.getTag().toString());
        if (!stickerList.isEmpty()) {
            ((StickerSlot) stickerList.get(stickerIndex)).gridIndex = "" + index;
        }
    }

    /**
     * Thumbnails carry two tags: their position and whether the item is the add button; the add
     * button opens the picker, any other thumbnail sends its position to Unity.
     */
    public final void onImageGridClick(View view) {
        int index = Integer.parseInt(view.getTag(StringRes.tagPosition).toString());
        String opensGallery = view.getTag(StringRes.tagIsAddButton).toString();
        if (opensGallery.equalsIgnoreCase("true")) {
            openImageSelection();
        } else {
            UnityPlayer.UnitySendMessage("videoTimeManager", "imageClick", "" + index);
        }
    }

    public final void openNotificationOrStart() {
        AppLogger.logger.verbose("P2V", "loadLauncherActivity jsonNotificationTheme value " + notificationTheme);
        // A notification theme is used once: it becomes the current theme JSON, the field is
        // emptied and the download screen opens; otherwise the launcher logic runs.
        if (notificationTheme != null && notificationTheme.trim().length() > 0) {
            AppUtils.themeJson = notificationTheme;
            notificationTheme = "";
            AppLogger.logger.verbose("P2V", "load NotificationDownload  ");
            Intent intent = new Intent(this, NotificationDownload.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            openLauncherScreen();
        }
    }

    /**
     * After a theme card is chosen the tool list is hidden and zoom goes back to the bottom of its
     * range.
     */
    public final void onThemeCardClick(View view) {
        binding.bottomToolList.setVisibility(View.GONE);
        binding.zoomSeekBar.setProgress(0);
    }

    /**
     * Closes the theme and resize panels and the tool list and restores the top bar; the tool list
     * comes back only for a profile key containing "10".
     */
    public final void onMoreThemesClick(View view) {
        binding.themePanel.setVisibility(View.GONE);
        binding.resizePanel.setVisibility(View.GONE);
        binding.bottomToolList.setVisibility(View.GONE);
        binding.topBar.getRoot().setVisibility(View.VISIBLE);
        if (AppUtils.profileKey.contains("10")) {
            binding.bottomToolList.setVisibility(View.VISIBLE);
        }
        AppLogger.logger.debug("On click more theme isGrid " + AppUtils.themeLocked);
    }

    public final void runAddPreviewVideo() {
        addVideoAndPreview();
    }

    public final void openPreviewVideo() {
        Intent intent = new Intent(this, PreviewVideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Dismisses the back dialog and tells Unity to stay on the preview.
     */
    public final void onPreviewBackCancel(View view) {
        MyApplication.clickCount++;
        binding.backDialog.getRoot().setVisibility(View.GONE);
        UnityPlayer.UnitySendMessage("LoadLib", "Stayhere", "");
    }

    /**
     * Leaving the preview discards all selected and pending images, the stickers, the filter and
     * effect choices and the crop temp folder before Unity goes back.
     */
    public final void onPreviewBackConfirm(View view) {
        MyApplication.clickCount++;
        MyApplication.getInstance().getSelectedImages().clear();
        AppUtils.pendingImages.clear();
        stickerList.clear();
        selectedFilterIndex = 1;
        selectedEffectIndex = 0;
        AppDirectories.deletePath(AppDirectories.appDir.getAbsoluteFile()
                + File.separator + "CropTempImg");
        binding.backDialog.getRoot().setVisibility(View.GONE);

        // Reset to 0 here; openImageSelection sets it to 1.
        MyApplication.getInstance().interstitialCounter = 0;
        String adConfig = AdConfigStore.get(this).getString("inter_ad_for_back_from_preview", "0");

        // The interstitial only shows when this config is not "off", the tap count is over the
        // frequency and the ad is loaded; otherwise Unity goes back at once.
        if (!adConfig.equalsIgnoreCase("off")) {
            // Example: with a frequency of 3, a tap count of 4 shows the loaded interstitial, and
            // its callback sends GoBack when it closes or fails; a count of 3 goes back at once.
            if (MyApplication.clickCount > MyApplication.getInstance().interAdFrequency
                    && MyApplication.getInstance().allScreenInterstitial != null
                    && MyApplication.getInstance().allScreenInterstitial.isLoaded()) {
                MyApplication app = MyApplication.getInstance();
                AdManager.getInstance().showInterstitial(this, app.allScreenInterstitial,
                        new BackToHomeAdCallback(this), true);
            } else {
                UnityPlayer.UnitySendMessage("LoadLib", "GoBack", "");
            }
        } else {
            UnityPlayer.UnitySendMessage("LoadLib", "GoBack", "");
        }
    }

    /**
     * Handles declining the rewarded ad. Both preview ads are loaded. In save mode the video is
     * saved with the watermark ("False"); in check mode Unity hears the watermark stays and
     * remains on the preview.
     */
    public final void onWatermarkDialogSkip(boolean skipRewarded, View view) {
        MyApplication.clickCount++;
        binding.watermarkDialog.getRoot().setVisibility(View.GONE);
        new MyApplication().logAnalyticsEvent("tap_preview_not_thanks", new Bundle());
        MyApplication.getInstance().loadPreviewNative(this);
        MyApplication.getInstance().loadPhotoInterstitial(this);

        if (skipRewarded) {
            watermarkRewardPending = false;
            hideAllPanels();
            preloadCreateVideoAd();
            resetStickers();
            UnityPlayer.UnitySendMessage("SelectImage", "SaveVideoWithOutWatermark", "False");
        } else {
            UnityPlayer.UnitySendMessage("SelectImage", "CheckWatermarkStatus", "False");
            UnityPlayer.UnitySendMessage("LoadLib", "Stayhere", "");
        }
    }

    /**
     * Records the mode in watermarkRewardPending, closes the dialog and starts the rewarded ad for
     * that mode: save when skipRewarded is true, status check when false.
     */
    public final void onWatermarkRewardClick(boolean skipRewarded, View view) {
        MyApplication.getInstance().loadPreviewNative(this);
        MyApplication.getInstance().loadPhotoInterstitial(this);
        watermarkRewardPending = skipRewarded;
        new MyApplication().logAnalyticsEvent("tap_preview_watch_rewarded_ad", new Bundle());
        binding.watermarkDialog.getRoot().setVisibility(View.GONE);
        binding.watermarkDialog.getRoot().setVisibility(View.GONE);

        if (!skipRewarded) {
            showRewardedWatermarkCheck();
        } else {
            showRewardedAdThenSave();
        }

        // Logged right after the show call, before any reward callback.
        new MyApplication().logAnalyticsEvent("tap_preview_remove_watermark_rewarded_ad_finished",
                new Bundle());
    }

    /**
     * Closes the dialog in check mode: the watermark is kept and Unity stays on the preview.
     */
    public final void onWatermarkDialogStay(View view) {
        MyApplication.clickCount++;
        UnityPlayer.UnitySendMessage("SelectImage", "CheckWatermarkStatus", "False");
        binding.watermarkDialog.getRoot().setVisibility(View.GONE);
        UnityPlayer.UnitySendMessage("LoadLib", "Stayhere", "");
    }

    public final boolean onTextEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE; any other action returns false so the default handling
        // runs.
        if (actionId != 6) return false;
        applyEditedText();
        ((InputMethodManager) view.getContext().getSystemService("input_method"))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Returning true marks the action handled after the text is applied and the keyboard
        // hidden.
        return true;
    }

    // --- Panel population ---

    public final void setupFilterAdapter() {
        // The 21 particle thumbnails are listed in display order; the adapter's highlighted
        // position is selectedFilterIndex.
        ArrayList<Integer> filterIcons = new ArrayList<>();
        filterIcons.add(DrawableRes.particleThumb1);
        filterIcons.add(DrawableRes.particleThumb2);
        filterIcons.add(DrawableRes.particleThumb3);
        filterIcons.add(DrawableRes.particleThumb4);
        filterIcons.add(DrawableRes.particleThumb5);
        filterIcons.add(DrawableRes.particleThumb6);
        filterIcons.add(DrawableRes.particleThumb7);
        filterIcons.add(DrawableRes.particleThumb8);
        filterIcons.add(DrawableRes.particleThumb9);
        filterIcons.add(DrawableRes.particleThumb10);
        filterIcons.add(DrawableRes.particleThumb11);
        filterIcons.add(DrawableRes.particleThumb12);
        filterIcons.add(DrawableRes.particleThumb13);
        filterIcons.add(DrawableRes.particleThumb14);
        filterIcons.add(DrawableRes.particleThumb15);
        filterIcons.add(DrawableRes.particleThumb16);
        filterIcons.add(DrawableRes.particleThumb17);
        filterIcons.add(DrawableRes.particleThumb18);
        filterIcons.add(DrawableRes.particleThumb19);
        filterIcons.add(DrawableRes.particleThumb20);
        filterIcons.add(DrawableRes.particleThumb21);

        try {
            // With no current theme name the highlight goes back to 1; a failure reading the theme
            // is printed and the index kept.
            if (new AppUtils().getThemeData().getThemeName().isEmpty()) {
                selectedFilterIndex = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.bottomToolList.setVisibility(View.VISIBLE);
        // The strip is 50dp here, while setupImageGrid sets 80dp on the same RecyclerView.
        binding.bottomToolList.getLayoutParams().height = AppUtils.dipToPixels(this, 50);
        binding.bottomToolList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        FilterAdapter filterAdapter = new FilterAdapter(this, filterIcons, selectedFilterIndex);
        filterAdapter.setOnItemClickListener(view -> onFilterSelected(view));
        binding.bottomToolList.setAdapter(filterAdapter);

        // With adsEnabled and a profile key set, Unity is reset to particle 0 whenever this strip
        // is rebuilt.
        if (AppUtils.adsEnabled && AppUtils.profileKey.length() > 0) {
            UnityPlayer.UnitySendMessage("AssetBundle", "ChangeParticle", "0");
        }
    }

    /**
     * Fills the effect list with the transition thumbnails and their labels, passed to the adapter
     * as two lists, with selectedEffectIndex highlighted.
     */
    public final void setupEffectAdapter() {
        ArrayList<Integer> effectIcons = new ArrayList<>();
        effectIcons.add(DrawableRes.effectFadeInOut);
        effectIcons.add(DrawableRes.effectColorRings);
        effectIcons.add(DrawableRes.effectPopupHeart);
        effectIcons.add(DrawableRes.effectCirclePopup);
        effectIcons.add(DrawableRes.effectSquareSteps);
        effectIcons.add(DrawableRes.effectGoAround);
        effectIcons.add(DrawableRes.effectFourSlider);
        effectIcons.add(DrawableRes.effectFadeGalaxy);
        effectIcons.add(DrawableRes.effectSquareDiamond);
        effectIcons.add(DrawableRes.effectComboStrips);
        effectIcons.add(DrawableRes.effectStripPickup);
        effectIcons.add(DrawableRes.effectColorShutter);
        effectIcons.add(DrawableRes.effectPaintSplash);
        effectIcons.add(DrawableRes.effectFourCorner);
        effectIcons.add(DrawableRes.effectRandomStripes);
        effectIcons.add(DrawableRes.effectExplode);
        effectIcons.add(DrawableRes.effectFourCornerAlt);

        ArrayList<String> effectNames = new ArrayList<>();
        effectNames.add("fade in out");
        effectNames.add("color rings");
        effectNames.add("popup heart");
        effectNames.add("circle popup");
        effectNames.add("square steps");
        effectNames.add("go around");
        effectNames.add("four slider");
        effectNames.add("fade galaxy");
        effectNames.add("square diamond");
        effectNames.add("combo strips");
        effectNames.add("strip pickup");
        effectNames.add("color shutter");
        effectNames.add("paint splash");
        effectNames.add("four corner");
        effectNames.add("random stripes");
        effectNames.add("explode");
        effectNames.add("four corner");
        effectNames.add("random stripes");
        effectNames.add("four corner");
        effectNames.add("random stripes");

        binding.effectList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        EffectAdapter effectAdapter = new EffectAdapter(this, effectIcons, effectNames, selectedEffectIndex);
        effectAdapter.setOnItemClickListener(view -> onEffectSelected(view));
        binding.effectList.setAdapter(effectAdapter);
    }

    /**
     * Builds the font-style strip for the current sticker: 15 bundle paths and 15 icons in the
     * same order, so position n pairs a bundle with its icon.
     */
    public final void setupFontStyleAdapter() {
        try {
            ArrayList<String> fontPaths = new ArrayList<>();
            String basePath = "/data/data/" + MyApplication.getInstance().getPackageName()
                    + "/fontstyle_new/";
            fontPaths.add(basePath + "01FadeEffect.unity3d");
            fontPaths.add(basePath + "02coloreffect.unity3d");
            fontPaths.add(basePath + "03Clean_Effect.unity3d");
            fontPaths.add(basePath + "04BounceEffect.unity3d");
            fontPaths.add(basePath + "05ColorMotion.unity3d");
            fontPaths.add(basePath + "06ComicEffect.unity3d");
            fontPaths.add(basePath + "07Motion1.unity3d");
            fontPaths.add(basePath + "08Minimal.unity3d");
            fontPaths.add(basePath + "09CylinderEffect.unity3d");
            fontPaths.add(basePath + "10ParticleEffect.unity3d");
            fontPaths.add(basePath + "11Dissolve_Img.unity3d");
            fontPaths.add(basePath + "12Art_Deco.unity3d");
            fontPaths.add(basePath + "13XYEffect.unity3d");
            fontPaths.add(basePath + "14ShadowEffect.unity3d");
            fontPaths.add(basePath + "15YEffect.unity3d");

            ArrayList<Integer> fontIcons = new ArrayList<>();
            fontIcons.add(DrawableRes.fontFadeEffect);
            fontIcons.add(DrawableRes.fontColorEffect);
            fontIcons.add(DrawableRes.fontCleanEffect);
            fontIcons.add(DrawableRes.fontBounceEffect);
            fontIcons.add(DrawableRes.fontColorMotion);
            fontIcons.add(DrawableRes.fontComicEffect);
            fontIcons.add(DrawableRes.fontMotion);
            fontIcons.add(DrawableRes.fontMinimal);
            fontIcons.add(DrawableRes.fontCylinderEffect);
            fontIcons.add(DrawableRes.fontParticleEffect);
            fontIcons.add(DrawableRes.fontDissolve);
            fontIcons.add(DrawableRes.fontArtDeco);
            fontIcons.add(DrawableRes.fontXyEffect);
            fontIcons.add(DrawableRes.fontShadowEffect);
            fontIcons.add(DrawableRes.fontYEffect);

            // The font panel takes the bottom tool list's place while a sticker is edited.
            binding.bottomToolList.setVisibility(View.GONE);
            binding.fontPanel.setVisibility(View.VISIBLE);
            binding.fontStyleList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

            // Keeps stickerIndex in range before get is called; with two slots and index 5 it
            // becomes 0.
            if (stickerIndex >= stickerList.size()) {
                stickerIndex = 0;
            }

            // With no slots the panel opens without a new adapter; any exception in this method is
            // ignored.
            if (stickerList.size() > 0) {
                FontStyleAdapter fontAdapter = new FontStyleAdapter(this, fontIcons, fontPaths,
                        ((StickerSlot) stickerList.get(stickerIndex)).gridIndex);
                fontAdapter.setOnItemClickListener(view -> onFontSelected(view));
                binding.fontStyleList.setAdapter(fontAdapter);
            }
        } catch (Exception e) {}
    }

    // --- Activity lifecycle ---
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Feature 1 is Window.FEATURE_NO_TITLE; it is requested before super.onCreate and
            // setContentView, as window features must be.
            supportRequestWindowFeature(1);
            super.onCreate(savedInstanceState);
            getWindow().setFormat(PixelFormat.RGBX_8888);
            AppLogger.logger.error("my_log", "helllo");
            String unityArg = passThrough(getIntent().getStringExtra("unity"));
            getIntent().putExtra("unity", unityArg);
            binding = UnityPlayerBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            AppLogger.logger.verbose("P2V", "Open UnityPlayerActivity");
            // Publishing the instance on MyApplication lets other screens reach it; onDestroy sets
            // it back to null.
            MyApplication.unityActivity = this;
            // The launcher or language screen is started right away, so this activity keeps
            // running Unity behind it.
            openLauncherScreen();

            unityPlayer = new UnityPlayer(this, this);
            // Index 0 puts the Unity view beneath the other children of the container, so the
            // native panels draw over it.
            binding.previewContainer.addView(unityPlayer, 0);
            unityPlayer.requestFocus();

            initUnityPlayer();
            setupListeners();
            loadBannerAd();
        } catch (Exception e) {
            // Any setup failure is logged and creation continues.
            AppLogger.logger.error("exception", e.getMessage());
        }

        // Outside the try, so Unity receives the device's SDK level even if setup failed.
        UnityPlayer.UnitySendMessage("LoadLib", "checkAndroidVersion", "" + Build.VERSION.SDK_INT);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras before they are forwarded to
        // Unity.
        setIntent(intent);
        unityPlayer.newIntent(intent);
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // When Unity unloads, the task moves to the background.
        moveTaskToBack(true);
    }

    @Override
    public void onUnityPlayerQuitted() {
        // Quitting Unity ends the whole app process.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onDestroy() {
        try {
            AppLogger.logger.verbose("P2V", "Unity Player Activity onDestroy");
            unityPlayer.destroy();
            MyApplication.unityActivity = null;
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unityPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // App-open ads on resume are enabled again here.
        AppOpenManager.getInstance().enableAppResume();
        try {
            AppLogger.logger.verbose("P2V", "Unity Player Activity onResume");
            // Pending notifications are cleared whenever the preview returns to the foreground.
            NotificationHelper.cancelAllNotifications(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            unityPlayer.resume();
            // Rebuilding the grid on resume picks up images chosen in the picker.
            if (AppUtils.themeLocked) {
                setupImageGrid();
            }
            // With adsEnabled the resize panel closes on resume and the tool list shows.
            if (AppUtils.adsEnabled) {
                binding.resizePanel.setVisibility(View.GONE);
                binding.bottomToolList.setVisibility(View.VISIBLE);
            }
            AppLogger.logger.verbose("P2V", "Unity Player Activity onResume completed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Unity resumes on onStart as well as onResume, and pauses on onPause and onStop, so
            // it follows both visibility and focus.
            unityPlayer.resume();
        } catch (Exception e) {}
    }

    @Override
    public void onStop() {
        super.onStop();
        unityPlayer.pause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        unityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // 15 is ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL; only that level is passed on to
        // Unity as low memory.
        if (level == 15) {
            unityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            if (unityPlayer != null) {
                unityPlayer.configurationChanged(newConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        try {
            unityPlayer.windowFocusChanged(hasFocus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            // Action 2 is KeyEvent.ACTION_MULTIPLE, which goes straight to Unity; other key
            // actions reach onKeyDown and onKeyUp through the default dispatch.
            if (event.getAction() == 2) {
                return unityPlayer.injectEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            // Key, touch and generic motion events are all handed to Unity, and its result says
            // whether the event was consumed; if injection throws, false is returned.
            return unityPlayer.injectEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            return unityPlayer.injectEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return unityPlayer.injectEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        try {
            return unityPlayer.injectEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
