/*
 * Plays videos from the application's shared cropPaths list in a FensterVideoView, with next and
 * previous controls, share buttons and a banner ad. onCreate inflates the binding, then
 * loadVideoFromIntent picks the start index from the "video_info" bundle and asks the media
 * scanner to scan that file. Playback starts only when the scan callback posts playCurrentVideo
 * back to the UI thread. videoIndex, videoList and videoPath are shared state: next and previous
 * move the index and replace videoPath, and shareVideo sends whatever videoPath holds. Back may
 * show the application's shared interstitial before reopening the album, and most taps raise the
 * static MyApplication.launchCount, which a dismissed ad resets to zero.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.malmstein.fenster.view.FensterVideoView;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.data.VideoData;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdCallback;
import unnamed.AdManager;
import unnamed.AdConfigStore;
import unnamed.AppLogger;
import unnamed.FenVideoPlayerBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.StringRes;
import kotlin.Unit;
import unnamed.ViewIds;

public final class FenVideoPlayerActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Position of the current video in videoList. It stays 0 until the intent supplies an index.
     */
    public int videoIndex;
    /**
     * Assigned the same list object as MyApplication.cropPaths, so changes made through either
     * reference are seen by both.
     */
    public ArrayList videoList;
    /**
     * Path or content URI string of the current video. It stays null until a valid index is read,
     * and while it is null shareVideo does nothing.
     */
    public String videoPath;
    public FenVideoPlayerBinding binding;

    // Used by the anonymous ad callbacks to leave the player.
    public static final void returnToAlbum(FenVideoPlayerActivity activity) {
        activity.openVideoAlbum();
    }

    /**
     * Moves forward only while the index is below the last position. With 3 videos, index 1 moves
     * to 2, and at index 2 nothing changes. launchCount still grows on every tap, even at the end
     * of the list.
     */
    public static final void onNextClick(FenVideoPlayerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MyApplication.launchCount++;
        try {
            int i = activity.videoIndex;
            ArrayList list = activity.videoList;
            Intrinsics.checkNotNull(list);
            if (i < list.size() - 1) {
                activity.videoIndex++;
                ArrayList list2 = activity.videoList;
                Intrinsics.checkNotNull(list2);
                // videoPath is updated before setVideo so that sharing afterwards sends the video
                // now playing.
                activity.videoPath = ((VideoData) list2.get(activity.videoIndex)).getVideoFullPath();
                FenVideoPlayerBinding vb = activity.binding;
                Intrinsics.checkNotNull(vb);
                // A plain path string is passed here for every entry, unlike playCurrentVideo,
                // which parses "content:" strings to a Uri first.
                vb.videoView.setVideo(activity.videoPath);
                FenVideoPlayerBinding vb2 = activity.binding;
                Intrinsics.checkNotNull(vb2);
                vb2.videoView.start();
                FenVideoPlayerBinding vb3 = activity.binding;
                Intrinsics.checkNotNull(vb3);
                vb3.videoView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors onNextClick. At index 0 nothing changes; otherwise the index drops by one and that
     * video starts.
     */
    public static final void onPreviousClick(FenVideoPlayerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // launchCount grows before the bounds check, so a tap on the first video still counts.
            MyApplication.launchCount++;
            int i = activity.videoIndex;
            if (i > 0) {
                activity.videoIndex = i - 1;
                ArrayList list = activity.videoList;
                Intrinsics.checkNotNull(list);
                activity.videoPath = ((VideoData) list.get(activity.videoIndex)).getVideoFullPath();
                FenVideoPlayerBinding vb = activity.binding;
                Intrinsics.checkNotNull(vb);
                vb.videoView.setVideo(activity.videoPath);
                FenVideoPlayerBinding vb2 = activity.binding;
                Intrinsics.checkNotNull(vb2);
                vb2.videoView.start();
                FenVideoPlayerBinding vb3 = activity.binding;
                Intrinsics.checkNotNull(vb3);
                vb3.videoView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping the video surface only shows the controller; it does not pause or resume playback.
     */
    public static final void onControllerClick(FenVideoPlayerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FenVideoPlayerBinding vb = activity.binding;
        Intrinsics.checkNotNull(vb);
        vb.mediaController.show();
    }

    /**
     * At the end of a video the controller is shown, and the next video is not started
     * automatically.
     */
    public static final void onVideoCompletion(FenVideoPlayerActivity activity, MediaPlayer mp) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FenVideoPlayerBinding vb = activity.binding;
        Intrinsics.checkNotNull(vb);
        vb.mediaController.show();
    }

    /**
     * CLEAR_TOP reuses an album activity already in the task instead of stacking
     * another one. This player then finishes.
     */
    private final void openVideoAlbum() {
        Intent intent = new Intent(this, VideoAlbumActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_FROM_VIDEO", true);
        startActivity(intent);
        finish();
    }

    /**
     * The scanner's callback may arrive off the UI thread, so playback is posted to the UI thread.
     * The scanned path and Uri are ignored, and videoPath is played instead.
     */
    public static final void onMediaScanned(FenVideoPlayerActivity activity, String s, Uri uri) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.runOnUiThread(() -> playCurrentVideo(activity));
    }

    public static final void playCurrentVideo(FenVideoPlayerActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String str = activity.videoPath;
        Intrinsics.checkNotNull(str);
        if (StringsKt.contains(str, "content:", false)) {
            FenVideoPlayerBinding vb = activity.binding;
            Intrinsics.checkNotNull(vb);
            vb.videoView.setVideo(Uri.parse(activity.videoPath), 0);
        } else {
            FenVideoPlayerBinding vb2 = activity.binding;
            Intrinsics.checkNotNull(vb2);
            vb2.videoView.setVideo(activity.videoPath);
        }
        FenVideoPlayerBinding vb3 = activity.binding;
        Intrinsics.checkNotNull(vb3);
        // start and invalidate run on both branches, after the source is set.
        vb3.videoView.start();
        FenVideoPlayerBinding vb4 = activity.binding;
        Intrinsics.checkNotNull(vb4);
        vb4.videoView.invalidate();
    }

    /**
     * Only the exact config value "off" for "banner_all_screen" hides the container and skips
     * loading. The default "0", or any other value, loads the banner with the application's
     * allScreenBannerId.
     */
    private final void loadBannerAd() {
        if (AdConfigStore.getInstance(this).getString("banner_all_screen", "0").equals("off")) {
            View bannerContainer;
            FenVideoPlayerBinding vb = this.binding;
            if (vb != null) {
                bannerContainer = vb.bannerContainer;
            } else {
                bannerContainer = null;
            }
            Intrinsics.checkNotNull(bannerContainer);
            bannerContainer.setVisibility(View.GONE);
            return;
        }

        AdManager.getInstance().loadBanner(this, MyApplication.getInstance().allScreenBannerId, new AdCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load hides the container, so no empty space is left on screen.
                super.onAdFailedToLoad(error);
                AppLogger.INSTANCE.log("Banner", "onAdFailedToLoad Banner");
                View bannerContainer;
                FenVideoPlayerBinding vb = FenVideoPlayerActivity.getBinding(FenVideoPlayerActivity.this);
                if (vb != null) {
                    bannerContainer = vb.bannerContainer;
                } else {
                    bannerContainer = null;
                }
                Intrinsics.checkNotNull(bannerContainer);
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AppLogger.INSTANCE.log("Banner", "onAdLoaded Banner");
            }
        });
    }

    // Used by the anonymous ad callbacks to reach the binding.
    public static final FenVideoPlayerBinding getBinding(FenVideoPlayerActivity activity) {
        return activity.binding;
    }

    /**
     * The controller is attached both as the media controller and as the play-state listener
     * before any video is set, so it is wired before playback starts. Without the "video_info"
     * extra nothing is loaded and the view stays empty. Any exception is printed and leaves the
     * screen as it is.
     */
    private final void loadVideoFromIntent() {
        try {
            FenVideoPlayerBinding vb = this.binding;
            Intrinsics.checkNotNull(vb);
            FensterVideoView fensterVideoView = vb.videoView;
            FenVideoPlayerBinding vb2 = this.binding;
            Intrinsics.checkNotNull(vb2);
            fensterVideoView.setMediaController(vb2.mediaController);
            FenVideoPlayerBinding vb3 = this.binding;
            Intrinsics.checkNotNull(vb3);
            FensterVideoView fensterVideoView2 = vb3.videoView;
            FenVideoPlayerBinding vb4 = this.binding;
            Intrinsics.checkNotNull(vb4);
            fensterVideoView2.setOnPlayStateListener(vb4.mediaController);
            Intent intent = getIntent();
            if (intent.hasExtra("video_info")) {
                BaseBundle bundle = intent.getBundleExtra("video_info");
                // The index always refers to the shared cropPaths list, not to anything carried in
                // the bundle.
                this.videoList = MyApplication.getInstance().cropPaths;
                Intrinsics.checkNotNull(bundle);
                // getInt gives 0 when "video_index" is absent, so the first video is chosen.
                this.videoIndex = bundle.getInt("video_index");
                ArrayList list = this.videoList;
                Intrinsics.checkNotNull(list);
                // The index is used only when it lies inside the list. With 2 items and index 2,
                // videoPath stays null, so nothing plays and sharing does nothing.
                if (list.size() > this.videoIndex) {
                    ArrayList list2 = this.videoList;
                    Intrinsics.checkNotNull(list2);
                    this.videoPath = ((VideoData) list2.get(this.videoIndex)).getVideoFullPath();
                    AppLogger appLogger = AppLogger.INSTANCE;
                    appLogger.info("Video Player activity path " + this.videoPath);
                    try {
                        String str = this.videoPath;
                        Intrinsics.checkNotNull(str);
                        // Playback is deferred to onMediaScanned instead of starting here.
                        MediaScannerConnection.scanFile(this, new String[]{str}, null, (s, uri) -> onMediaScanned(FenVideoPlayerActivity.this, s, uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.INSTANCE.error("error", Unit.INSTANCE.toString());
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Next, previous, surface taps and completion go to static handlers through lambdas. The five
     * share buttons all route to onClick on this activity, which tells them apart by view id.
     */
    public final void setClickListeners() {
        FenVideoPlayerBinding vb = this.binding;
        Intrinsics.checkNotNull(vb);
        vb.mediaController.nextButton.setOnClickListener(view -> onNextClick(FenVideoPlayerActivity.this, view));
        FenVideoPlayerBinding vb2 = this.binding;
        Intrinsics.checkNotNull(vb2);
        vb2.mediaController.previousButton.setOnClickListener(view -> onPreviousClick(FenVideoPlayerActivity.this, view));
        FenVideoPlayerBinding vb3 = this.binding;
        Intrinsics.checkNotNull(vb3);
        vb3.videoView.setOnClickListener(view -> onControllerClick(FenVideoPlayerActivity.this, view));
        FenVideoPlayerBinding vb4 = this.binding;
        Intrinsics.checkNotNull(vb4);
        vb4.videoView.setOnCompletionListener(mediaPlayer -> onVideoCompletion(FenVideoPlayerActivity.this, mediaPlayer));
        FenVideoPlayerBinding vb5 = this.binding;
        Intrinsics.checkNotNull(vb5);
        vb5.facebookButton.setOnClickListener(this);
        FenVideoPlayerBinding vb6 = this.binding;
        Intrinsics.checkNotNull(vb6);
        vb6.instagramButton.setOnClickListener(this);
        FenVideoPlayerBinding vb7 = this.binding;
        Intrinsics.checkNotNull(vb7);
        vb7.whatsappButton.setOnClickListener(this);
        FenVideoPlayerBinding vb8 = this.binding;
        Intrinsics.checkNotNull(vb8);
        vb8.youtubeButton.setOnClickListener(this);
        FenVideoPlayerBinding vb9 = this.binding;
        Intrinsics.checkNotNull(vb9);
        vb9.shareButton.setOnClickListener(this);
    }

    /**
     * Only NameNotFoundException decides the result: any installed package gives true, whatever
     * the flags are.
     */
    public final boolean isPackageInstalled(String packagename, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packagename, 128);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The interstitial is shown only when the application holds one and it reports ready;
     * otherwise the album opens at once. After a dismissal or a failed show the field is set to
     * null, so the next check finds no ad. Both paths return to the album, but only a dismissal
     * resets launchCount to zero.
     */
    public final void showAdThenExit() {
        if (MyApplication.getInstance().photoInterstitial != null && MyApplication.getInstance().photoInterstitial.isReady()) {
            AdManager.getInstance().showInterstitial(this, MyApplication.getInstance().photoInterstitial, new AdCallback() {
                @Override
                public void onAdDismissed() {
                    super.onAdDismissed();
                    MyApplication.launchCount = 0;
                    MyApplication.getInstance().photoInterstitial = null;
                    FenVideoPlayerActivity.returnToAlbum(FenVideoPlayerActivity.this);
                }

                @Override
                public void onAdFailedToShow(AdError error) {
                    super.onAdFailedToShow(error);
                    MyApplication.getInstance().photoInterstitial = null;
                    FenVideoPlayerActivity.returnToAlbum(FenVideoPlayerActivity.this);
                }
            }, false);
        } else {
            openVideoAlbum();
        }
    }

    /**
     * With a null videoPath nothing happens. The str argument is the package to target, or null
     * for any app.
     */
    public final void shareVideo(String str) {
        if (this.videoPath != null) {
            try {
                FenVideoPlayerBinding vb = this.binding;
                Intrinsics.checkNotNull(vb);
                // While a video plays, the controller is shown and then hidden at once before the
                // chooser opens.
                if (vb.videoView.isPlaying()) {
                    FenVideoPlayerBinding vb2 = this.binding;
                    Intrinsics.checkNotNull(vb2);
                    vb2.mediaController.show();
                    FenVideoPlayerBinding vb3 = this.binding;
                    Intrinsics.checkNotNull(vb3);
                    vb3.mediaController.hide();
                }
                Intent shareVideoIntent = new Intent("android.intent.action.SEND");
                shareVideoIntent.setType("video/*");
                shareVideoIntent.putExtra("android.intent.extra.TITLE", getString(StringRes.appName));
                shareVideoIntent.putExtra("android.intent.extra.TEXT", "Photo Slideshow, Video Maker, Status Maker, Video Maker");
                shareVideoIntent.putExtra("android.intent.extra.SUBJECT", getString(StringRes.appName) + " at here : https://play.google.com/store/apps/details?id=" + getPackageName());
                String str2 = this.videoPath;
                Intrinsics.checkNotNull(str2);
                if (StringsKt.contains(str2, "content://", false)) {
                    shareVideoIntent.putExtra("android.intent.extra.STREAM", Uri.parse(this.videoPath));
                } else {
                    String str3 = this.videoPath;
                    Intrinsics.checkNotNull(str3);
                    shareVideoIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(str3)));
                }
                // The read grant lets the receiving app open the stream URI.
                shareVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // A target package is set only when it is installed. Otherwise, or when str is
                // null, the chooser lists every app that accepts video.
                if (str != null && isPackageInstalled(str, this)) {
                    shareVideoIntent.setPackage(str);
                }
                startActivity(Intent.createChooser(shareVideoIntent, getString(StringRes.shareChooserTitle)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Back counts as a tap and may show an interstitial before reopening the album, instead of
     * simply finishing.
     */
    @Override
    public void onBackPressed() {
        MyApplication.launchCount++;
        showAdThenExit();
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (view.getId() == ViewIds.facebookButton) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_video_share_facebook", new Bundle());
            shareVideo("com.facebook.katana");
        } else if (view.getId() == ViewIds.instagramButton) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_video_share_instagram", new Bundle());
            shareVideo("com.instagram.android");
        } else if (view.getId() == ViewIds.whatsappButton) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_video_share_whatsapp", new Bundle());
            shareVideo("com.whatsapp");
        } else if (view.getId() == ViewIds.youtubeButton) {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_video_share_youtube", new Bundle());
            shareVideo("com.google.android.youtube");
        } else {
            MyApplication.launchCount++;
            new MyApplication().logAnalyticsEvent("tap_video_share", new Bundle());
            shareVideo(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No-title and fullscreen are requested before setContentView, because window
        // features requested after content is set are rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FenVideoPlayerBinding vb = FenVideoPlayerBinding.inflate(getLayoutInflater());
        this.binding = vb;
        Intrinsics.checkNotNull(vb);
        setContentView(vb.getRoot());
        // loadVideoFromIntent, loadBannerAd and setClickListeners all read binding, so they run
        // only after it is set.
        loadVideoFromIntent();
        loadBannerAd();
        setClickListeners();
    }

    @Override
    public void onPause() {
        // Playback is paused when the screen leaves the foreground, and the controller is shown.
        // Errors are only printed.
        super.onPause();
        try {
            FenVideoPlayerBinding vb = this.binding;
            Intrinsics.checkNotNull(vb);
            vb.videoView.pause();
            FenVideoPlayerBinding vb2 = this.binding;
            Intrinsics.checkNotNull(vb2);
            vb2.mediaController.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If MyApplication.unityActivity is null, the task is cleared (CLEAR_TOP, CLEAR_TASK),
     * UnityPlayerActivity starts fresh and this player finishes. The controller is still
     * shown afterwards.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, before the unityActivity check.
        AppOpenManager.getInstance().enableAppResume();
        try {
            if (MyApplication.unityActivity == null) {
                AppLogger.INSTANCE.debug("P2V", "Launcher unity player null");
                Intent intent = new Intent(this, UnityPlayerActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FenVideoPlayerBinding vb = this.binding;
            Intrinsics.checkNotNull(vb);
            vb.mediaController.show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
