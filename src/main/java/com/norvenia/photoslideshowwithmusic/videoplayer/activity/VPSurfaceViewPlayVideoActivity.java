/*
 * Plays local videos on a SurfaceView with MediaPlayer, either stepping through a folder's video
 * list or playing the single Uri handed in by an ACTION_VIEW intent. onCreate loads the folder,
 * builds the helpers and the list, and registers for surface callbacks; surfaceCreated calls
 * preparePlayer, and onVideoPrepared sets orientation, margins and seek bar range, then starts
 * playback and a repeating progress update. Touches on the overlay go to a GestureDetector whose
 * listener turns taps into showing or hiding the controls, horizontal drags into one-second seeks,
 * and vertical drags into brightness steps on the left half or volume steps on the right half.
 * Five CountDownTimers hide the controls and each transient overlay after a delay. Interstitial
 * and banner ads follow AdConfigStore settings, and the interstitial is shown on leaving once the
 * shared launch counter passes a threshold.
 */
package com.norvenia.photoslideshowwithmusic.videoplayer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoDirData;
import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoRes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityVpSurfaceViewPlayVideoBinding;
import unnamed.AdCallback;
import unnamed.AdConfigStore;
import unnamed.AdManager;
import unnamed.AppLogger;
import unnamed.DisplayHelper;
import unnamed.DrawableRes;
import unnamed.InterstitialAd;
import unnamed.StringRes;
import unnamed.VideoLoader;

/**
 * Is its own SurfaceHolder callback, click listener and touch listener, so every control, the
 * surface lifecycle and the raw touch stream all route back into this one object and its shared
 * fields.
 */
public class VPSurfaceViewPlayVideoActivity extends AppCompatActivity implements SurfaceHolder.Callback, View.OnClickListener, View.OnTouchListener {
    /**
     * Set only from the load callback, so it stays null until an ad arrives; exitWithAd checks it
     * before showing anything.
     */
    public InterstitialAd interstitialAd;
    public ActivityVpSurfaceViewPlayVideoBinding binding;
    /**
     * Looked up from VPFolderListActivity.folderMap by folderKey; stays null when no folder is
     * stored under that key.
     */
    public VideoDirData videoFolder;
    public VideoRes selectedVideo;
    /**
     * Static, so it must be assigned before this activity is created; loadFolder reads it during
     * onCreate.
     */
    public static String folderKey;
    /**
     * True only after the user paused with the play/pause button; while set, neither surface
     * recreation nor lifting a finger restarts playback.
     */
    public boolean pausedByUser = false;
    public boolean hasNavigationBar;
    /**
     * Raw list holding VideoRes items; every read casts back to VideoRes.
     */
    public List videoList;
    /**
     * Static position in videoList, read in initComponents to pick the starting video and moved by
     * next/previous; an ACTION_VIEW launch forces it to 0.
     */
    public static int currentIndex;
    public VideoLoader videoLoader;
    public Uri videoUri;
    /**
     * Guards preparePlayer: a player can only be built once the surface exists, because setDisplay
     * needs a live holder.
     */
    public boolean surfaceReady = false;
    /**
     * When true the player plays videoUri instead of selectedVideo's Uri, and reaching the end of
     * playback finishes the activity.
     */
    public boolean launchedFromIntent = false;
    public SurfaceHolder surfaceHolder;
    public MediaPlayer mediaPlayer;

    //For SwipeDetection
    public float swipeThreshold;
    /**
     * Created anew by each startProgressUpdates call; onDestroy removes progressRunnable from it.
     */
    public Handler progressHandler;
    public Runnable progressRunnable;
    public DisplayHelper displayHelper;

    /**
     * Last size reported by the player, kept so a scale-mode change or configuration change can
     * relay out the surface without a new size event.
     */
    public int videoWidth, videoHeight;
    public boolean controlsVisible = false;
    public boolean isFullscreen = false;
    /**
     * Accumulators for scroll distance since the last triggered action; they start at 0, and
     * onScroll treats 0 as the first event of the session, so each reset after an action sets a
     * small nonzero value instead.
     */
    public float verticalDelta = 0f;
    public float horizontalDelta = 0f;
    /**
     * Scrolls that begin within this many pixels (24 dp) of any screen edge are ignored by
     * onScroll.
     */
    public float edgeMargin;
    public GestureDetector gestureDetector;
    /**
     * The label shown to the user is also the mode value passed to layoutVideo, so these strings
     * must match what the surface view expects.
     */
    public final String[] scaleModes = {"Fit Screen", "Stretch", "Crop", "100%"};
    public int scaleModeIndex = 0;
    public AudioManager audioManager;
    /**
     * Upper bound for STREAM_MUSIC, used as the volume seek bar max and as the ceiling in
     * increaseVolume.
     */
    public int maxVolume;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVpSurfaceViewPlayVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadInterstitialAd(this);
        loadFolder();
        initComponents();
        loadBannerAd();
        handleIntent();

