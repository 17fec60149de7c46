/*
 * Shows the result of a just-finished creation, named by the shared AppUtils.cachedPath, and lets
 * the user open it, share it, rate the app or send feedback. On create, a file path ending in .jpg
 * or .png is copied into the MediaStore image collection and any other path into the video
 * collection on a background thread, with Next disabled until the save ends. On success the main
 * thread deletes the cached file, swaps cachedPath for the new content URI and puts the item at
 * the front of the application's videoList; sharing and the viewer later read that updated
 * cachedPath. Every click branch bumps the shared MyApplication.launchCount, which decides whether
 * an interstitial comes before opening the viewer. Native ads come either from a LiveData kept on
 * the application or from a fresh load.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ads.qtonz.admob.AppOpenManager;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.Task;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.data.VideoData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Random;
import java.util.concurrent.Executors;

import unnamed.AdCallback;
import unnamed.AdConfigStore;
import unnamed.AdFormat;
import unnamed.AdManager;
import unnamed.AppLogger;
import unnamed.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.DecodeFormat;
import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.InAppRating;
import kotlin.jvm.internal.Lambda;
import unnamed.NativeAd;
import kotlin.jvm.functions.Function1;
import unnamed.PreviewVideoBinding;
import unnamed.RateUsSubBinding;
import com.bumptech.glide.RequestBuilder;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import unnamed.StartupTracker;
import unnamed.AppDirectories;
import unnamed.StringRes;
import kotlin.text.StringsKt;
import unnamed.ThemeRes;
import kotlin.Unit;

public final class PreviewVideoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Inflated in onCreate; every method below that touches views reads it, so none of them may
     * run before onCreate has set it.
     */
    public PreviewVideoBinding binding;

    /**
     * Static accessor that the anonymous ad callbacks in loadNativeAd use to reach the outer
     * activity's binding.
     */
    public static final PreviewVideoBinding getBinding(PreviewVideoActivity activity) {
        return activity.binding;
    }

    /**
     * Routes clicks on these views to onClick, which dispatches on the view id.
     */
    private void setClickListeners() {
        binding.nextButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.videoHint.setOnClickListener(this);
        binding.homeButton.setOnClickListener(this);
        binding.feedbackButton.setOnClickListener(this);
        binding.previewImage.setOnClickListener(this);
        binding.feedbackButton.setOnClickListener(this);
    }

    /**
     * Publishes the cached image into the shared image collection on a new single-thread executor,
     * keeping disk and provider work off the main thread. The caller disables Next first;
     * onSaveFinished, posted on both the failure and the success path, turns it back on.
     */
    public void saveImageAsync() {
        final PreviewVideoActivity previewVideoActivity = this;

        Executors.newSingleThreadExecutor().execute(() -> {
            ContentResolver resolver = previewVideoActivity.getContentResolver();
            Uri imageCollections;
            if (Build.VERSION.SDK_INT >= 29) {
                imageCollections = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            } else {
                imageCollections = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            ContentValues contentValues = new ContentValues();
            // The display name reuses the cache file's own name, e.g. a cachedPath of
            // /cache/abc.jpg gives abc.jpg.
            String filename = new File(AppUtils.cachedPath).getName();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "Grid Images");
            // IS_PENDING 1 keeps the new entry hidden from other apps until the copy ends and the
            // flag is cleared to 0 below.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri game_image_uri = resolver != null ? resolver.insert(imageCollections, contentValues) : null;
            // Copy the cached file into the new MediaStore entry
            try {
                // An IOException here removes the unfinished entry and keeps the cache file, so no
                // empty entry is published or added to videoList.
                FileInputStream fileInputStream = new FileInputStream(AppUtils.cachedPath);
                ParcelFileDescriptor pfd;
                if (resolver != null) {
                    pfd = resolver.openFileDescriptor(game_image_uri, "w");
                } else {
                    pfd = null;
                }
                FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor());
                FileChannel inputChannel = fileInputStream.getChannel();
                FileChannel outputChannel = fileOutputStream.getChannel();
                // Asks the channel to move inputChannel.size() bytes, starting at offset 0, into
                // the descriptor of the new entry.
                inputChannel.transferTo(0, inputChannel.size(), outputChannel);
                fileInputStream.close();
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                resolver.delete(game_image_uri, null, null);
                new Handler(Looper.getMainLooper()).post(previewVideoActivity::onSaveFinished);
                return;
            }

            // Clearing the values first makes the update change only IS_PENDING, which publishes
            // the finished entry.
            contentValues.clear();
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(game_image_uri, contentValues, null, null);


            AppLogger.INSTANCE.debug("P2V", "Preview Video insert video completed");


            // Glide, view updates and the shared path/list updates run on the main thread, so
            // they are posted back to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Runs only after the copy succeeded, so deleting the cache file loses nothing.
                // cachedPath then holds the content URI string, which makes shareToApp pass it
                // as-is instead of going through FileProvider.
                AppDirectories.deletePath(AppUtils.cachedPath);
                AppUtils.cachedPath = game_image_uri.toString();

                VideoData data = new VideoData();
                data.setVideoFullPath(AppUtils.cachedPath);
                // Index 0 puts the new item first, matching the index 0 that openFullScreenViewer
                // passes to the viewer.
                MyApplication.getInstance().videoList.add(0, data);
                AppLogger.INSTANCE.info("Preview Video Activity video moved to " + AppUtils.cachedPath);
                previewVideoActivity.onSaveFinished();
            });
        });
    }

    /**
     * Same flow as saveImageAsync, against the video collection; only the collection and the
     * target folder differ.
     */
    public void saveVideoAsync() {
        final PreviewVideoActivity previewVideoActivity = this;

        Executors.newSingleThreadExecutor().execute(() -> {
            ContentResolver resolver = previewVideoActivity.getContentResolver();
            Uri videoCollections;
            if (Build.VERSION.SDK_INT >= 29) {
                videoCollections = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            } else {
                videoCollections = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }
            ContentValues contentValues = new ContentValues();
            String filename = new File(AppUtils.cachedPath).getName();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
            // themeLocked chooses between the two Movies subfolders below.
            if (AppUtils.themeLocked) {
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + "Instagram Grid");
            } else {
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + "Slideshow");
            }


            contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri game_image_uri = resolver != null ? resolver.insert(videoCollections, contentValues) : null;
            // Copy the cached file into the new MediaStore entry
            try {
                FileInputStream fileInputStream = new FileInputStream(AppUtils.cachedPath);
                ParcelFileDescriptor pfd;
                if (resolver != null) {
                    pfd = resolver.openFileDescriptor(game_image_uri, "w");
                } else {
                    pfd = null;
                }
                FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor());
                FileChannel inputChannel = fileInputStream.getChannel();
                FileChannel outputChannel = fileOutputStream.getChannel();
                inputChannel.transferTo(0, inputChannel.size(), outputChannel);
                fileInputStream.close();
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                resolver.delete(game_image_uri, null, null);
                new Handler(Looper.getMainLooper()).post(previewVideoActivity::onSaveFinished);
                return;
            }
            contentValues.clear();
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(game_image_uri, contentValues, null, null);


            AppLogger.INSTANCE.debug("P2V", "Preview Video insert video completed");

            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).post(() -> {
                AppDirectories.deletePath(AppUtils.cachedPath);
                AppUtils.cachedPath = game_image_uri.toString();
                VideoData data = new VideoData();
                data.setVideoFullPath(AppUtils.cachedPath);
                MyApplication.getInstance().videoList.add(0, data);
                AppLogger.INSTANCE.info("Preview Video Activity video moved to " + AppUtils.cachedPath);
                previewVideoActivity.onSaveFinished();
            });
        });
    }

    /**
     * Callback of requestReviewFlow: the review flow starts only for a successful task with a
     * non-null ReviewInfo, and a failed request is dropped without any message to the user.
     */
    public static final void onReviewFlowReady(ReviewManager manager, PreviewVideoActivity activity, Task task) {
        if (task.isSuccessful()) {
            ReviewInfo result = (ReviewInfo) task.getResult();
            Task launchTask;
            if (result != null) {
                launchTask = manager.launchReviewFlow(activity, result);
            } else {
                launchTask = null;
            }
            if (launchTask != null) {
                launchTask.addOnCompleteListener(completed -> onReviewFlowComplete(completed));
            }
        }
    }

    /**
     * The outcome of the review flow is ignored.
     */
    public static final void onReviewFlowComplete(Task it) {
    }

    public static final void onBackClicked(PreviewVideoActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Send button of the rate dialog. The emptiness check trims the text, so three spaces count as
     * empty and show a toast with the dialog still open, but a non-empty entry is mailed
     * untrimmed.
     */
    public static final void onFeedbackSubmit(RateUsSubBinding rateUsSubBinding, AlertDialog alertDialog,
            PreviewVideoActivity activity, View view) {
        MyApplication.launchCount++;
        String feedback = rateUsSubBinding.feedbackInput.getText().toString();
        if (feedback.trim().length() > 0) {
            new MyApplication().logAnalyticsEvent("tap_share_preview_send_feedback", new Bundle());
            alertDialog.dismiss();
            activity.sendFeedbackEmail(rateUsSubBinding.feedbackInput.getText().toString());
        } else {
            Toast.makeText(activity, activity.getString(StringRes.feedbackEmptyMessage), Toast.LENGTH_SHORT).show();
        }
    }

    public static final void dismissDialog(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    /**
     * Does not call super: it counts the press in launchCount and replaces this screen with the
     * video album instead of returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        MyApplication.launchCount++;
        openVideoAlbum();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.nextButton) {
            MyApplication.launchCount++;

            showInterstitialThenOpen();
            return;
        }

        if (v.getId() == IdRes.facebookShareButton) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_share_preview_facebook", new Bundle());
            new MyApplication().logAnalyticsEvent("tap_video_share_facebook", new Bundle());
            // Passing a package narrows the share to that app when it is installed; otherwise
            // every app that accepts the share appears in the chooser.
            shareToApp("com.facebook.katana");
            return;
        }

        if (v.getId() == IdRes.instagramShareButton) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_share_preview_instagram", new Bundle());
            shareToApp("com.instagram.android");
            return;
        }
        if (v.getId() == IdRes.whatsAppShareButton) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_share_preview_whatsapps", new Bundle());
            shareToApp("com.whatsapp");
            return;
        }



        if (v.getId() == IdRes.youTubeShareButton) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_share_preview_youtube", new Bundle());
            shareToApp("com.google.android.youtube");
            return;


        }

        if (v.getId() == IdRes.generalShareButton) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_share_preview_general", new Bundle());
            // null skips the package filter, so every matching app is offered.
            shareToApp(null);
            return;
        }
        if (v.getId() == IdRes.feedbackButton) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_share_preview_feedback", new Bundle());
            // The bar starts at 5 from setupLayout. 0 stars only shows a toast, any value above 0
            // and below 5 opens the feedback dialog, and 5 sends the user to the store page.
            float rating = binding.ratingBar.getRating();

            if (rating == 0.0f) {
                Toast.makeText(this, "Please fill star to rate us", Toast.LENGTH_LONG).show();
            } else if (rating < 5.0f) {
                new MyApplication().logAnalyticsEvent("tap_share_preview_feedback<5", new Bundle());
                showRateDialog(rating);

            } else {
                new MyApplication().logAnalyticsEvent("tap_share_preview_feedback_5", new Bundle());
                openMarketPage();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PreviewVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters: the binding exists before any helper touches views, and the save starts
        // before setupLayout reads cachedPath. The save's path update is posted to the main looper
        // and cannot run until onCreate returns, so setupLayout still sees the original file path
        // and its extension.
        prepareMediaPreview();
        setupLayout();
        loadNativeAd();
        setClickListeners();
        // Any nonzero remote value enables the random rating prompt, while requestInAppReview
        // below runs on every create.
        if (new AppUtils().getRemoteConfigLong("show_in_app_rating") != 0) {
            showRatingPrompt();
        }
        requestInAppReview();


    }

    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResume();
    }

    /**
     * Image mode sends index 0 as a direct extra to the grid viewer; video mode wraps index 0 and
     * is_from_preview false in a video_info bundle. Both pass KEY FromProgress, and this activity
     * finishes after starting the viewer.
     */
    public void openFullScreenViewer() {
        // Image mode is set to true by prepareMediaPreview for .jpg and .png paths and is not
        // cleared anywhere in this class.
        if (AppUtils.Companion.isImageMode()) {
            Intent intent = new Intent(this, GridImageFullScreenViewerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("video_index", 0);
            intent.putExtra("KEY", "FromProgress");
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, FenVideoPlayerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Bundle bundle = new Bundle();
            bundle.putInt("video_index", 0);
            bundle.putBoolean("is_from_preview", false);

            intent.putExtra("video_info", bundle);
            intent.putExtra("KEY", "FromProgress");
            startActivity(intent);
        }
        finish();
    }

    public void prepareMediaPreview() {
        AppLogger.INSTANCE.debug("P2V", "FenVideo player activity get call path  " + AppUtils.cachedPath);

        // With no path, or below API 29, nothing is copied: the preview loads straight from
        // cachedPath and Next stays enabled. Otherwise the extension picks the collection, e.g.
        // /cache/out.png goes to the image save and /cache/out.mp4 to the video save.
        if (AppUtils.cachedPath == null || Build.VERSION.SDK_INT < 29) {
            loadPreviewImage();
        } else if (AppUtils.cachedPath.endsWith(".jpg") || AppUtils.cachedPath.endsWith(".png")) {
            AppUtils.Companion.setImageMode(true);
            // Next stays disabled until onSaveFinished, so the viewer cannot be opened before
            // cachedPath points at the saved entry.
            binding.nextButton.setEnabled(false);
            saveImageAsync();

        } else {

            binding.nextButton.setEnabled(false);
            saveVideoAsync();

        }
    }

    /**
     * Requests a ReviewInfo on every create; onReviewFlowReady decides whether to launch the flow.
     */
    public void requestInAppReview() {
        final ReviewManager manager = ReviewManagerFactory.create(this);

        Task<ReviewInfo> request = manager.requestReviewFlow();
        PreviewVideoActivity activity = this;
        request.addOnCompleteListener(task -> onReviewFlowReady(manager, activity, task));
    }

    public void showRatingPrompt() {

        try {
            // nextInt(100) yields 0 to 99 and only 51 to 99 pass, so the prompt shows on 49 of
            // every 100 draws.
            if (new Random().nextInt(100) > 50) {
                new MyApplication().logAnalyticsEvent("preview_video_show_rate_dialog", new Bundle());

                // Any exception from attaching or showing is caught below, so a prompt failure
                // cannot break onCreate.
                final InAppRating inAppRating = InAppRating.INSTANCE;
                inAppRating.attach(this);

                inAppRating.show(new InAppRating.RatingCallback() {
                    @Override
                    public void onRatingDismissed() {
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A launch extra named isFromEraser, whatever its value, selects a fresh native ad load;
     * otherwise the ad comes from the previewNativeAd LiveData kept on the application.
     */
    public void loadNativeAd() {
        boolean fromEraser = false;
        if (getIntent().hasExtra("isFromEraser")) {
            fromEraser = true;
        }
        if (!fromEraser) {
            if (MyApplication.getInstance().previewNativeAd != null) {
                // Observed with this activity as lifecycle owner; each emitted value goes through
                // FunctionWrapper to NativeAdHandler, which hides the container on null. When the
                // LiveData itself is null, nothing is observed and the container is left as the
                // layout defines it.
                MyApplication.getInstance().previewNativeAd.observe(this, new FunctionWrapper(new NativeAdHandler()));
            }


        } else {
            // The load is skipped only when Native_preview is exactly off; a missing key reads as
            // 0 and still loads.
            if (!Intrinsics.areEqual(AdConfigStore.get(this).getString("Native_preview", "0"), "off")) {
                AdManager.getInstance().loadNative(this, MyApplication.getInstance().homeNativeId, AdFormat.previewNativeLayout, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A load or show failure hides the container instead of leaving an empty
                        // ad slot.
                        PreviewVideoActivity.getBinding(PreviewVideoActivity.this).adContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToShow(AdError adError) {
                        super.onAdFailedToShow(adError);
                        PreviewVideoActivity.getBinding(PreviewVideoActivity.this).adContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                        super.onNativeAdLoaded(nativeAd);
                        AdManager.getInstance().populateNativeAd(PreviewVideoActivity.this, nativeAd, PreviewVideoActivity.getBinding(PreviewVideoActivity.this).adContainer, PreviewVideoActivity.getBinding(PreviewVideoActivity.this).nativeAdLayout.nativeAdView);
                    }
                });
            } else {
                binding.adContainer.setVisibility(View.GONE);

            }
        }


    }


    /**
     * The interstitial shows only when launchCount is above interAdFrequency and a ready
     * photoInterstitial exists; e.g. a frequency of 3 needs a count of 4 or more. Every path ends
     * in openFullScreenViewer.
     */
    public void showInterstitialThenOpen() {
        AppLogger.INSTANCE.log("AfterCreateInter", "Click Count : " + MyApplication.launchCount);
        if (MyApplication.launchCount > MyApplication.getInstance().interAdFrequency && MyApplication.getInstance().photoInterstitial != null && MyApplication.getInstance().photoInterstitial.isReady()) {
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().photoInterstitial, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // A closed ad is used up: the reference is cleared and the click counter
                    // starts over from 0.
                    MyApplication.getInstance().photoInterstitial = null;
                    MyApplication.launchCount = 0;
                    openFullScreenViewer();
                }

                @Override
                public void onAdFailedToShow(AdError adError) {
                    super.onAdFailedToShow(adError);
                    AppLogger.INSTANCE.log("AfterCreateInter", "onAdFailedToShow : " + MyApplication.launchCount);
                    // A failed show also drops the ad but leaves launchCount unchanged.
                    MyApplication.getInstance().photoInterstitial = null;
                    openFullScreenViewer();
                }
            }, false);
            return;
        }
        AppLogger.INSTANCE.log("AfterCreateInter", "Elase Execute : " + MyApplication.launchCount);
        openFullScreenViewer();
    }



    /**
     * Clears shared creation state on AppUtils and MyApplication (theme-fetch flag, pending and
     * selected images, interstitial counter), then sets title and hint visibility. The extension
     * test mirrors prepareMediaPreview: .png or .jpg gets the image title with the video views
     * hidden; anything else, null included, gets the video layout.
     */
    private void setupLayout() {
        binding.toolbar.rightAction.setVisibility(View.GONE);
        binding.toolbar.backButton.setOnClickListener(view -> onBackClicked(PreviewVideoActivity.this, view));
        StartupTracker.Companion.trackScreen(this);
        AppUtils.fetchingThemes = false;
        AppUtils.pendingImages.clear();
        MyApplication.getInstance().interstitialCounter = 0;

        MyApplication.getInstance().selectedImages.clear();
        // With the default of 5 stars, pressing feedback without touching the bar opens the store
        // page.
        binding.ratingBar.setRating(5.0f);
        if (AppUtils.cachedPath == null || !(AppUtils.cachedPath.endsWith(".png") || AppUtils.cachedPath.endsWith(".jpg"))) {
            binding.toolbar.titleText.setText(getString(StringRes.videoPreviewTitle));
            binding.imageHint.setVisibility(View.VISIBLE);
            binding.videoHint.setVisibility(View.VISIBLE);
            binding.videoPreviewView.setVisibility(View.VISIBLE);
            return;
        }
        binding.toolbar.titleText.setText(getString(StringRes.imagePreviewTitle));
        binding.videoPreviewView.setVisibility(View.GONE);
        binding.videoHint.setVisibility(View.GONE);
        binding.imageHint.setVisibility(View.GONE);
    }

    private void openMarketPage() {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
        startActivity(intent);
    }

    /**
     * getPackageInfo throws NameNotFoundException for an app that is not installed, which maps to
     * false.
     */
    private boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, 128);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds the low-rating dialog. Whole ratings 2 to 4 change the title, 1 prefills the feedback
     * field, and any other value, such as 3.5, keeps the layout's own text.
     */
    private void showRateDialog(float rating) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, ThemeRes.dialogTheme);
        final RateUsSubBinding rateUsSubBinding = RateUsSubBinding.bind(View.inflate(this, AdFormat.rateUsSubLayout, null));
        Intrinsics.checkNotNullExpressionValue(rateUsSubBinding, "bind(...)");
        builder.setView(rateUsSubBinding.getRoot());
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        final AlertDialog alertDialog = dialog;
        dialog.show();
        if (rating == 1.0f) {
            rateUsSubBinding.feedbackInput.setText(getString(StringRes.rateOneMessage));
        } else if (rating == 2.0f) {
            rateUsSubBinding.titleText.setText(getString(StringRes.rateTwoMessage));
        } else if (rating == 3.0f) {
            rateUsSubBinding.titleText.setText(getString(StringRes.rateThreeMessage));
        } else if (rating == 4.0f) {
            rateUsSubBinding.titleText.setText(getString(StringRes.rateFourMessage));
        }
        rateUsSubBinding.cancelButton.setOnClickListener(view -> dismissDialog(alertDialog, view));
        PreviewVideoActivity activity = this;
        rateUsSubBinding.sendButton.setOnClickListener(view -> onFeedbackSubmit(rateUsSubBinding, alertDialog, activity, view));
    }

    /**
     * The MIME type follows what setupLayout showed. A cachedPath already holding a content URI is
     * shared as-is; a plain file path is wrapped through FileProvider with the package name plus
     * .provider as authority, and the read grant lets the target app open either. Any failure,
     * such as a bad path, is caught and only printed.
     */
    private void shareToApp(String appname) {
        try {
            Intent share = new Intent("android.intent.action.SEND");
            String title = "";
            if (binding.videoPreviewView.getVisibility() == View.VISIBLE) {
                share.setType("video/*");
                title = "Share video...";
            } else {
                share.setType("image/*");
                title = "Share images...";
            }
            share.putExtra("android.intent.extra.TITLE", getString(StringRes.appName));
            share.putExtra("android.intent.extra.TEXT", "Photo Slideshow, Video Maker, Status Maker, Video Maker");
            share.putExtra("android.intent.extra.SUBJECT", getString(StringRes.appName) + " at here : https://play.google.com/store/apps/details?id=" + getPackageName());
            if (StringsKt.contains(AppUtils.cachedPath, "content://", false)) {
                share.putExtra("android.intent.extra.STREAM", Uri.parse(AppUtils.cachedPath));
            } else {
                share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(AppUtils.cachedPath)));
            }
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Restricting only to an installed package keeps the chooser from coming up empty when
            // that app is missing.
            if (appname != null && isPackageInstalled(appname, this)) {
                share.setPackage(appname);
            }
            startActivity(Intent.createChooser(share, title));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CLEAR_TOP brings an existing album activity to the top and drops the screens above it; this
     * screen also finishes itself.
     */
    private void openVideoAlbum() {
        Intent intent = new Intent(this, VideoAlbumActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("EXTRA_FROM_VIDEO", true);
        startActivity(intent);
        finish();
    }

    private void sendFeedbackEmail(String feedbackContent) {
        // trimIndent strips the common leading whitespace and the blank first and last lines,
        // leaving the feedback first and the device details after it, with the later fields joined
        // without separators. A feedback line with less indentation lowers how much is stripped,
        // down to nothing.
        String body = StringsKt.trimIndent("\n            " + feedbackContent + "\n            RELEASE :" + Build.VERSION.RELEASE + "\n            VERSION INCREMENTAL : " + Build.VERSION.INCREMENTAL + "VERSION.SDK.NUMBER : " + Build.VERSION.SDK_INT + "MANUFACTURER : " + Build.MANUFACTURER + "MODEL : " + Build.MODEL + "PRODUCT : " + Build.PRODUCT + "\n            ");
        Intent emailIntent = new Intent("android.intent.action.SEND");
        emailIntent.setType("text/html");
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{getString(StringRes.feedbackEmail)});
        emailIntent.putExtra("android.intent.extra.SUBJECT", getString(StringRes.feedbackSubject));
        emailIntent.putExtra("android.intent.extra.TEXT", body);
        startActivity(Intent.createChooser(emailIntent, getString(StringRes.feedbackChooserTitle)));
    }

    /**
     * Ends a save, whether or not it succeeded: the preview reloads and Next, disabled while the
     * save ran, works again.
     */
    private void onSaveFinished() {
        loadPreviewImage();
        binding.nextButton.setEnabled(true);
    }

    /**
     * cachedPath may be a file path or, after a save, a content URI string; Glide loads either
     * through the application context with RGB_565 decoding and a placeholder meanwhile.
     * Clip-to-outline is applied even when there is no path.
     */
    private void loadPreviewImage() {
        if (AppUtils.cachedPath != null) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getApplicationContext()).load(AppUtils.cachedPath).format(DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).dontAnimate()).placeholder(DrawableRes.previewPlaceholder)).into(binding.previewImage);
        }
        binding.previewImage.setClipToOutline(true);
    }

    /**
     * One-argument function handed to FunctionWrapper; invoke casts each LiveData value to
     * NativeAd and returns Unit.
     */
    private final class NativeAdHandler extends Lambda implements Function1 {

        public NativeAdHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object nativeAd) {
            handleAd((NativeAd) nativeAd);
            return Unit.INSTANCE;
        }

        public void handleAd(NativeAd ad) {
            // A null value means no ad is available, so the slot is hidden.
            if (ad == null) {
                binding.adContainer.setVisibility(View.GONE);
                return;
            }
            AdManager.getInstance().populateNativeAd(PreviewVideoActivity.this, ad, binding.adContainer, binding.nativeAdLayout.nativeAdView);

        }
    }
}
