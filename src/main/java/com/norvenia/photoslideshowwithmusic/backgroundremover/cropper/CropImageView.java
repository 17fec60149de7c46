package com.norvenia.photoslideshowwithmusic.backgroundremover.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.databinding.CropImageViewBinding;

import java.lang.ref.WeakReference;

/**
 * Shows an image fitted to the view under a movable crop window. The image is loaded from a Uri
 * and cropped off the UI thread (BitmapLoadTask, BitmapCropTask); listeners hear when each ends.
 */
public final class CropImageView extends FrameLayout {

    public final ImageView imageView;
    public final CropOverlayView cropOverlayView;
    public final Matrix imageMatrix = new Matrix();
    public final Matrix imageInverseMatrix = new Matrix();
    public Bitmap bitmap;
    public Uri loadedImageUri;
    public int loadedSampleSize = 1;
    public int degreesRotated;
    public WeakReference<BitmapLoadTask> bitmapLoadTask;
    public WeakReference<BitmapCropTask> bitmapCropTask;
    public OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    public OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.crop_image_view, this, true);
        CropImageViewBinding binding = CropImageViewBinding.bind(this);
        imageView = binding.imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        cropOverlayView = binding.cropOverlay;
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /**
     * Starts loading the image; a load still running for an earlier Uri is cancelled.
     */
    public void setImageUriAsync(Uri uri) {
        if (uri == null) {
            return;
        }
        BitmapLoadTask current = bitmapLoadTask != null ? bitmapLoadTask.get() : null;
        if (current != null) {
            current.cancel(true);
        }
        clearImage();
        BitmapLoadTask task = new BitmapLoadTask(this, uri);
        bitmapLoadTask = new WeakReference<>(task);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Crops the image under the crop window, scaled down to fit inside reqWidth x reqHeight, and
     * hands the bitmap to the crop listener. A sampled-down image is cut again from its Uri so the
     * crop keeps the full resolution.
     */
    public void getCroppedImageAsync(int reqWidth, int reqHeight) {
        if (bitmap == null || onCropImageCompleteListener == null) {
            return;
        }
        BitmapCropTask current = bitmapCropTask != null ? bitmapCropTask.get() : null;
        if (current != null) {
            current.cancel(true);
        }
        BitmapCropTask task;
        if (loadedImageUri != null && loadedSampleSize > 1) {
            task = new BitmapCropTask(this, loadedImageUri, getCropPoints(loadedSampleSize), degreesRotated,
                    bitmap.getWidth() * loadedSampleSize, bitmap.getHeight() * loadedSampleSize,
                    false, 1, 1, reqWidth, reqHeight, false, false,
                    CropImageOptions.RESIZE_INSIDE, null, null, 0);
        } else {
            task = new BitmapCropTask(this, bitmap, getCropPoints(1), degreesRotated,
                    false, 1, 1, reqWidth, reqHeight, false, false,
                    CropImageOptions.RESIZE_INSIDE, null, null, 0);
        }
        bitmapCropTask = new WeakReference<>(task);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Called by BitmapLoadTask on the UI thread.
     */
    public void onLoadResult(BitmapLoadTask.LoadResult result) {
        bitmapLoadTask = null;
        if (result.getError() == null && result.getBitmap() != null) {
            bitmap = result.getBitmap();
            loadedImageUri = result.getUri();
            loadedSampleSize = result.getSampleSize();
            degreesRotated = result.getRotation();
            imageView.setImageBitmap(bitmap);
            applyImageMatrix(getWidth(), getHeight(), true);
        }
        if (onSetImageUriCompleteListener != null) {
            onSetImageUriCompleteListener.onSetImageUriComplete(this, result.getUri(), result.getError());
        }
    }

    /**
     * Called by BitmapCropTask on the UI thread.
     */
    public void onCropResult(BitmapCropTask.CropResult result) {
        bitmapCropTask = null;
        if (onCropImageCompleteListener != null) {
            onCropImageCompleteListener.onCropImageComplete(this, result);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyImageMatrix(w, h, true);
    }

    private void clearImage() {
        bitmap = null;
        loadedImageUri = null;
        loadedSampleSize = 1;
        degreesRotated = 0;
        imageView.setImageBitmap(null);
        cropOverlayView.setBounds(new RectF());
    }

    /**
     * Turns the bitmap by its rotation and fits it centred in the view; with resetCropWindow the
     * crop window starts again inside the image's new bounds.
     */
    private void applyImageMatrix(int width, int height, boolean resetCropWindow) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return;
        }
        imageMatrix.reset();
        imageMatrix.postTranslate((width - bitmap.getWidth()) / 2f, (height - bitmap.getHeight()) / 2f);
        imageMatrix.postRotate(degreesRotated, width / 2f, height / 2f);
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(bounds);
        float scale = Math.min(width / bounds.width(), height / bounds.height());
        imageMatrix.postScale(scale, scale, width / 2f, height / 2f);
        imageView.setImageMatrix(imageMatrix);
        bounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(bounds);
        if (resetCropWindow) {
            cropOverlayView.setBounds(bounds);
        }
    }

    /**
     * The crop window's corners in the coordinates of the image as stored, i.e. the loaded
     * bitmap's coordinates times the sample size.
     */
    private float[] getCropPoints(int sampleSize) {
        RectF window = cropOverlayView.getCropWindowRect();
        float[] points = {
                window.left, window.top,
                window.right, window.top,
                window.right, window.bottom,
                window.left, window.bottom
        };
        imageMatrix.invert(imageInverseMatrix);
        imageInverseMatrix.mapPoints(points);
        for (int i = 0; i < points.length; i++) {
            points[i] *= sampleSize;
        }
        return points;
    }

    /**
     * How a cropped bitmap is sized against the requested width and height.
     */
    public enum CropImageOptions {
        /**
         * Scaled down, keeping its proportions, when larger than the requested size.
         */
        RESIZE_INSIDE
    }

    public interface OnSetImageUriCompleteListener {
        /**
         * error is null when the image loaded.
         */
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, BitmapCropTask.CropResult result);
    }
}
