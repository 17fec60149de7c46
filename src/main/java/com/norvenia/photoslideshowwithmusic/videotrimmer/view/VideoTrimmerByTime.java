package com.norvenia.photoslideshowwithmusic.videotrimmer.view;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.norvenia.photoslideshowwithmusic.data.ThemeData;
import com.norvenia.photoslideshowwithmusic.databinding.VideoViewTimeLineBinding;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Locale;

import unnamed.AppDirectories;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.JsonHelper;
import unnamed.OnK4LVideoListener;
import unnamed.OnTrimVideoListener;
import unnamed.UiThreadExecutor;

/**
 * Video trimmer: plays the video, shows its frames on a timeline with a range of at most
 * maxDuration, and cuts that range out with MediaExtractor and MediaMuxer. The cut file goes to
 * AppDirectories.tempVideoDir and becomes the video of the current theme (AppUtils.themeJson);
 * then the callback listener is told.
 */
public class VideoTrimmerByTime extends FrameLayout {
    public static final int SEEK_BAR_MAX = 1000;

    public VideoViewTimeLineBinding binding;
    public Uri src;
    public int maxDuration = 30 * 1000;
    public int duration;
    public int startPosition;
    public int endPosition;
    public boolean resetSeekBar = true;
    public volatile boolean trimCancelled;
    public View.OnClickListener onCallBackListener;
    public OnTrimVideoListener onTrimVideoListener;
    public OnK4LVideoListener onK4LVideoListener;
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    public final Runnable progressRunnable = this::updateVideoProgress;

