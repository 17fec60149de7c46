package com.norvenia.photoslideshowwithmusic.backgroundremover.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the crop window over the image, dims what lies outside it, and lets the user move the
 * window or drag its corners and edges. The window always stays inside the image bounds.
 */
public final class CropOverlayView extends View {

    /**
     * Part of the window a touch grabbed.
     */
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT = 2;
    private static final int TOP = 4;
    private static final int RIGHT = 8;
    private static final int BOTTOM = 16;

    public final RectF imageBounds = new RectF();
    public final RectF cropWindow = new RectF();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint();
    public final float touchRadius;
    public final float minSize;
    public int grabbed = NONE;
    public float lastX;
    public float lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(4 * density);
        cornerPaint.setColor(Color.WHITE);
        backgroundPaint.setColor(0x99000000);
        touchRadius = 24 * density;
        minSize = 42 * density;
    }

    /**
     * Sets the image's on-screen rectangle and starts the crop window 10% inside it on each side.
     */
    public void setBounds(RectF bounds) {
        imageBounds.set(bounds);
        float dx = bounds.width() * 0.1f;
        float dy = bounds.height() * 0.1f;
        cropWindow.set(bounds.left + dx, bounds.top + dy, bounds.right - dx, bounds.bottom - dy);
        invalidate();
    }

    public RectF getCropWindowRect() {
        return new RectF(cropWindow);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropWindow.isEmpty()) {
            return;
        }
        canvas.drawRect(imageBounds.left, imageBounds.top, imageBounds.right, cropWindow.top, backgroundPaint);
        canvas.drawRect(imageBounds.left, cropWindow.bottom, imageBounds.right, imageBounds.bottom, backgroundPaint);
        canvas.drawRect(imageBounds.left, cropWindow.top, cropWindow.left, cropWindow.bottom, backgroundPaint);
        canvas.drawRect(cropWindow.right, cropWindow.top, imageBounds.right, cropWindow.bottom, backgroundPaint);
        canvas.drawRect(cropWindow, borderPaint);
        float len = Math.min(touchRadius, Math.min(cropWindow.width(), cropWindow.height()) / 2);
        float l = cropWindow.left, t = cropWindow.top, r = cropWindow.right, b = cropWindow.bottom;
        canvas.drawLine(l, t, l + len, t, cornerPaint);
        canvas.drawLine(l, t, l, t + len, cornerPaint);
        canvas.drawLine(r, t, r - len, t, cornerPaint);
        canvas.drawLine(r, t, r, t + len, cornerPaint);
        canvas.drawLine(l, b, l + len, b, cornerPaint);
        canvas.drawLine(l, b, l, b - len, cornerPaint);
        canvas.drawLine(r, b, r - len, b, cornerPaint);
        canvas.drawLine(r, b, r, b - len, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || cropWindow.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                grabbed = grabbedPart(x, y);
                lastX = x;
                lastY = y;
                if (grabbed != NONE) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return grabbed != NONE;
            case MotionEvent.ACTION_MOVE:
                if (grabbed == NONE) {
                    return false;
                }
                if (grabbed == MOVE) {
                    moveWindow(x - lastX, y - lastY);
                } else {
                    resizeWindow(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                grabbed = NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return grabbed != NONE;
        }
    }

    /**
     * Edges near the touch win over moving; a touch near a corner grabs both of its edges.
     */
    private int grabbedPart(float x, float y) {
        int part = NONE;
        boolean inY = y > cropWindow.top - touchRadius && y < cropWindow.bottom + touchRadius;
        boolean inX = x > cropWindow.left - touchRadius && x < cropWindow.right + touchRadius;
        if (inY && Math.abs(x - cropWindow.left) < touchRadius) {
            part |= LEFT;
        } else if (inY && Math.abs(x - cropWindow.right) < touchRadius) {
            part |= RIGHT;
        }
        if (inX && Math.abs(y - cropWindow.top) < touchRadius) {
            part |= TOP;
        } else if (inX && Math.abs(y - cropWindow.bottom) < touchRadius) {
            part |= BOTTOM;
        }
        if (part == NONE && cropWindow.contains(x, y)) {
            part = MOVE;
        }
        return part;
    }

    private void moveWindow(float dx, float dy) {
        dx = Math.max(imageBounds.left - cropWindow.left, Math.min(imageBounds.right - cropWindow.right, dx));
        dy = Math.max(imageBounds.top - cropWindow.top, Math.min(imageBounds.bottom - cropWindow.bottom, dy));
        cropWindow.offset(dx, dy);
    }

    private void resizeWindow(float x, float y) {
        float min = Math.min(minSize, Math.min(imageBounds.width(), imageBounds.height()));
        if ((grabbed & LEFT) != 0) {
            cropWindow.left = Math.max(imageBounds.left, Math.min(x, cropWindow.right - min));
        }
        if ((grabbed & RIGHT) != 0) {
            cropWindow.right = Math.min(imageBounds.right, Math.max(x, cropWindow.left + min));
        }
        if ((grabbed & TOP) != 0) {
            cropWindow.top = Math.max(imageBounds.top, Math.min(y, cropWindow.bottom - min));
        }
        if ((grabbed & BOTTOM) != 0) {
            cropWindow.bottom = Math.min(imageBounds.bottom, Math.max(y, cropWindow.top + min));
        }
    }
}
