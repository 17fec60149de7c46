// Stand-in for the Fenster video player's com.malmstein.fenster.view.FensterVideoView (not served), on Android's
// VideoView and MediaPlayer: plays a video from a path or uri, drives the player controls and tells the play-state
// listener when playback starts.
package com.malmstein.fenster.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.malmstein.fenster.controller.FensterPlayerController;
import com.malmstein.fenster.play.FensterVideoStateListener;

public class FensterVideoView extends VideoView {
    private FensterVideoStateListener onPlayStateListener;

    public FensterVideoView(Context context) {
        super(context);
    }

    public FensterVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FensterVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideo(String path) {
        setVideo(Uri.parse(path), 0);
    }

    /** Opens the video and starts it at that second. */
    public void setVideo(Uri uri, int seekInSeconds) {
        setVideoURI(uri);
        if (seekInSeconds > 0) {
            seekTo(seekInSeconds * 1000);
        }
    }

    public void setMediaController(FensterPlayerController controller) {
        controller.setMediaPlayer(this);
    }

    public void setOnPlayStateListener(FensterVideoStateListener listener) {
        this.onPlayStateListener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (onPlayStateListener != null) {
            onPlayStateListener.onPlay();
        }
    }
}