    public VideoTrimmerByTime(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTrimmerByTime(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = VideoViewTimeLineBinding.inflate(LayoutInflater.from(context), this, true);
        setUpListeners();
    }

    private void setUpListeners() {
        binding.seekBar.setMax(SEEK_BAR_MAX);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    int position = (int) ((long) duration * progress / SEEK_BAR_MAX);
                    setTimeText(position);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                pauseVideo();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int position = (int) ((long) duration * seekBar.getProgress() / SEEK_BAR_MAX);
                // The handle stays inside the trim range.
                position = Math.max(startPosition, Math.min(endPosition, position));
                binding.videoView.seekTo(position);
                setTimeText(position);
                updateSeekBar(position);
            }
        });
        binding.rangeSeekBarView.setOnRangeSeekBarListener(new VideoTrimmerRangeSeekBarView.OnRangeSeekBarListener() {
            @Override
            public void onSeek(VideoTrimmerRangeSeekBarView view, int index, float value) {
                onRangeChanged(index, value);
            }

            @Override
            public void onSeekStop(VideoTrimmerRangeSeekBarView view, int index, float value) {
                onRangeChanged(index, value);
                binding.videoView.seekTo(startPosition);
            }
        });
        binding.firstLayout.setOnClickListener(view -> togglePlay());
        binding.videoView.setOnClickListener(view -> togglePlay());
        binding.videoView.setOnPreparedListener(this::onVideoPrepared);
        binding.videoView.setOnCompletionListener(mediaPlayer -> onVideoCompleted());
        binding.videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            if (onTrimVideoListener != null) {
                onTrimVideoListener.onError("Something went wrong reason : " + what);
            }
            return false;
        });
    }

    public void setOnCallBackListener(View.OnClickListener listener) {
        this.onCallBackListener = listener;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.onTrimVideoListener = listener;
    }

    public void setOnK4LVideoListener(OnK4LVideoListener listener) {
        this.onK4LVideoListener = listener;
    }

    /**
     * The longest range, in seconds.
     */
    public void setMaxDuration(int maxDurationSeconds) {
        this.maxDuration = maxDurationSeconds * 1000;
    }

    public void setVideoInformationVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.firstText.setVisibility(visibility);
        binding.secondText.setVisibility(visibility);
        binding.thirdText.setVisibility(visibility);
    }

    public void setVideoURI(Uri videoURI) {
        this.src = videoURI;
        binding.firstText.setText(sizeText(videoURI));
        binding.videoView.setVideoURI(videoURI);
        binding.videoView.requestFocus();
        binding.timeLineView.setVideo(videoURI);
    }

    /**
     * The file size in KB, or in MB above 1000 KB.
     */
    private String sizeText(Uri uri) {
        long bytes = 0;
        try {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                bytes = new File(uri.getPath()).length();
            } else {
                Cursor cursor = getContext().getContentResolver().query(uri,
                        new String[]{OpenableColumns.SIZE}, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst() && !cursor.isNull(0)) {
                            bytes = cursor.getLong(0);
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long kb = bytes / 1024;
        return kb > 1000 ? (kb / 1024) + " MB" : kb + " KB";
    }

    /**
     * The range starts at the beginning and covers the whole video, or maxDuration of it.
     */
    public final void onVideoPrepared(MediaPlayer mediaPlayer) {
        duration = binding.videoView.getDuration();
        startPosition = 0;
        endPosition = Math.min(duration, maxDuration);
        binding.rangeSeekBarView.setThumbValue(0, 0f);
        binding.rangeSeekBarView.setThumbValue(1, duration <= 0 ? 100f : endPosition * 100f / duration);
        binding.progressBarView.setRange(binding.rangeSeekBarView.getThumbValue(0), binding.rangeSeekBarView.getThumbValue(1));
        binding.videoView.seekTo(startPosition);
        setTimeFrames();
        setTimeText(startPosition);
        if (onK4LVideoListener != null) {
            onK4LVideoListener.onVideoReady();
        }
    }

    /**
     * Moving one handle past maxDuration from the other drags the other along.
     */
    public final void onRangeChanged(int index, float value) {
        int position = (int) ((long) duration * value / 100f);
        if (index == 0) {
            startPosition = position;
            if (endPosition - startPosition > maxDuration) {
                endPosition = startPosition + maxDuration;
                binding.rangeSeekBarView.setThumbValue(1, endPosition * 100f / duration);
            }
        } else {
            endPosition = position;
            if (endPosition - startPosition > maxDuration) {
                startPosition = endPosition - maxDuration;
                binding.rangeSeekBarView.setThumbValue(0, startPosition * 100f / duration);
            }
        }
        pauseVideo();
        binding.progressBarView.setRange(binding.rangeSeekBarView.getThumbValue(0), binding.rangeSeekBarView.getThumbValue(1));
        setTimeFrames();
    }

    private void setTimeFrames() {
        binding.secondText.setText(String.format(Locale.ENGLISH, "%s - %s", stringForTime(startPosition), stringForTime(endPosition)));
    }

    private void setTimeText(int position) {
        binding.thirdText.setText(stringForTime(position));
    }

    private static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }

    private void updateSeekBar(int position) {
        if (duration > 0) {
            binding.seekBar.setProgress((int) ((long) SEEK_BAR_MAX * position / duration));
        }
    }

    public final void togglePlay() {
        if (binding.videoView.isPlaying()) {
            pauseVideo();
        } else {
            binding.thumbImage.setVisibility(View.GONE);
            if (resetSeekBar) {
                resetSeekBar = false;
                binding.videoView.seekTo(startPosition);
            }
            binding.videoView.start();
            progressHandler.post(progressRunnable);
        }
    }

    public final void pauseVideo() {
        binding.videoView.pause();
        binding.thumbImage.setVisibility(View.VISIBLE);
        progressHandler.removeCallbacks(progressRunnable);
    }

    /**
     * While playing: moves the handle, time and progress bar along and stops at the range end.
     */
    public final void updateVideoProgress() {
        int position = binding.videoView.getCurrentPosition();
        setTimeText(position);
        updateSeekBar(position);
        binding.progressBarView.updateProgress(position, duration);
        if (position >= endPosition) {
            pauseVideo();
            resetSeekBar = true;
            return;
        }
        if (binding.videoView.isPlaying()) {
            progressHandler.postDelayed(progressRunnable, 100);
        }
    }

    private void onVideoCompleted() {
        pauseVideo();
        resetSeekBar = true;
        binding.videoView.seekTo(startPosition);
    }

    /**
     * Cuts the range out in the background. A range covering the whole video keeps the video as
     * it is.
     */
    public void startTrim() {
        if (src == null) {
            return;
        }
        pauseVideo();
        trimCancelled = false;
        if (startPosition <= 0 && endPosition >= duration) {
            onTrimDone(null);
            return;
        }
        final long startUs = startPosition * 1000L;
        final long endUs = endPosition * 1000L;
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                File dir = AppDirectories.tempVideoDir;
                dir.mkdirs();
                File destination = new File(dir, "trim_" + System.currentTimeMillis() + ".mp4");
                try {
                    trimVideo(getContext(), src, destination, startUs, endUs);
                    if (trimCancelled) {
                        destination.delete();
                        return;
                    }
                    UiThreadExecutor.runTask("", () -> onTrimDone(destination.getAbsolutePath()), 0L);
                } catch (Exception e) {
                    e.printStackTrace();
                    destination.delete();
                    if (onTrimVideoListener != null) {
                        onTrimVideoListener.onError("Failed to trim the video: " + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * A trimmed file becomes the theme's video; then the callback listener is told.
     */
    public final void onTrimDone(String trimmedPath) {
        if (trimmedPath != null) {
            ThemeData themeData = new AppUtils().getThemeData();
            themeData.setVideoPath(trimmedPath);
            AppUtils.themeJson = new JsonHelper().getGson().toJson(themeData);
        }
        if (onCallBackListener != null) {
            onCallBackListener.onClick(this);
        }
    }

    public void cancelTrim() {
        trimCancelled = true;
        progressHandler.removeCallbacks(progressRunnable);
        binding.videoView.stopPlayback();
    }

    /**
     * Copies the audio and video samples from startUs to endUs (microseconds) into an mp4,
     * starting at the key frame before startUs; the copy's times start at 0.
     */
    public final void trimVideo(Context context, Uri source, File destination, long startUs, long endUs) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(context, source, null);
            muxer = new MediaMuxer(destination.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] muxerTracks = new int[trackCount];
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                muxerTracks[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    muxerTracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, source);
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if (rotation != null) {
                    muxer.setOrientationHint(Integer.parseInt(rotation));
                }
            } finally {
                retriever.release();
            }
            muxer.start();
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            long baseUs = extractor.getSampleTime();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (!trimCancelled) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                long sampleTime = extractor.getSampleTime();
                if (sampleTime > endUs) {
                    break;
                }
                int track = extractor.getSampleTrackIndex();
                if (track >= 0 && muxerTracks[track] >= 0) {
                    info.presentationTimeUs = Math.max(0, sampleTime - baseUs);
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(muxerTracks[track], buffer, info);
                }
                extractor.advance();
            }
            muxer.stop();
        } finally {
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
        }
    }
}
