/*
 * Hosts the video trimmer screen and reports its outcome to the Unity player. onCreate inflates
 * the view binding into the binding field, which every other method reads. setupViews loads the
 * video URI from the launching intent into the trimmer and registers this activity as its
 * listener, and setupClickListeners wires the back, done and trimmer callback actions. The done
 * button's enabled state acts as the running flag: done clears it and starts the trim, and
 * sendResultAndFinish sets it again before closing. Back cancels the trim and opens the gallery,
 * while the trimmer's callback sends the theme data to Unity and finishes.
 */
package com.norvenia.photoslideshowwithmusic.videotrimmer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.qtonz.admob.AppOpenManager;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.videogallery.VideoGalleryFragment;
import com.unity3d.player.UnityPlayer;

import unnamed.ActTrimmerVideoBinding;
import unnamed.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OnK4LVideoListener;
import unnamed.OnTrimVideoListener;
import unnamed.StringRes;

public final class TrimVideosActivity extends AppCompatActivity implements OnTrimVideoListener, OnK4LVideoListener {
    /**
     * Assigned once in onCreate; every method below dereferences it, so none may run before
     * onCreate.
     */
    public ActTrimmerVideoBinding binding;

    private final void setupClickListeners() {
        ActTrimmerVideoBinding backBinding = this.binding;
        if (backBinding == null) {
            // The Kotlin intrinsic throws while the binding is unset, so the null assignment after
            // it is never reached; the same guard repeats before each binding read in this class.
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            backBinding = null;
        }
        backBinding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TrimVideosActivity.onBackClicked(TrimVideosActivity.this, view);
            }
        });
        ActTrimmerVideoBinding callbackBinding = this.binding;
        if (callbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            callbackBinding = null;
        }
        // Whatever the trimmer reports through this listener ends the screen through
        // sendResultAndFinish rather than through back handling, so that path neither cancels the
        // trim nor launches the gallery.
        callbackBinding.videoTrimmer.setOnCallBackListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TrimVideosActivity.onConfirmClicked(TrimVideosActivity.this, view);
            }
        });
        ActTrimmerVideoBinding doneBinding = this.binding;
        if (doneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            doneBinding = null;
        }
        doneBinding.toolbar.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TrimVideosActivity.onTrimStartClicked(TrimVideosActivity.this, view);
            }
        });
    }

    /**
     * Back works only while the done button is enabled. onTrimStartClicked disables it for the
     * run, and until then a long toast is shown.
     */
    public static final void onBackClicked(TrimVideosActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A shared static counter, raised by back and done here but not by the trimmer callback.
        MyApplication.clickCount++;
        ActTrimmerVideoBinding currentBinding = activity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            currentBinding = null;
        }
        if (currentBinding.toolbar.doneButton.isEnabled()) {
            // Goes to this class's onBackPressed override, which cancels the trim before leaving.
            activity.onBackPressed();
            return;
        }
        Toast toast = Toast.makeText(activity, "Please wait precess is running. ", Toast.LENGTH_LONG);
        toast.show();
    }

    public static final void onConfirmClicked(TrimVideosActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.sendResultAndFinish();
    }

    /**
     * The done button is disabled before the trim starts, so back is refused until
     * sendResultAndFinish enables it again.
     */
    public static final void onTrimStartClicked(TrimVideosActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MyApplication.clickCount++;
        ActTrimmerVideoBinding buttonBinding = activity.binding;
        ActTrimmerVideoBinding trimmerBinding = null;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            buttonBinding = null;
        }
        buttonBinding.toolbar.doneButton.setEnabled(false);
        ActTrimmerVideoBinding progressBinding = activity.binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            progressBinding = null;
        }
        // Shows the progress overlay before startTrim, so it is on screen while the trimmer works.
        progressBinding.progressLayout.getRoot().setVisibility(View.VISIBLE);
        ActTrimmerVideoBinding latestBinding = activity.binding;
        if (latestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
        } else {
            trimmerBinding = latestBinding;
        }
        trimmerBinding.videoTrimmer.startTrim();
    }

    /**
     * A static helper that lets the Runnable in onError post a short toast with the reported
     * message.
     */
    public static final void showToast(final TrimVideosActivity activity, final String message) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    private final void setupViews() {
        ActTrimmerVideoBinding titleBinding = this.binding;
        ActTrimmerVideoBinding infoBinding = null;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            titleBinding = null;
        }
        titleBinding.toolbar.titleText.setText(getString(StringRes.title_trim_video));
        ActTrimmerVideoBinding doneBinding = this.binding;
        if (doneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            doneBinding = null;
        }
        doneBinding.toolbar.doneButton.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // A missing intent yields an empty string, which Uri.parse turns into an empty URI rather
        // than throwing.
        String stringExtra = intent != null ? intent.getStringExtra("SelectedVideoUri") : "";
        ActTrimmerVideoBinding durationBinding = this.binding;
        if (durationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            durationBinding = null;
        }
        durationBinding.videoTrimmer.setMaxDuration(30);
        ActTrimmerVideoBinding trimListenerBinding = this.binding;
        if (trimListenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            trimListenerBinding = null;
        }
        // Both listeners are registered before setVideoURI, so any callback the trimmer raises
        // while loading the video already has a receiver.
        trimListenerBinding.videoTrimmer.setOnTrimVideoListener(this);
        ActTrimmerVideoBinding videoListenerBinding = this.binding;
        if (videoListenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            videoListenerBinding = null;
        }
        videoListenerBinding.videoTrimmer.setOnK4LVideoListener(this);
        ActTrimmerVideoBinding uriBinding = this.binding;
        if (uriBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            uriBinding = null;
        }
        uriBinding.videoTrimmer.setVideoURI(Uri.parse(stringExtra));
        ActTrimmerVideoBinding latestBinding = this.binding;
        if (latestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
        } else {
            infoBinding = latestBinding;
        }
        infoBinding.videoTrimmer.setVideoInformationVisibility(true);
    }

    /**
     * Chooses the Unity message by the application's interstitialCounter: exactly 1 calls
     * changeVideo and any other value calls VideoEditingData, both on the SelectVideo object with
     * AppUtils.themeJson as the payload. It then re-enables done, asks the shared Unity activity
     * to reset to its main view and closes this screen.
     */
    public final void sendResultAndFinish() {
        MyApplication application = MyApplication.getInstance();
        if (application.interstitialCounter == 1) {
            String replaceVideo = AppUtils.themeJson;
            UnityPlayer.UnitySendMessage("SelectVideo", "changeVideo", replaceVideo);
        } else {
            UnityPlayer.UnitySendMessage("SelectVideo", "VideoEditingData", AppUtils.themeJson);
        }
        ActTrimmerVideoBinding doneBinding = this.binding;
        if (doneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            doneBinding = null;
        }
        doneBinding.toolbar.doneButton.setEnabled(true);
        MyApplication.unityActivity.resetToMainView();
        finish();
    }

    /**
     * Nothing happens on video ready, since the screen is already set up in onCreate.
     */
    @Override
    public void onVideoReady() {
    }

    /**
     * Replaces the default back handling: a running trim is cancelled first, then the gallery
     * screen is started through an explicit intent, and this activity finishes itself because
     * super is never called.
     */
    @Override
    public void onBackPressed() {
        ActTrimmerVideoBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            currentBinding = null;
        }
        currentBinding.videoTrimmer.cancelTrim();
        Intent intent = new Intent(this, VideoGalleryFragment.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is stored before setContentView, setupViews and setupClickListeners, since
        // all of them read the field and would throw on an unset one.
        ActTrimmerVideoBinding inflated = ActTrimmerVideoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actTrimmerVideoBinding");
            inflated = null;
        }
        setContentView(inflated.getRoot());

        setupViews();
        setupClickListeners();

        // Logs an analytics event with an empty bundle each time the screen is created.
        new MyApplication().logAnalyticsEvent("int_video_complete_close", new Bundle());
    }

    @Override
    public void onError(final String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Posting through runOnUiThread lets the toast be shown even when the trimmer reports from
        // a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                TrimVideosActivity.showToast(TrimVideosActivity.this, message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards every resume to the shared AppOpenManager instance.
        AppOpenManager.getInstance().onActivityResumed();
    }
}
