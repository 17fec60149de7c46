// Stand-in for the Fenster video player's com.malmstein.fenster.controller.SimpleMediaFensterPlayerController (not
// served): a bar of controls over the video (previous, play/pause, next, a seek bar and the times). show() shows it
// and hides it again after a while; the buttons next and previous are the app's to handle.
package com.malmstein.fenster.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import com.malmstein.fenster.play.FensterVideoStateListener;

import java.util.Locale;

public class SimpleMediaFensterPlayerController extends FrameLayout
        implements FensterPlayerController, FensterVideoStateListener {
    public static final int DEFAULT_TIMEOUT = 5000;
    private static final int PROGRESS_MILLIS = 1000;

    public ImageButton nextButton;
    public ImageButton previousButton;

    private ImageButton playPauseButton;
    private SeekBar seekBar;
    private TextView currentTime;
    private TextView totalTime;
    private MediaController.MediaPlayerControl player;
    private boolean dragging;

    private final Runnable hideRunnable = this::hide;
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (getVisibility() == VISIBLE) {
                postDelayed(this, PROGRESS_MILLIS);
            }
        }
    };

    public SimpleMediaFensterPlayerController(Context context) {
        super(context);
        buildControls(context);
    }

    public SimpleMediaFensterPlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildControls(context);
    }

    public SimpleMediaFensterPlayerController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildControls(context);
    }

    private void buildControls(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x99000000);

        previousButton = new ImageButton(context);
        previousButton.setImageResource(android.R.drawable.ic_media_previous);
        playPauseButton = new ImageButton(context);
        playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        playPauseButton.setOnClickListener(v -> togglePlayPause());
        nextButton = new ImageButton(context);
        nextButton.setImageResource(android.R.drawable.ic_media_next);
        currentTime = new TextView(context);
        currentTime.setTextColor(0xFFFFFFFF);
        totalTime = new TextView(context);
        totalTime.setTextColor(0xFFFFFFFF);
        seekBar = new SeekBar(context);
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && player != null) {
                    player.seekTo((int) ((long) player.getDuration() * progress / 1000));
                    currentTime.setText(formatTime(player.getCurrentPosition()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
                removeCallbacks(hideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                show();
            }
        });

        bar.addView(previousButton);
        bar.addView(playPauseButton);
        bar.addView(nextButton);
        bar.addView(currentTime);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(totalTime);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        this.player = player;
        updateProgress();
    }

    /** Shows the controls, and hides them again after DEFAULT_TIMEOUT. */
    @Override
    public void show() {
        setVisibility(VISIBLE);
        removeCallbacks(progressRunnable);
        post(progressRunnable);
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, DEFAULT_TIMEOUT);
    }

    @Override
    public void hide() {
        if (dragging) {
            return;
        }
        removeCallbacks(hideRunnable);
        removeCallbacks(progressRunnable);
        setVisibility(GONE);
    }

    @Override
    public void onPlay() {
        updateProgress();
    }

    private void togglePlayPause() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        show();
    }

    private void updateProgress() {
        if (player == null) {
            return;
        }
        int duration = player.getDuration();
        int position = player.getCurrentPosition();
        if (!dragging && duration > 0) {
            seekBar.setProgress((int) (1000L * position / duration));
        }
        currentTime.setText(formatTime(position));
        totalTime.setText(formatTime(Math.max(duration, 0)));
        playPauseButton.setImageResource(player.isPlaying() ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
    }

    private static String formatTime(int millis) {
        int totalSeconds = millis / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
