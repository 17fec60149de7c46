/*
 * Crops an image off the UI thread for a CropImageView, either decoding it from a Uri or taking an
 * in-memory Bitmap, and delivers a CropResult back to the view. The Uri constructor also records
 * the original width and height for decoding and leaves bitmap null. The Bitmap constructor leaves
 * uri null and both decode sizes 0. doInBackground crops with BitmapUtils, resizes the result to
 * reqWidth by reqHeight, and then either returns the bitmap or writes it to saveUri. onPostExecute
 * hands the result to the view through a weak reference, or recycles a bitmap nobody will receive.
 */
package com.norvenia.photoslideshowwithmusic.backgroundremover.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapCropTask extends AsyncTask<Void, Void, BitmapCropTask.CropResult> {

    /**
     * The weak reference lets the view be collected while the task runs; onPostExecute treats a
     * cleared reference like cancellation.
     */
    public final WeakReference<CropImageView> cropImageViewReference;
    /**
     * Taken from the view at construction, so the background work never touches the view itself.
     */
    public final android.content.Context context;
    public final Bitmap bitmap;
    public final float[] cropPoints;
    public final Uri uri;
    public final int rotation;
    public final boolean flipHorizontally;
    public final int inSampleSize;
    public final int maxSize;
    public final int reqWidth;
    public final int reqHeight;
    public final boolean keepAspectRatio;
    public final boolean exifRotate;
    public final CropImageView.CropImageOptions options;
    public final Uri saveUri;
    public final Bitmap.CompressFormat compressFormat;
    public final int compressQuality;
    /**
     * The original image size passed to decodeAndCrop; it is only set for the Uri source and stays
     * 0 otherwise.
     */
    public final int decodeWidth;
    public final int decodeHeight;

    public BitmapCropTask(
            CropImageView cropImageView,
            Bitmap bitmap,
            float[] cropPoints,
            int rotation,
            boolean flipHorizontally,
            int inSampleSize,
            int maxSize,
            int reqWidth,
            int reqHeight,
            boolean keepAspectRatio,
            boolean exifRotate,
            CropImageView.CropImageOptions options,
            Uri saveUri,
            Bitmap.CompressFormat compressFormat,
            int compressQuality) {
        Intrinsics.checkNotNullParameter(cropImageView, "cropImageView");
        Intrinsics.checkNotNullParameter(cropPoints, "cropPoints");
        Intrinsics.checkNotNullParameter(options, "options");
        cropImageViewReference = new WeakReference<>(cropImageView);
        Context reference = cropImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(reference, "getContext(...)");
        context = reference;
        this.bitmap = bitmap;
        this.cropPoints = cropPoints;
        uri = null;
        this.rotation = rotation;
        this.flipHorizontally = flipHorizontally;
        this.inSampleSize = inSampleSize;
        this.maxSize = maxSize;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.keepAspectRatio = keepAspectRatio;
        this.exifRotate = exifRotate;
        this.options = options;
        this.saveUri = saveUri;
        this.compressFormat = compressFormat;
        this.compressQuality = compressQuality;
        decodeWidth = 0;
        decodeHeight = 0;

    }

    public BitmapCropTask(
            CropImageView cropImageView,
            Uri uri,
            float[] cropPoints,
            int rotation,
            int orgWidth,
            int orgHeight,
            boolean flipHorizontally,
            int inSampleSize,
            int maxSize,
            int reqWidth,
            int reqHeight,
            boolean keepAspectRatio,
            boolean exifRotate,
            CropImageView.CropImageOptions options,
            Uri saveUri,
            Bitmap.CompressFormat compressFormat,
            int compressQuality) {
        Intrinsics.checkNotNullParameter(cropImageView, "cropImageView");
        Intrinsics.checkNotNullParameter(cropPoints, "cropPoints");
        Intrinsics.checkNotNullParameter(options, "options");
        cropImageViewReference = new WeakReference<>(cropImageView);
        Context reference = cropImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(reference, "getContext(...)");
        context = reference;
        this.uri = uri;
        this.cropPoints = cropPoints;
        this.rotation = rotation;
        this.flipHorizontally = flipHorizontally;
        this.inSampleSize = inSampleSize;
        decodeWidth = orgWidth;
        decodeHeight = orgHeight;
        this.maxSize = maxSize;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.keepAspectRatio = keepAspectRatio;
        this.exifRotate = exifRotate;
        this.options = options;
        this.saveUri = saveUri;
        this.compressFormat = compressFormat;
        this.compressQuality = compressQuality;
        bitmap = null;
    }

    @Override
    public CropResult doInBackground(Void... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        boolean shouldUrisRequireImmediateProcessing;
        try {
            // A task cancelled before it starts returns null, which onPostExecute ignores.
            if (!isCancelled()) {
                BitmapUtils.CropOutput cropOutput;
                // The Uri takes priority; the bitmap path runs only when uri is null, which holds
                // for every task built with the Bitmap constructor. Either branch yields a
                // CropOutput whose bitmap and sample size feed the steps below.
                if (uri != null) {
                    cropOutput =
                            BitmapUtils.INSTANCE.decodeAndCrop(
                                    context,
                                    uri,
                                    cropPoints,
                                    rotation,
                                    decodeWidth,
                                    decodeHeight,
                                    flipHorizontally,
                                    inSampleSize,
                                    maxSize,
                                    reqWidth,
                                    reqHeight,
                                    keepAspectRatio,
                                    exifRotate);
                } else if (bitmap != null) {
                    cropOutput =
                            BitmapUtils.crop(
                                    bitmap,
                                    cropPoints,
                                    rotation,
                                    flipHorizontally,
                                    inSampleSize,
                                    maxSize,
                                    keepAspectRatio,
                                    exifRotate);
                } else {
                    // With neither source present, the result has no bitmap and a sample size of
                    // 1, and it is not an error.
                    return new CropResult(((Bitmap) null), 1);
                }

                // resize the cropped bitmap to the requested size
                Bitmap bitmap = cropOutput.getBitmap();
                // Throws if the crop produced no bitmap; the catch below turns that into an error
                // result.
                Intrinsics.checkNotNull(bitmap);
                bitmap = BitmapUtils.resizeBitmap(bitmap, reqWidth, reqHeight, options);

                // without a save Uri the bitmap itself is returned, otherwise it is written there
                if (saveUri == null) {
                    return new CropResult(bitmap, cropOutput.getSampleSize());
                }

                // After writing, the bitmap is recycled at once, because the result carries only
                // saveUri and not the pixels.
                BitmapUtils.saveBitmap(
                        context, bitmap, saveUri, compressFormat, compressQuality);
                if (bitmap != null) {
                    bitmap.recycle();
                }
                return new CropResult(saveUri, cropOutput.getSampleSize());
            } else {
                return null;
            }
        } catch (Exception e) {
            // The error result's isUri records whether the failed task was one that would have
            // produced a saved Uri rather than a bitmap.
            shouldUrisRequireImmediateProcessing = saveUri != null;
            return new CropResult(e, shouldUrisRequireImmediateProcessing);
        }
    }

    /**
     * Runs on the UI thread. A result reaches the view only if the task was not cancelled and the
     * view still exists. Otherwise a returned bitmap is recycled so it is not leaked, while Uri
     * and error results carry no bitmap and are simply dropped.
     */
    @Override
    public void onPostExecute(CropResult result) {
        CropResult actualResult = result;
        if (actualResult != null) {
            CropImageView cropImageView = null;
            boolean completeResult = !isCancelled()
                    && (cropImageView = cropImageViewReference.get()) != null;
            if (completeResult) {
                cropImageView.onCropResult(result);
            } else if (actualResult.getBitmap() != null) {
                result.getBitmap().recycle();
            }
        }
    }

    /**
     * Holds one of three outcomes: a bitmap with its sample size, a saved Uri with its sample
     * size, or an exception. isUri is false for the bitmap form and true for the Uri form; for the
     * error form it follows the constructor argument.
     */
    public static final class CropResult {

        public final Bitmap bitmap;
        public final Uri uri;
        public final Exception error;
        public final boolean isUri;
        public final int sampleSize;


        public CropResult(Bitmap bitmap, int sampleSize) {
            this.bitmap = bitmap;
            uri = null;
            error = null;
            isUri = false;
            this.sampleSize = sampleSize;

        }

        public CropResult(Uri uri, int sampleSize) {
            bitmap = null;
            this.uri = uri;
            error = null;
            isUri = true;
            this.sampleSize = sampleSize;

        }

        public CropResult(Exception error, boolean isUri) {
            bitmap = null;
            uri = null;
            this.error = error;
            this.isUri = isUri;
            // Errors report a sample size of 1, the same as the result for an absent source.
            sampleSize = 1;
        }

        public final Bitmap getBitmap() {
            return bitmap;
        }

        public final Uri getUri() {
            return uri;
        }

        public final Exception getError() {
            return error;
        }

        public final int getSampleSize() {
            return sampleSize;
        }
    }
}
