package com.norvenia.photoslideshowwithmusic.videotrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A thin bar under the timeline: the trim range as a faint line and the played part of it, from
 * the range start to the playing position, in full colour. Values are percentages of the video's
 * length.
 */
public class VideoTrimmerProgressBarView extends View {
    public final Paint rangePaint = new Paint();
    public final Paint progressPaint = new Paint();
    public int lineHeight;
    public float rangeStart = 0f;
    public float rangeEnd = 100f;
    public float progress = 0f;

    public VideoTrimmerProgressBarView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTrimmerProgressBarView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineHeight = Math.round(3 * getResources().getDisplayMetrics().density);
        rangePaint.setAntiAlias(true);
        rangePaint.setColor(Color.argb(90, 255, 255, 255));
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.WHITE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        int height = getPaddingTop() + getPaddingBottom() + lineHeight;
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 1),
                resolveSizeAndState(height, heightMeasureSpec, 1));
    }

    public void setRange(float start, float end) {
        rangeStart = start;
        rangeEnd = end;
        progress = start;
        invalidate();
    }

    /**
     * time and max in milliseconds; the bar shows time as a share of max.
     */
    public void updateProgress(long time, long max) {
        progress = max <= 0 ? 0f : Math.max(rangeStart, Math.min(rangeEnd, time * 100f / max));
        invalidate();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        int height = getHeight();
        canvas.drawRect(width * rangeStart / 100f, 0, width * rangeEnd / 100f, height, rangePaint);
        canvas.drawRect(width * rangeStart / 100f, 0, width * progress / 100f, height, progressPaint);
    }
}
