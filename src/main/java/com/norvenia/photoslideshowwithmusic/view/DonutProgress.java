package com.norvenia.photoslideshowwithmusic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top with the download progress (0 to 100) and shows the
 * percentage in its middle.
 */
public final class DonutProgress extends View {
    private static final int MAX = 100;

    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(4 * density);
        unfinishedPaint.setColor(Color.argb(96, 255, 255, 255));
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(4 * density);
        finishedPaint.setStrokeCap(Paint.Cap.ROUND);
        finishedPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    /**
     * The progress as text ("0" to "100"), as MusicDownloadView restores a saved download state;
     * text that is not a number leaves the progress unchanged.
     */
    public String getDonut_progress() {
        return String.valueOf(progress);
    }

    public void setDonut_progress(String progress) {
        try {
            setProgress(Integer.parseInt(progress.trim()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = finishedPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, 0, 360, false, unfinishedPaint);
        canvas.drawArc(bounds, -90, 360f * progress / MAX, false, finishedPaint);
        float baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", bounds.centerX(), baseline, textPaint);
    }
}
