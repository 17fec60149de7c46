package com.norvenia.photoslideshowwithmusic.videotrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import unnamed.Dimens;

/**
 * The trim range over the timeline: two handles whose positions are percentages (0 to 100) of the
 * video's length; the parts outside the range are shaded. Dragging a handle reports its new value.
 */
public class VideoTrimmerRangeSeekBarView extends View {

    public interface OnRangeSeekBarListener {
        void onSeek(VideoTrimmerRangeSeekBarView view, int index, float value);

        void onSeekStop(VideoTrimmerRangeSeekBarView view, int index, float value);
    }

    public final float[] thumbValues = {0f, 100f};
    public final Paint shadowPaint = new Paint();
    public final Paint thumbPaint = new Paint();
    public int thumbWidth;
    public int viewHeight;
    public int currentThumb = -1;
    public OnRangeSeekBarListener listener;

    public VideoTrimmerRangeSeekBarView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTrimmerRangeSeekBarView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setFocusableInTouchMode(true);
        viewHeight = getContext().getResources().getDimensionPixelOffset(Dimens.frame_thumbnail_size);
        thumbWidth = Math.round(12 * getResources().getDisplayMetrics().density);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(Color.argb(177, 0, 0, 0));
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setOnRangeSeekBarListener(OnRangeSeekBarListener listener) {
        this.listener = listener;
    }

    public float getThumbValue(int index) {
        return thumbValues[index];
    }

    public void setThumbValue(int index, float value) {
        thumbValues[index] = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        int height = getPaddingTop() + getPaddingBottom() + viewHeight;
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 1),
                resolveSizeAndState(height, heightMeasureSpec, 1));
    }

    /**
     * The x of a handle's inner edge: the usable width is the view width less one handle on each
     * side.
     */
    public final float thumbX(int index) {
        float usable = getWidth() - 2f * thumbWidth;
        return thumbWidth + usable * thumbValues[index] / 100f;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float left = thumbX(0);
        float right = thumbX(1);
        int height = getHeight();
        canvas.drawRect(0, 0, left, height, shadowPaint);
        canvas.drawRect(right, 0, getWidth(), height, shadowPaint);
        canvas.drawRect(left - thumbWidth, 0, left, height, thumbPaint);
        canvas.drawRect(right, 0, right + thumbWidth, height, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle is taken; a tie takes the end handle, unless both handles sit
                // together and the touch is left of them.
                currentThumb = Math.abs(x - thumbX(0)) < Math.abs(x - thumbX(1))
                        || (thumbX(0) == thumbX(1) && x < thumbX(0)) ? 0 : 1;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentThumb < 0) {
                    return false;
                }
                float usable = getWidth() - 2f * thumbWidth;
                if (usable <= 0) {
                    return false;
                }
                float value = (x - thumbWidth) * 100f / usable;
                // The handles may not cross.
                if (currentThumb == 0) {
                    value = Math.min(value, thumbValues[1]);
                } else {
                    value = Math.max(value, thumbValues[0]);
                }
                setThumbValue(currentThumb, value);
                if (listener != null) {
                    listener.onSeek(this, currentThumb, thumbValues[currentThumb]);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentThumb >= 0 && listener != null) {
                    listener.onSeekStop(this, currentThumb, thumbValues[currentThumb]);
                }
                currentThumb = -1;
                return true;
            default:
                return false;
        }
    }
}
