package com.norvenia.photoslideshowwithmusic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The range bar of the song pickers: the whole song as a track, the part to use between a start and
 * an end handle, and a marker at the play position. Dragging a handle reports the new start or end
 * time in milliseconds; the selection never gets longer than the longest span given with the
 * duration (30 s for beat themes, the whole song otherwise). The listener hears when a drag starts
 * (playback pauses) and ends (playback resumes).
 */
public final class PlayMusicControllerView extends View {

    /**
     * SongSelectFragment's listener.
     */
    public interface Listener {
        void onStartTimeChanged(int startTime);

        void onEndTimeChanged(int endTime);

        void onPlay();

        void onPauseMusic();
    }

    /**
     * SdcardSongSelection's listener.
     */
    public interface OnMusicPlayControllerListener {
        void onStartTimeChanged(int startTime);

        void onEndTimeChanged(int endTime);

        void onSeekStarted();

        void onSeekEnded();
    }

    private static final int NO_HANDLE = 0;
    private static final int START_HANDLE = 1;
    private static final int END_HANDLE = 2;

    private Listener listener;
    private OnMusicPlayControllerListener controllerListener;

    private int totalDuration;
    private int maxSelection;
    private int startTime;
    private int endTime;
    private volatile int playProgress;
    private int dragging = NO_HANDLE;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public PlayMusicControllerView(Context context) {
        this(context, null);
    }

    public PlayMusicControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayMusicControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
        rangePaint.setStrokeWidth(6 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        handlePaint.setColor(Color.WHITE);
        progressPaint.setColor(Color.rgb(0xF4, 0x43, 0x36));
        progressPaint.setStrokeWidth(2 * density);
    }

    public final void setOnMusicPlayControllerListener(Listener listener) {
        this.listener = listener;
    }

    public final void setOnMusicPlayControllerListener(OnMusicPlayControllerListener listener) {
        this.controllerListener = listener;
    }

    /**
     * A new song: its length, and the longest span that may be selected, which is also where the
     * selection ends at first.
     */
    public final void setRange(int duration, int maxSelection) {
        setTotalDuration(duration, maxSelection);
        setSelectionRange(duration, maxSelection);
    }

    public final void setTotalDuration(int duration, int maxSelection) {
        this.totalDuration = Math.max(0, duration);
        this.maxSelection = maxSelection > 0 ? Math.min(maxSelection, this.totalDuration) : this.totalDuration;
    }

    /**
     * Selects from the start of the song to endTime (at most the song's length).
     */
    public final void setSelectionRange(int duration, int endTime) {
        this.totalDuration = Math.max(0, duration);
        if (this.maxSelection <= 0 || this.maxSelection > this.totalDuration) {
            this.maxSelection = this.totalDuration;
        }
        this.startTime = 0;
        this.endTime = Math.max(0, Math.min(endTime, this.totalDuration));
        this.playProgress = 0;
    }

    /**
     * Reports the current start and end to the listener and redraws.
     */
    public final void refresh() {
        notifyStart();
        notifyEnd();
        invalidate();
    }

    /**
     * May be called from any thread.
     */
    public final void setPlayProgress(int position) {
        this.playProgress = position;
        postInvalidate();
    }

    public final int getStartTime() {
        return startTime;
    }

    public final int getEndTime() {
        return endTime;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (48 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float handleRadius() {
        return 10 * density;
    }

    private float left() {
        return getPaddingLeft() + handleRadius();
    }

    private float right() {
        return getWidth() - getPaddingRight() - handleRadius();
    }

    private float timeToX(int time) {
        if (totalDuration <= 0) {
            return left();
        }
        return left() + (right() - left()) * time / (float) totalDuration;
    }

    private int xToTime(float x) {
        float width = right() - left();
        if (width <= 0 || totalDuration <= 0) {
            return 0;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - left()) / width));
        return Math.round(fraction * totalDuration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        canvas.drawLine(left(), centerY, right(), centerY, trackPaint);
        float startX = timeToX(startTime);
        float endX = timeToX(endTime);
        canvas.drawLine(startX, centerY, endX, centerY, rangePaint);
        float progressX = timeToX(Math.max(0, Math.min(playProgress, totalDuration)));
        canvas.drawLine(progressX, centerY - handleRadius(), progressX, centerY + handleRadius(), progressPaint);
        canvas.drawCircle(startX, centerY, handleRadius(), handlePaint);
        canvas.drawCircle(endX, centerY, handleRadius(), handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || totalDuration <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float startDistance = Math.abs(x - timeToX(startTime));
                float endDistance = Math.abs(x - timeToX(endTime));
                dragging = startDistance < endDistance
                        || (startDistance == endDistance && x < timeToX(startTime)) ? START_HANDLE : END_HANDLE;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onPauseMusic();
                }
                if (controllerListener != null) {
                    controllerListener.onSeekStarted();
                }
                moveHandle(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragging != NO_HANDLE) {
                    moveHandle(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != NO_HANDLE) {
                    dragging = NO_HANDLE;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (listener != null) {
                        listener.onPlay();
                    }
                    if (controllerListener != null) {
                        controllerListener.onSeekEnded();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveHandle(float x) {
        int time = xToTime(x);
        if (dragging == START_HANDLE) {
            int newStart = Math.min(time, endTime);
            newStart = Math.max(newStart, endTime - maxSelection);
            if (newStart != startTime) {
                startTime = newStart;
                notifyStart();
            }
        } else if (dragging == END_HANDLE) {
            int newEnd = Math.max(time, startTime);
            newEnd = Math.min(newEnd, startTime + maxSelection);
            if (newEnd != endTime) {
                endTime = newEnd;
                notifyEnd();
            }
        }
        invalidate();
    }

    private void notifyStart() {
        if (listener != null) {
            listener.onStartTimeChanged(startTime);
        }
        if (controllerListener != null) {
            controllerListener.onStartTimeChanged(startTime);
        }
    }

    private void notifyEnd() {
        if (listener != null) {
            listener.onEndTimeChanged(endTime);
        }
        if (controllerListener != null) {
            controllerListener.onEndTimeChanged(endTime);
        }
    }
}
