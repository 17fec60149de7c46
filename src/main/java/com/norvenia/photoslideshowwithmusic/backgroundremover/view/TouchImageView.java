package com.norvenia.photoslideshowwithmusic.backgroundremover.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a bitmap fitted to the view that two fingers pinch-zoom (1x to 5x) and pan. One-finger
 * touches are handed to the brush listener; a second finger cancels the running one-finger touch.
 */
public final class TouchImageView extends AppCompatImageView {

    public static final float MAX_ZOOM = 5f;

    public final Matrix drawMatrix = new Matrix();
    public final Matrix inverseMatrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    public Bitmap bitmap;
    public float zoom = 1f;
    public boolean multiTouch;
    public boolean brushing;
    public float lastFocusX;
    public float lastFocusY;
    public OnBrushTouchListener onBrushTouchListener;
    public OnZoomChangeListener onZoomChangeListener;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                if (onZoomChangeListener != null) {
                    onZoomChangeListener.onZoomChange(zoom);
                }
                return true;
            }
        });
    }

    public void setOnBrushTouchListener(OnBrushTouchListener listener) {
        onBrushTouchListener = listener;
    }

    public void setOnZoomChangeListener(OnZoomChangeListener listener) {
        onZoomChangeListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        fitImage();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    public float getZoom() {
        return zoom;
    }

    /**
     * Zooms about the view's centre; the value is kept between 1 and MAX_ZOOM.
     */
    public void setZoom(float newZoom) {
        zoomBy(newZoom / zoom, getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * Screen pixels per bitmap pixel at the current zoom.
     */
    public float getScale() {
        float[] values = new float[9];
        drawMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Turns a point of this view into a point of the bitmap.
     */
    public float[] mapToBitmap(float x, float y) {
        float[] point = {x, y};
        drawMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(point);
        return point;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (event.getPointerCount() > 1 || multiTouch) {
            if (!multiTouch) {
                multiTouch = true;
                if (brushing) {
                    brushing = false;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    notifyBrush(cancel);
                    cancel.recycle();
                }
            }
            if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
                int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
                setLastFocus(event, skip);
            } else if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() > 1) {
                float oldX = lastFocusX;
                float oldY = lastFocusY;
                setLastFocus(event, -1);
                drawMatrix.postTranslate(lastFocusX - oldX, lastFocusY - oldY);
                applyMatrix();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                multiTouch = false;
            }
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            brushing = true;
        }
        if (brushing) {
            notifyBrush(event);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            brushing = false;
        }
        return true;
    }

    private void notifyBrush(MotionEvent event) {
        if (onBrushTouchListener != null) {
            onBrushTouchListener.onBrushTouch(event);
        }
    }

    private void setLastFocus(MotionEvent event, int skipIndex) {
        float sumX = 0;
        float sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skipIndex) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        if (count > 0) {
            lastFocusX = sumX / count;
            lastFocusY = sumY / count;
        }
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        factor = newZoom / zoom;
        zoom = newZoom;
        drawMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Fits the whole bitmap centred in the view at zoom 1.
     */
    private void fitImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        zoom = 1f;
        setImageMatrix(drawMatrix);
    }

    /**
     * Keeps the image centred on an axis where it is smaller than the view, and the view covered
     * where it is larger.
     */
    private void applyMatrix() {
        if (bitmap == null) {
            return;
        }
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawMatrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }

    public interface OnBrushTouchListener {
        /**
         * A one-finger touch in this view's coordinates: down, moves, then up or cancel.
         */
        void onBrushTouch(MotionEvent event);
    }

    public interface OnZoomChangeListener {
        void onZoomChange(float zoom);
    }
}
