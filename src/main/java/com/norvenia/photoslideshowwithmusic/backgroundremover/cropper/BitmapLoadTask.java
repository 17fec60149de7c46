/*
 * Loads an image Uri for a CropImageView off the UI thread, decoding it downsampled toward a size
 * derived from the screen. doInBackground decodes with BitmapUtils.decodeSampled and passes the
 * bitmap through saveBitmapWithRotation. It packs the resulting bitmap, the sample size and the
 * rotation into a LoadResult, and any exception becomes a LoadResult holding the Uri and the
 * error. onPostExecute gives the result to the view if it is still reachable and the task was not
 * cancelled, and otherwise recycles the bitmap.
 */
package com.norvenia.photoslideshowwithmusic.backgroundremover.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapLoadTask extends AsyncTask<Void, Void, BitmapLoadTask.LoadResult> {

    public final Uri uri;
    public final WeakReference<CropImageView> cropImageViewReference;
    public final android.content.Context context;
    public final int reqWidth;
    public final int reqHeight;

    public BitmapLoadTask(CropImageView cropImageView, Uri uri) {
        Intrinsics.checkNotNullParameter(cropImageView, "cropImageView");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        cropImageViewReference = new WeakReference<>(cropImageView);
        Context reference = cropImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(reference, "getContext(...)");
        context = reference;
        DisplayMetrics metrics = cropImageView.getResources().getDisplayMetrics();
        // The requested size is the screen size in pixels divided by the density when the density
        // exceeds 1. A 1080 by 2340 screen at density 3 gives 360 by 780, while density 1 or lower
        // keeps the pixel size.
        double densityAdj = metrics.density > 1 ? (double) (1 / metrics.density) : (double) 1;
        reqWidth = (int) (densityAdj * (double) metrics.widthPixels);
        reqHeight = (int) (densityAdj * (double) metrics.heightPixels);
    }


    @Override
    public LoadResult doInBackground(Void... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        try {
            if (!isCancelled()) {
                // decode bitmap with inSampleSize set
                BitmapUtils.CropOutput decodeResult =
                        BitmapUtils.decodeSampled(context, uri, reqWidth, reqHeight);
                // Checked again after decoding so the rotation step is skipped once the task is
                // cancelled; the method then returns null.
                if (!isCancelled()) {
                    BitmapUtils utils = BitmapUtils.INSTANCE;
                    Bitmap decodedBitmap = decodeResult.getBitmap();
                    Intrinsics.checkNotNull(decodedBitmap);


                    BitmapUtils.SaveOutput rotateResult = utils.saveBitmapWithRotation(decodedBitmap, context, uri);
                    return new LoadResult(uri, rotateResult.getBitmap(), decodeResult.getSampleSize(), rotateResult.getRotation());
                }
            }

            return null;
        } catch (Exception e) {
            // The error result keeps the Uri alongside the exception, with sample size and
            // rotation both 0.
            return new LoadResult(uri, e);
        }
    }

    public final Uri getUri() {
        return uri;
    }

    /**
     * As in the crop task, a result goes to onLoadResult only when the task was not cancelled and
     * the view is still referenced. Otherwise a loaded bitmap is recycled and an error result is
     * dropped.
     */
    @Override
    public void onPostExecute(LoadResult result) {
        LoadResult actualResult = result;
        if (actualResult != null) {
            CropImageView cropImageView = null;
            boolean completeResult = !isCancelled()
                    && (cropImageView = cropImageViewReference.get()) != null;

            if (completeResult) {
                cropImageView.onLoadResult(result);
            } else {
                if (actualResult.getBitmap() != null) {
                    result.getBitmap().recycle();
                }
            }
        }
    }

    /**
     * Holds either a loaded bitmap with its sample size and rotation, or an error. uri is required
     * in both forms, and error is null on success.
     */
    public static final class LoadResult {

        public final Uri uri;
        public final Bitmap bitmap;
        public final int sampleSize;
        public final int rotation;
        public final Exception error;

        public LoadResult(Uri uri, Bitmap bitmap, int sampleSize, int rotation) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
            this.rotation = rotation;
            error = null;
        }

        public LoadResult(Uri uri, Exception error) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
            bitmap = null;
            sampleSize = 0;
            rotation = 0;
            this.error = error;
        }

        public final Bitmap getBitmap() {
            return bitmap;
        }

        public final Exception getError() {
            return error;
        }

        public final int getSampleSize() {
            return sampleSize;
        }

        public final int getRotation() {
            return rotation;
        }

        public final Uri getUri() {
            return uri;
        }
    }
}
