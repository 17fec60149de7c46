package com.norvenia.photoslideshowwithmusic.backgroundremover.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the brush outline over the image being erased, where the brush touches. It takes no
 * touches itself, so they reach the image below it.
 */
public final class BrushView extends View {

    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean brushVisible;
    public float brushX;
    public float brushY;
    public float brushRadius;

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        outlinePaint.setColor(Color.RED);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0x40FF0000);
    }

    public void showBrush(float x, float y, float radius) {
        brushX = x;
        brushY = y;
        brushRadius = radius;
        brushVisible = true;
        invalidate();
    }

    public void hideBrush() {
        brushVisible = false;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (brushVisible) {
            canvas.drawCircle(brushX, brushY, brushRadius, fillPaint);
            canvas.drawCircle(brushX, brushY, brushRadius, outlinePaint);
        }
    }
}