        setupListeners();
    }

    private void setupListeners() {
        binding.touchLayer.setOnTouchListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.btnPlayPause.setOnClickListener(this);
        binding.btnPrevious.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnRotate.setOnClickListener(this);
        binding.btnFullscreen.setOnClickListener(this);
        binding.btnExitFullscreen.setOnClickListener(this);
        binding.btnScaleMode.setOnClickListener(this);

        // Only drags by the user seek; programmatic setProgress calls from the progress loop
        // arrive with fromUser false and are ignored, so they do not feed back into seekTo.
        binding.videoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Progress is in milliseconds because onVideoPrepared sets the bar's max to
                    // the duration, so it can be passed straight to seekTo.
                    getMediaPlayer(VPSurfaceViewPlayVideoActivity.this).seekTo(progress);
                    triggerSeekOverlay(VPSurfaceViewPlayVideoActivity.this);
                    refreshTimeLabel(VPSurfaceViewPlayVideoActivity.this, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Returns the direction of travel from the first point to the second in degrees,
     * counter-clockwise from the positive x axis, with y flipped so that up on screen is 90.
     * Example: a pure rightward move gives atan2(0, +dx) = 0, plus PI gives 180°, plus 180 gives
     * 360, mod 360 gives 0; an upward move (y2 < y1) gives atan2(+dy, 0) = 90°, then 270, then 450
     * mod 360 = 90. The added PI and the added 180 cancel, leaving the plain atan2 angle moved
     * into [0, 360).
     */
    public double calculateAngle(float x1, float y1, float x2, float y2) {

        // angle in radians
        double angleRadians = Math.atan2(y1 - y2, x2 - x1) + Math.PI;
        double angleDegress = angleRadians * 180 / Math.PI;

        // normalise in to range [0, 360)
        angleDegress = (angleDegress + 180) % 360;

        return angleDegress;
    }

    /**
     * Inner listener fed by onTouch; it reads and writes the activity's delta fields and reaches
     * other members through the static trigger and accessor methods.
     */
    public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Maps the drag from (x1, y1) to (x2, y2) onto one of four directions via calculateAngle
         * and SwipeDirection.fromAngle.
         */
        public SwipeDirection getSwipeDirection(float x1, float y1, float x2, float y2) {

            double angle = calculateAngle(x1, y1, x2, y2);

            return SwipeDirection.fromAngle(angle);
        }

        /**
         * Seeks by one second from the seek bar's progress rather than the player's position.
         * Because onScroll adds GestureDetector's distanceX, which is previous x minus current x,
         * a positive horizontalDelta means the finger moved left, so left drags seek backward and
         * right drags seek forward. The player is paused first; onTouch resumes it on ACTION_UP
         * unless the user paused it.
         */
        public void onSwipe() {
            //Get SeekBar current progress
            long currentPosition = (long) binding.videoSeekBar.getProgress();
            AppLogger.logger.log("seekForward -> onSwipe currentPosition " + currentPosition);
            if (horizontalDelta > 0) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                seekBackwardFromSwipe(VPSurfaceViewPlayVideoActivity.this, currentPosition);
            } else {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                seekForwardFromSwipe(VPSurfaceViewPlayVideoActivity.this, currentPosition);
            }
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            AppLogger.logger.log("MyGestureListener -- onDoubleTap");
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            AppLogger.logger.log("MyGestureListener -- onDoubleTapEvent");
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            AppLogger.logger.log("MyGestureListener -- onDown");
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            AppLogger.logger.log("MyGestureListener -- onFling");
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            AppLogger.logger.log("MyGestureListener -- onLongPress");

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceXVal, float distanceYVal) {
            AppLogger.logger.log("MyGestureListener -- onScroll");

            if (!isFullscreen) {

                // First scroll after creation sees both accumulators at 0; it seeds them with a
                // tiny nonzero value and consumes nothing, so later checks of the accumulator's
                // sign see a real direction.
                if (verticalDelta == 0 || horizontalDelta == 0) {
                    verticalDelta = 0.0001f;
                    horizontalDelta = 0.0001f;
                    return false;
                }

                // Start points inside the edge margin on any side are rejected, measured against
                // the full display size from getScreenWidth and getScreenHeight.
                if (e1.getY() < edgeMargin || e1.getX() < edgeMargin || e1.getY() > getScreenHeight(VPSurfaceViewPlayVideoActivity.this) - edgeMargin || e1.getX() > getScreenWidth(VPSurfaceViewPlayVideoActivity.this) - edgeMargin) {
                    return false;
                } else {

                    SwipeDirection swipeDirection = getSwipeDirection(e1.getX(), e1.getY(), e2.getX(), e2.getY());
                    if (swipeDirection.equals(SwipeDirection.left) || swipeDirection.equals(SwipeDirection.right)) {

                        horizontalDelta += distanceXVal;

                        if (Math.abs(horizontalDelta) >= swipeThreshold) {
                            onSwipe();
                            // Reset to a small nonzero value rather than 0 so the first-scroll
                            // branch above is not taken again.
                            horizontalDelta = 0.0001f;
                        }
                    } else {
                        verticalDelta += distanceYVal;

                        if (Math.abs(verticalDelta) >= swipeThreshold) {
                            // 2.5 / 5 is one half: drags starting on the left half adjust
                            // brightness and those on the right half adjust volume. A start point
                            // exactly on the midline matches neither test.
                            if (e1.getX() < getScreenWidth(VPSurfaceViewPlayVideoActivity.this) * 2.5 / 5) {
                                triggerBrightnessIndicator(VPSurfaceViewPlayVideoActivity.this);
                                triggerBrightnessAdjust(VPSurfaceViewPlayVideoActivity.this);
                                verticalDelta = 0.001f;
                            }
                            if (e1.getX() > getScreenWidth(VPSurfaceViewPlayVideoActivity.this) * 2.5 / 5) {
                                triggerVolumeAdjust(VPSurfaceViewPlayVideoActivity.this);
                                verticalDelta = 0.001f;
                            }
                        }
                    }
                }
            }
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
            AppLogger.logger.log("MyGestureListener -- onShowPress");
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            AppLogger.logger.log("MyGestureListener -- onSingleTapConfirmed");
            triggerTapToggle(VPSurfaceViewPlayVideoActivity.this);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            AppLogger.logger.log("MyGestureListener -- onSingleTapUp");
            return true;
        }
    }

    /**
     * Four drag directions; only left and right are compared directly in onScroll, and up and down
     * both fall to the vertical branch.
     */
    public enum SwipeDirection {
        up, down, left, right;

        public static SwipeDirection[] allDirections() {
            return new SwipeDirection[]{up, down, left, right};
        }

        /**
         * Half-open bands: up is [45, 135), right is [0, 45) or [315, 360), down is [225, 315),
         * and everything else, i.e. [135, 225), is left. Example: 100° is up, 200° is left, 330°
         * is right.
         */
        public static SwipeDirection fromAngle(double angle) {
            if (isInRange(angle, 45, 135)) {
                return up;
            } else if (isInRange(angle, 0, 45) || isInRange(angle, 315, 360)) {
                return right;
            } else if (isInRange(angle, 225, 315)) {
                return down;
            } else {
                return left;
            }

        }

        /**
         * Start inclusive, end exclusive, so a boundary angle such as 45 belongs to the next band
         * (up, not right).
         */
        public static boolean isInRange(double angle, float init, float end) {
            return (angle >= init) && (angle < end);
        }
    }

    /**
     * Reads the default display's metrics each call; onScroll uses it for the bottom edge test.
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Display width in pixels; onScroll uses it for the right edge test and to split the screen
     * into brightness and volume halves.
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Runs after loadFolder. When a folder was found, selectedVideo is taken from the static
     * currentIndex, which must be a valid index into that folder's videos, and the whole folder is
     * copied into videoList so next and previous can walk it. Adding the surface callback here is
     * what later triggers preparePlayer.
     */
    private void initComponents() {
        videoLoader = new VideoLoader();
        displayHelper = new DisplayHelper();
        hasNavigationBar = displayHelper.hasNavigationBar(this);
        videoList = new ArrayList<>();
        swipeThreshold = displayHelper.dpToPx(10);
        edgeMargin = displayHelper.dpToPx(24);
        if (videoFolder != null) {
            selectedVideo = (VideoRes) videoFolder.videos.get(currentIndex);
            videoList.addAll(videoFolder.videos);
        }
        surfaceHolder = binding.surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        gestureDetector = new GestureDetector(this, new SwipeGestureListener());

        // Starts every session at 60 percent window brightness, which also initializes the
        // brightness label and seek bar.
        setBrightness(60);
        initVolume();
    }

    /**
     * Reads the current STREAM_MUSIC level so the volume slider and icon match the system value
     * before any swipe changes it.
     */
    public final void initVolume() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        binding.volumeSeekBar.setMax(maxVolume);
        binding.volumeSeekBar.setProgress(currentVolume);

        // Set appropriate volume icon
        updateVolumeIcon(currentVolume);
    }

    /**
     * Posted two seconds after entering fullscreen so the exit button is only briefly visible.
     */
    public final void hideFullscreenButton() {
        binding.btnExitFullscreen.setVisibility(View.GONE);
    }

    /**
     * Called by MediaPlayer once prepareAsync finishes. Orientation and margins are chosen from
     * the video's own size, the seek bar max is set to the duration in milliseconds so progress
     * and seekTo share units, and the progress loop starts before playback.
     */
    public final void onVideoPrepared(MediaPlayer mediaPlayer) {
        setOrientationForVideo(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        if (selectedVideo != null) {
            binding.tvTitle.setText(selectedVideo.getTitle());
        }
        binding.tvDuration.setText(displayHelper.formatTime(this.mediaPlayer.getDuration()));
        binding.videoSeekBar.setMax(mediaPlayer.getDuration());
        startProgressUpdates();
        mediaPlayer.start();
    }

    /**
     * Intent-launched playback has a one-item list and simply finishes; in folder mode the last
     * video finishes the activity and any other advances to the next one.
     */
    public final void onVideoCompleted(MediaPlayer mp) {
        if (launchedFromIntent) {
            finish();
        } else {
            int index = currentIndex;
            if (index == videoList.size() - 1) {
                finish();
            } else {
                playNextVideo();
            }
        }
    }

    /**
     * Registered as the error listener; it only logs the error code.
     */
    public static boolean onMediaError(MediaPlayer mp, int what,
                                       int extra) {
        AppLogger.logger.log("surfaceHolder -> Error -> " + what);
        return true; // return false means we don't handle this error, so
        // onCompletion will be called
    }

    /**
     * Stores the reported size for later relayouts and lays the surface out now with the current
     * scale mode.
     */
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        AppLogger.logger.log("surfaceHolder -> width -> " + width + " ---- height -> " + height);
        VPSurfaceViewPlayVideoActivity.this.videoWidth = width;
        VPSurfaceViewPlayVideoActivity.this.videoHeight = height;
        binding.surfaceView.layoutVideo(this, width, height, hasNavigationBar, scaleModes[scaleModeIndex]);
    }

    /**
     * First update after 100 ms; updateProgressBar then keeps itself alive by reposting.
     */
    public final void startProgressUpdates() {
        progressHandler = new Handler();
        progressRunnable = this::updateProgressBar;
        progressHandler.postDelayed(progressRunnable, 100);
    }

    /**
     * Reposts first, every 400 ms, so the loop continues even when mediaPlayer is null between
     * videos; it only stops when onDestroy removes the callback.
     */
    public final void updateProgressBar() {
        progressHandler.postDelayed(progressRunnable, 400);
        if (mediaPlayer != null) {
            AppLogger.logger.log("Current_Time -> " + mediaPlayer.getCurrentPosition());
            binding.videoSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            String currentTime = displayHelper.formatTime(mediaPlayer.getCurrentPosition());
            binding.tvCurrentTime.setText(currentTime);
        }
    }

    /**
     * Hides both control bars and the system bars; the exit button shows briefly and hides after
     * 2000 ms, and a tap in fullscreen brings it back through onScreenTapped.
     */
    public final void enterFullscreen() {
        isFullscreen = true;
        binding.topBar.setVisibility(View.GONE);
        binding.bottomBar.setVisibility(View.GONE);
        binding.btnExitFullscreen.setVisibility(View.VISIBLE);

        // IMMERSIVE keeps the system bars hidden through ordinary touches, which the swipe
        // gestures need.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        new Handler().postDelayed(this::hideFullscreenButton, 2000);
    }

    /**
     * Restores both bars and the system UI; gestures in onScroll work again once isFullscreen is
     * false.
     */
    public final void exitFullscreen() {
        isFullscreen = false;

        binding.topBar.setVisibility(View.VISIBLE);
        binding.bottomBar.setVisibility(View.VISIBLE);
        binding.btnExitFullscreen.setVisibility(View.GONE);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * No-op before the first player exists. pausedByUser records the choice so surfaceCreated and
     * onTouch know not to restart playback on their own.
     */
    public final void togglePlayPause() {
        if (mediaPlayer == null) {
            return;
        }

        if (mediaPlayer.isPlaying()) {
            pausedByUser = true;
            pausePlayback();
        } else {
            pausedByUser = false;
            resumePlayback();
        }
    }

    /**
     * The auto-hide timer is cancelled and controls are shown without restarting it, so the
     * controls stay on screen while paused.
     */
    public final void pausePlayback() {
        if (mediaPlayer != null) {

            if (controlsHideTimer != null) {
                controlsHideTimer.cancel();
            }

            showControls(false);
            mediaPlayer.pause();
            binding.btnPlayPause.setImageResource(DrawableRes.icPlay);
        }
    }

    /**
     * Shows the controls with auto-hide, so they disappear five seconds after playback resumes.
     */
    public final void resumePlayback() {
        if (mediaPlayer != null) {
            showControls(true);
            mediaPlayer.start();
            binding.btnPlayPause.setImageResource(DrawableRes.icPause);
        }
    }

    /**
     * At the last index it only shows a toast. Otherwise the old player is released before the
     * index moves to the new item; the title is set later by onVideoPrepared, and the icon shows
     * pause because preparation ends in start(). Any exception is swallowed.
     */
    public final void playNextVideo() {
        try {
            if (currentIndex == videoList.size() - 1) {
                Toast.makeText(VPSurfaceViewPlayVideoActivity.this, getResources().getString(StringRes.noNextVideo), Toast.LENGTH_SHORT).show();
            } else {
                currentIndex++;
                releasePlayer();
                selectedVideo = (VideoRes) videoList.get(currentIndex);
                AppLogger.logger.log("SelectedVideoData -> " + selectedVideo.getTitle());
                preparePlayer();
                binding.btnPlayPause.setImageResource(DrawableRes.icPause);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Mirror of playNextVideo for index 0 and stepping back, except the title is set immediately
     * here.
     */
    public final void playPreviousVideo() {
        if (currentIndex == 0) {
            Toast.makeText(VPSurfaceViewPlayVideoActivity.this, getResources().getString(StringRes.noPreviousVideo), Toast.LENGTH_SHORT).show();
        } else {
            currentIndex--;
            releasePlayer();
            selectedVideo = (VideoRes) videoList.get(currentIndex);
            binding.tvTitle.setText(selectedVideo.getTitle());
            preparePlayer();
            binding.btnPlayPause.setImageResource(DrawableRes.icPause);
        }
    }

    /**
     * Returns without doing anything until surfaceCreated has set surfaceReady; surfaceCreated
     * calls this again once the surface exists. The display is attached before the data source,
     * and prepareAsync lets onVideoPrepared start playback later instead of blocking the main
     * thread.
     */
    public final void preparePlayer() {
        if (!surfaceReady) {
            return;
        }

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDisplay(surfaceHolder);

            // An ACTION_VIEW launch always plays videoUri, whatever selectedVideo holds.
            if (launchedFromIntent) {
                mediaPlayer.setDataSource(this, videoUri);
            } else {
                mediaPlayer.setDataSource(this, selectedVideo.getUri());
            }

            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this::onVideoPrepared);
            mediaPlayer.setOnCompletionListener(this::onVideoCompleted);
            mediaPlayer.setOnErrorListener(VPSurfaceViewPlayVideoActivity::onMediaError);
            mediaPlayer.setOnVideoSizeChangedListener(this::onVideoSizeChanged);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only ACTION_VIEW intents are handled; for those the index is reset to 0 and the incoming Uri
     * becomes the single playable item.
     */
    public final void handleIntent() {
        Intent intent = getIntent();
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            launchedFromIntent = true;
            currentIndex = 0;
            videoUri = intent.getData();
            AppLogger.logger.log("uriToFile - > " + videoUri);
            addSelectedVideo();
        }
    }

    /**
     * With a null data Uri nothing is added, leaving the list as initComponents built it.
     */
    public final void addSelectedVideo() {
        if (videoUri != null) {
            selectedVideo = videoLoader.loadFromUri(this, videoUri);
            videoList.add(selectedVideo);
        }
    }

    /**
     * Release and null together so later null checks in pause, toggle and preparePlayer treat the
     * player as gone.
     */
    public final void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        AppLogger.logger.log("surfaceHolder -> surfaceCreated");
        surfaceReady = true;
        if (mediaPlayer == null) {
            preparePlayer();
        } else {
            mediaPlayer.setDisplay(surfaceHolder);
            if (!pausedByUser) {
                mediaPlayer.start();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        AppLogger.logger.log("surfaceHolder -> surfaceChanged format -> " + format + " ---- width -> " + width + " ---- height -> " + height);
    }

    /**
     * Clears surfaceReady under the activity's monitor and wakes any thread waiting on that
     * monitor. The player is paused and detached from the dead surface but kept, so surfaceCreated
     * can resume it from the same position.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        AppLogger.logger.log("surfaceHolder -> surfaceDestroyed");
        synchronized (this) {
            surfaceReady = false;
            synchronized (this) {
                this.notifyAll();
            }
        }

        if (mediaPlayer != null) {
            mediaPlayer.pause();
            Log.i("surfaceCreated_", "surfaceDestroyed___" + "NO");
            mediaPlayer.setDisplay(null);
        }
    }

    /**
     * Reads the folder stored under the static folderKey; a missing key leaves videoFolder null
     * and the list empty.
     */
    public final void loadFolder() {
        videoFolder = (VideoDirData) VPFolderListActivity.folderMap.get(folderKey);
    }

    public final void showSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Pushes the top bar and top panel down by the status bar height, reduced by 7 dp when
     * landscape has been requested. It reads the requested orientation, so it must run after
     * setRequestedOrientation.
     */
    public final void updateTopMargins() {

        int statusBarHeight = displayHelper.getStatusBarHeight(this);
        // landscape mode
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            statusBarHeight -= displayHelper.dpToPx(7);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.topBar.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        binding.topBar.setLayoutParams(layoutParams);
        binding.topBar.invalidate();

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.topPanel.getLayoutParams();
        layoutParams1.setMargins(0, statusBarHeight, 0, 0);
        binding.topPanel.setLayoutParams(layoutParams1);
        binding.topPanel.invalidate();

    }

    /**
     * In landscape the third setMargins argument sets a right margin on the bottom bar, side panel
     * and brightness layout; in portrait only the bottom bar gets a bottom margin and the other
     * two are cleared. Both use displayHelper.getBottomMargin.
     */
    public final void updateBottomMargins(boolean isLandscape) {

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.bottomBar.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.sidePanel.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.brightnessLayout.getLayoutParams();

        if (isLandscape) {

            layoutParams.setMargins(0, 0, displayHelper.getBottomMargin(this, hasNavigationBar), 0);

            layoutParams1.setMargins(0, 0, displayHelper.getBottomMargin(this, hasNavigationBar), 0);
            layoutParams2.setMargins(0, 0, displayHelper.getBottomMargin(this, hasNavigationBar), 0);

        } else {
            layoutParams.setMargins(0, 0, 0, displayHelper.getBottomMargin(this, hasNavigationBar));

            layoutParams1.setMargins(0, 0, 0, 0);
            layoutParams2.setMargins(0, 0, 0, 0);
        }

        binding.bottomBar.setLayoutParams(layoutParams);
        binding.bottomBar.invalidate();

        binding.sidePanel.setLayoutParams(layoutParams1);
        binding.sidePanel.invalidate();

        binding.brightnessLayout.setLayoutParams(layoutParams2);
        binding.brightnessLayout.invalidate();

    }

    /**
     * Wider than tall means landscape, otherwise portrait; a square video counts as portrait.
     * Example: 1920×1080 requests landscape and right-side margins, while 1080×1920 requests
     * portrait.
     */
    public final void setOrientationForVideo(int videoWidth, int videoHeight) {
        if (videoWidth > videoHeight) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            updateBottomMargins(true);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            updateBottomMargins(false);
        }
        updateTopMargins();
    }

    /**
     * The indicator shows even when already at maxVolume; the level only rises by one step when
     * below it. Flags 0 sets STREAM_MUSIC without the system volume UI, so only this screen's
     * indicator is shown.
     */
    public final void increaseVolume() {
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        showVolumeIndicator();

        if (currentVolume < maxVolume) {
            currentVolume += 1;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            binding.volumeSeekBar.setProgress(currentVolume);
            updateVolumeIcon(currentVolume);
        }
    }

    /**
     * Same as increaseVolume but steps down, stopping at 0, where updateVolumeIcon switches to the
     * mute icon.
     */
    public final void decreaseVolume() {
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        showVolumeIndicator();

        if (currentVolume > 0) {
            currentVolume -= 1;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            binding.volumeSeekBar.setProgress(currentVolume);
            updateVolumeIcon(currentVolume);
        }
    }

    /**
     * Any level above 0 uses the normal icon; 0 uses the mute icon. The label shows the raw step
     * number, not a percentage.
     */
    public final void updateVolumeIcon(int volumeLevel) {
        if (volumeLevel > 0) {
            binding.ivVolumeIcon.setImageResource(DrawableRes.icVolume);
        } else {
            binding.ivVolumeIcon.setImageResource(DrawableRes.icVolumeMute);
        }

        binding.tvVolume.setText(String.valueOf(volumeLevel));
    }

    /**
     * Steps by 4 percent, checked against the current value before adding, then applied to the
     * window and the seek bar.
     */
    public final void increaseBrightness() {
        int currentProgress = binding.brightnessSeekBar.getProgress();

        if (currentProgress <= 99) {
            currentProgress += 4;
            setBrightness(currentProgress);
            binding.brightnessSeekBar.setProgress(currentProgress);
        }
    }

    /**
     * Steps down by 4 percent, checked against the current value before subtracting.
     */
    public final void decreaseBrightness() {
        int currentProgress = binding.brightnessSeekBar.getProgress();

        if (currentProgress >= 1) {
            currentProgress -= 4;
            setBrightness(currentProgress);
            binding.brightnessSeekBar.setProgress(currentProgress);
        }
    }

    public final void setBrightnessLabel(int brightness) {
        binding.tvBrightness.setText(String.valueOf(brightness));
    }

    /**
     * Progress is a percentage turned into the window's screenBrightness fraction, so 60 becomes
     * 0.6. This changes only this activity's window, not the system brightness.
     */
    public void setBrightness(int progress) {

        setBrightnessLabel(progress);
        float brightnessVal = (float) progress / 100;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = brightnessVal;
        getWindow().setAttributes(layoutParams);
        binding.brightnessSeekBar.setProgress(progress);
    }

    /**
     * Restarts the 800 ms hide timer on every step, so the indicator stays while the drag
     * continues. The other overlays are hidden so only one indicator shows at a time.
     */
    public final void showBrightnessIndicator() {

        if (progressHideTimer != null) {
            progressHideTimer.cancel();
            progressHideTimer.start();
        }

        binding.tvScaleMode.setVisibility(View.GONE);
        binding.tvSeekTime.setVisibility(View.GONE);
        binding.volumeLayout.setVisibility(View.GONE);

        binding.brightnessLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern as showBrightnessIndicator, using the volume timer and layout.
     */
    public final void showVolumeIndicator() {

        if (volumeHideTimer != null) {
            volumeHideTimer.cancel();
            volumeHideTimer.start();
        }
        binding.tvScaleMode.setVisibility(View.GONE);
        binding.tvSeekTime.setVisibility(View.GONE);
        binding.brightnessLayout.setVisibility(View.GONE);
        binding.volumeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The controls timer is always cancelled, then restarted only when autoHideControl is true, so
     * false keeps the controls up until something hides them.
     */
    public final void showControls(boolean autoHideControl) {
        if (controlsHideTimer != null) {
            controlsHideTimer.cancel();

            if (autoHideControl) {
                controlsHideTimer.start();
            }
        }

        controlsVisible = true;

        showSystemUi();
        binding.topBar.setVisibility(View.VISIBLE);
        binding.bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * When showing, auto-hide is requested only if the video is playing, so controls shown while
     * paused stay visible.
     */
    public final void toggleControls() {
        if (controlsVisible) {
            hideControls();
        } else {
            showControls(mediaPlayer.isPlaying());
        }
    }

    /**
     * In fullscreen a tap only re-shows the exit button; the bars stay hidden.
     */
    public final void onScreenTapped() {
        if (isFullscreen) {
            binding.btnExitFullscreen.setVisibility(View.VISIBLE);
        } else {
            toggleControls();
        }
    }

    /**
     * Called when the five-second controls timer finishes.
     */
    public static void autoHideControls(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity) {
        vpSurfaceViewPlayVideoActivity.hideControls();
    }

    public final void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Restarts the 500 ms timer so the seek time stays visible while seeks keep arriving.
     */
    public final void showSeekOverlay() {
        if (timeHideTimer != null) {
            timeHideTimer.cancel();
            timeHideTimer.start();
        }

        binding.tvScaleMode.setVisibility(View.GONE);
        binding.volumeLayout.setVisibility(View.GONE);
        binding.brightnessLayout.setVisibility(View.GONE);
        binding.tvSeekTime.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the bars, the system UI and every transient overlay together.
     */
    public final void hideControls() {
        controlsVisible = false;
        hideSystemUi();
        binding.topBar.setVisibility(View.GONE);
        binding.bottomBar.setVisibility(View.GONE);
        binding.tvScaleMode.setVisibility(View.GONE);
        binding.volumeLayout.setVisibility(View.GONE);
        binding.brightnessLayout.setVisibility(View.GONE);
        binding.tvSeekTime.setVisibility(View.GONE);
    }

    /**
     * Formats the position and the player's duration as "position/duration" for the seek overlay.
     */
    public final void updateTimeLabel(long currentPosition) {
        String currentTime = displayHelper.formatTime(currentPosition);
        String totalTime = displayHelper.formatTime(mediaPlayer.getDuration());
        String vidTime = currentTime + "/" + totalTime;
        binding.tvSeekTime.setText(vidTime);
    }

    /**
     * Seeks one second past the given position when it is before the end. On API 26+
     * SEEK_CLOSEST_SYNC seeks to the sync frame nearest the target. Example: position 5000 with a
     * 60000 ms duration seeks to 6000 and sets the bar to 6000.
     */
    public final void seekForward(long currentPosition) {
        if (currentPosition < mediaPlayer.getDuration()) {
            showSeekOverlay();
            int newPosition = (int) (currentPosition + 1000);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(newPosition, MediaPlayer.SEEK_CLOSEST_SYNC);
            } else {
                mediaPlayer.seekTo(newPosition);
            }
            binding.videoSeekBar.setProgress(newPosition);
            AppLogger.logger.log("seekForward nextPosition -> " + newPosition);
            updateTimeLabel(newPosition);
        }
    }

    /**
     * Needs at least 1000 ms before the position, so the target is never negative; at 800 ms
     * nothing happens.
     */
    public final void seekBackward(long currentPosition) {
        if (currentPosition >= 1000) {
            showSeekOverlay();
            int newPosition = (int) (currentPosition - 1000);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(newPosition, MediaPlayer.SEEK_CLOSEST_SYNC);
            } else {
                mediaPlayer.seekTo(newPosition);
            }

            binding.videoSeekBar.setProgress(newPosition);
            updateTimeLabel(newPosition);
        }
    }

    /**
     * A positive verticalDelta means the finger moved up, because distanceY is previous y minus
     * current y, so upward drags brighten and downward drags dim.
     */
    public final void adjustBrightness() {
        if (verticalDelta > 0) {
            increaseBrightness();
        } else {
            decreaseBrightness();
        }
    }

    /**
     * Same sign rule as adjustBrightness: upward drags raise the volume.
     */
    public final void adjustVolume() {
        if (verticalDelta > 0) {
            increaseVolume();
        } else {
            decreaseVolume();
        }
    }

    public final void onFullscreenToggle() {
        if (isFullscreen) {
            exitFullscreen();
        } else {
            enterFullscreen();
        }
    }

    /**
     * Both portrait and user-portrait switch to landscape; anything else, including an orientation
     * never requested, switches to portrait. Top margins are recalculated last because they depend
     * on the new request.
     */
    public final void toggleOrientation() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            updateBottomMargins(true);
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            updateBottomMargins(true);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            updateBottomMargins(false);
        }
        updateTopMargins();
    }

    /**
     * Restarts the 500 ms timer that hides the scale mode label.
     */
    public final void restartScaleTimer() {
        if (scaleHideTimer != null) {
            scaleHideTimer.cancel();
            scaleHideTimer.start();
        }
    }

    /**
     * Relays out the surface with the stored video size and the current mode; before the first
     * size event both dimensions are still 0.
     */
    public final void updateScaleMode() {
        binding.surfaceView.layoutVideo(
                this,
                videoWidth,
                videoHeight,
                hasNavigationBar,
                scaleModes[scaleModeIndex]
        );
    }

    /**
     * Cycles Fit Screen → Stretch → Crop → 100% → Fit Screen and shows the new label briefly; the
     * caller must call updateScaleMode to apply it.
     */
    public final void cycleScaleMode() {
        if (scaleModeIndex == scaleModes.length - 1) {
            scaleModeIndex = 0;
        } else {
            scaleModeIndex++;
        }

        binding.tvScaleMode.setVisibility(View.VISIBLE);
        binding.tvScaleMode.setText(scaleModes[scaleModeIndex]);

        restartScaleTimer();
    }

    /**
     * A config value of "off" disables loading; the default "0" and any other value allow it.
     * Returns early if an ad is already held, so repeated calls do not reload. The ad is stored
     * only when onInterstitialLoaded delivers it.
     */
    public void loadInterstitialAd(Activity activity) {
        AdConfigStore adConfigManager = AdConfigStore.getInstance(this);
        String interDifRevenew = adConfigManager.getString("inter_for_back_from_preview", "0");

        if (interDifRevenew.equals("off")) {
            return;
        }
        if (interstitialAd != null) {
            return;
        }

        AdManager.getInstance().loadInterstitial(
                activity,
                MyApplication.getInstance().previewInterId,
                new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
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
                        interstitialAd = ad;
                    }
                }
        );
    }

    /**
     * The ad is shown only once MyApplication.launchCount exceeds interAdFrequency and a loaded ad
     * is held; otherwise the activity finishes at once. Closing the ad resets the counter and
     * finishes, and a failed show still finishes, so every path ends in finish.
     */
    public final void exitWithAd() {
        if (MyApplication.launchCount > MyApplication.getInstance().interAdFrequency &&
                interstitialAd != null &&
                interstitialAd.isLoaded()) {

            AdManager.getInstance().showInterstitial(
                    this,
                    interstitialAd,
                    new AdCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            MyApplication.launchCount = 0;
                            finish();
                        }

                        @Override
                        public void onAdFailedToShow(AdError adError) {
                            super.onAdFailedToShow(adError);
                            finish();
                        }
                    },
                    false
            );

        } else {
            finish();
        }
    }

    /**
     * A config value of "off" hides the banner container; a failed load hides it as well.
     */
    private void loadBannerAd() {

        AdConfigStore adConfigStore = AdConfigStore.getInstance(this);

        String bannerStatus = adConfigStore.getString("banner_home_screen", "0");

        if (bannerStatus.equals("off")) {
            binding.bannerContainer.setVisibility(View.GONE);
            return;
        }

        AdManager.getInstance().loadBanner(this, MyApplication.getInstance().bannerHomeId,
                new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        binding.bannerContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                }
        );
    }

    /**
     * Every back press counts toward the interstitial threshold, even those ignored in fullscreen.
     */
    @Override
    public void onBackPressed() {
        MyApplication.launchCount++;
        // back is ignored while in fullscreen mode
        if (!isFullscreen) {
            exitWithAd();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateScaleMode();
    }

    /**
     * Each click also counts toward the interstitial threshold; a tap on btnBack counts twice,
     * once here and once in onBackPressed. Both fullscreen buttons end in onFullscreenToggle; of
     * the remaining views, only the scale and rotate buttons do anything.
     */
    @Override
    public void onClick(View v) {
        MyApplication.launchCount++;
        if (v == binding.btnBack) {
            onBackPressed();
        } else if (v == binding.btnPlayPause) {
            togglePlayPause();
        } else if (v == binding.btnPrevious) {
            playPreviousVideo();
        } else if (v == binding.btnNext) {
            playNextVideo();
        } else if (v != binding.btnFullscreen && v != binding.btnExitFullscreen) {
            if (v == binding.btnScaleMode) {
                cycleScaleMode();

                // Applies the mode cycleScaleMode just chose.
                updateScaleMode();
            } else if (v == binding.btnRotate) {
                toggleOrientation();
            }
        } else {
            onFullscreenToggle();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && controlsHideTimer != null) {
            controlsHideTimer.cancel();
            controlsHideTimer.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AppOpenManager.getInstance().enableAppResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            releasePlayer();

            if (progressHandler != null && progressRunnable != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (progressHandler.hasCallbacks(progressRunnable)) {
                        progressHandler.removeCallbacks(progressRunnable);
                    }
                } else {
                    progressHandler.removeCallbacks(progressRunnable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppLogger.logger.log("onTouchEvent Called ACTION_DOWN");
                break;
            case MotionEvent.ACTION_UP:
                if (!pausedByUser) {
                    try {
                        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                            AppLogger.logger.log("seekForward ACTION_UP mediaplayer position -> " + mediaPlayer.getCurrentPosition());
                            mediaPlayer.start();
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;
            default:
                break;
        }
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Static accessors and triggers that let the inner gesture listener and the anonymous seek bar
     * listener reach this activity's members through an explicit instance.
     */
    public static ActivityVpSurfaceViewPlayVideoBinding getBinding(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity) {
        return vpSurfaceViewPlayVideoActivity.binding;
    }

    public static float getHorizontalDelta(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity) {
        return vpSurfaceViewPlayVideoActivity.horizontalDelta;
    }

    public static float getVerticalDelta(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity) {
        return vpSurfaceViewPlayVideoActivity.verticalDelta;
    }

    public static boolean isInFullscreen(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity) {
        return vpSurfaceViewPlayVideoActivity.isFullscreen;
    }

    public static MediaPlayer getMediaPlayer(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity) {
        return vpSurfaceViewPlayVideoActivity.mediaPlayer;
    }

    public static void setHorizontalDelta(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity, float f) {
        vpSurfaceViewPlayVideoActivity.horizontalDelta = f;
    }

    public static void setVerticalDelta(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity, float f) {
        vpSurfaceViewPlayVideoActivity.verticalDelta = f;
    }

    public static float getSwipeThreshold(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity) {
        return vpSurfaceViewPlayVideoActivity.swipeThreshold;
    }

    public static float getEdgeMargin(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity) {
        return vpSurfaceViewPlayVideoActivity.edgeMargin;
    }

    public static void triggerTapToggle(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity) {
        vpSurfaceViewPlayVideoActivity.onScreenTapped();
    }

    public static void triggerBrightnessAdjust(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity) {
        vpSurfaceViewPlayVideoActivity.adjustBrightness();
    }

    public static void triggerVolumeAdjust(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity) {
        vpSurfaceViewPlayVideoActivity.adjustVolume();
    }

    public static void triggerBrightnessIndicator(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity) {
        vpSurfaceViewPlayVideoActivity.showBrightnessIndicator();
    }

    public static void triggerSeekOverlay(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity) {
        vpSurfaceViewPlayVideoActivity.showSeekOverlay();
    }

    public static void refreshTimeLabel(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity, long j) {
        vpSurfaceViewPlayVideoActivity.updateTimeLabel(j);
    }

    public static void seekForwardFromSwipe(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity, long j) {
        vpSurfaceViewPlayVideoActivity.seekForward(j);
    }

    public static void seekBackwardFromSwipe(VPSurfaceViewPlayVideoActivity vpSurfaceViewPlayVideoActivity, long j) {
        vpSurfaceViewPlayVideoActivity.seekBackward(j);
    }

    /**
     * Fires once after 5000 ms; the tick interval is unused. showControls, pausePlayback and
     * onWindowFocusChanged cancel and restart it.
     */
    public final CountDownTimer controlsHideTimer = new CountDownTimer(5000, 100) {

        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            autoHideControls(VPSurfaceViewPlayVideoActivity.this);
        }
    };

    /**
     * Hides the brightness indicator 800 ms after the last brightness step restarts it.
     */
    public final CountDownTimer progressHideTimer = new CountDownTimer(800, 100) {

        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {
            binding.brightnessLayout.setVisibility(View.GONE);
        }
    };

    /**
     * Hides the volume indicator 800 ms after the last volume step restarts it.
     */
    public final CountDownTimer volumeHideTimer = new CountDownTimer(800, 100) {

        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {
            binding.volumeLayout.setVisibility(View.GONE);
        }
    };

    /**
     * Hides the scale mode label 500 ms after the last mode change.
     */
    public final CountDownTimer scaleHideTimer = new CountDownTimer(500, 100) {

        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {
            binding.tvScaleMode.setVisibility(View.GONE);
        }
    };

    /**
     * Hides the seek time overlay 500 ms after the last seek.
     */
    public final CountDownTimer timeHideTimer = new CountDownTimer(500, 100) {

        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {
            binding.tvSeekTime.setVisibility(View.GONE);
        }
    };
}
