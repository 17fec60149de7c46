package com.norvenia.photoslideshowwithmusic.backgroundremover.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Decoding, cropping, resizing and writing of bitmaps for the crop view and its tasks.
 * Crop points are 8 floats (4 corners x, y) in the coordinates of the image they are cut from.
 */
public final class BitmapUtils {

    public static final BitmapUtils INSTANCE = new BitmapUtils();

    private BitmapUtils() {
    }

    /**
     * Decodes the image at the Uri, halving it while it stays larger than the requested size.
     */
    public static CropOutput decodeSampled(Context context, Uri uri, int reqWidth, int reqHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(context, uri, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Failed to decode image size: " + uri);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSizeFor(options.outWidth, options.outHeight, reqWidth, reqHeight);
        Bitmap bitmap = decode(context, uri, options);
        if (bitmap == null) {
            throw new IOException("Failed to decode image: " + uri);
        }
        return new CropOutput(bitmap, options.inSampleSize);
    }

    /**
     * Reads the EXIF orientation of the image at the Uri. The bitmap is handed back as it is; the
     * crop view turns it by the returned degrees.
     */
    public SaveOutput saveBitmapWithRotation(Bitmap bitmap, Context context, Uri uri) {
        int rotation = 0;
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            if (is != null) {
                int orientation = new ExifInterface(is).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    rotation = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    rotation = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    rotation = 270;
                }
            }
        } catch (Exception ignored) {
            // No readable EXIF data: the image is shown as decoded.
        }
        return new SaveOutput(bitmap, rotation);
    }

    /**
     * Cuts the crop points' bounding rectangle out of an in-memory bitmap, then turns and flips it.
     */
    public static CropOutput crop(Bitmap bitmap, float[] cropPoints, int degreesRotated, boolean fixAspectRatio,
                                  int aspectRatioX, int aspectRatioY, boolean flipHorizontally, boolean flipVertically) {
        Rect rect = rectFromPoints(cropPoints, bitmap.getWidth(), bitmap.getHeight(), fixAspectRatio, aspectRatioX, aspectRatioY);
        Matrix matrix = rotateFlipMatrix(degreesRotated, flipHorizontally, flipVertically);
        Bitmap result = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), matrix, true);
        if (result == bitmap) {
            // createBitmap hands back the source itself when nothing changes; the caller may
            // recycle the source, so the result must be its own copy.
            result = bitmap.copy(bitmap.getConfig(), false);
        }
        return new CropOutput(result, 1);
    }

    /**
     * Decodes only the crop region of the image at the Uri, sampled down toward the requested size,
     * then turns and flips it. orgWidth and orgHeight are the image's full size as stored.
     */
    public CropOutput decodeAndCrop(Context context, Uri uri, float[] cropPoints, int degreesRotated, int orgWidth, int orgHeight,
                                    boolean fixAspectRatio, int aspectRatioX, int aspectRatioY, int reqWidth, int reqHeight,
                                    boolean flipHorizontally, boolean flipVertically) throws IOException {
        Rect rect = rectFromPoints(cropPoints, orgWidth, orgHeight, fixAspectRatio, aspectRatioX, aspectRatioY);
        int width = reqWidth > 0 ? reqWidth : rect.width();
        int height = reqHeight > 0 ? reqHeight : rect.height();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSizeFor(rect.width(), rect.height(), width, height);
        Bitmap region;
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            if (is == null) {
                throw new FileNotFoundException("Unable to open " + uri);
            }
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(is, false);
            try {
                // orgWidth/orgHeight come from the sampled size and may pass the edge by a pixel
                // or two.
                rect.intersect(0, 0, decoder.getWidth(), decoder.getHeight());
                region = decoder.decodeRegion(rect, options);
            } finally {
                decoder.recycle();
            }
        }
        if (region == null) {
            throw new IOException("Failed to decode crop region of " + uri);
        }
        Matrix matrix = rotateFlipMatrix(degreesRotated, flipHorizontally, flipVertically);
        Bitmap result = Bitmap.createBitmap(region, 0, 0, region.getWidth(), region.getHeight(), matrix, true);
        if (result != region) {
            region.recycle();
        }
        return new CropOutput(result, options.inSampleSize);
    }

    /**
     * With RESIZE_INSIDE, a bitmap larger than the requested size is scaled down to fit inside it,
     * keeping its proportions; the source is recycled when a new bitmap is made.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int reqWidth, int reqHeight, CropImageView.CropImageOptions options) {
        if (reqWidth > 0 && reqHeight > 0 && options == CropImageView.CropImageOptions.RESIZE_INSIDE) {
            float scale = Math.max(bitmap.getWidth() / (float) reqWidth, bitmap.getHeight() / (float) reqHeight);
            if (scale > 1) {
                Bitmap resized = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / scale), (int) (bitmap.getHeight() / scale), false);
                if (resized != bitmap) {
                    bitmap.recycle();
                }
                return resized;
            }
        }
        return bitmap;
    }

    public static void saveBitmap(Context context, Bitmap bitmap, Uri uri, Bitmap.CompressFormat compressFormat, int compressQuality) throws IOException {
        try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
            if (os == null) {
                throw new FileNotFoundException("Unable to open " + uri);
            }
            bitmap.compress(compressFormat, compressQuality, os);
        }
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            if (is == null) {
                throw new FileNotFoundException("Unable to open " + uri);
            }
            return BitmapFactory.decodeStream(is, null, options);
        }
    }

    /**
     * The largest power of two that keeps both halves of the image above the requested size, e.g.
     * 4000x3000 toward 1000x700 gives 2.
     */
    private static int sampleSizeFor(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            while ((height / 2 / inSampleSize) > reqHeight && (width / 2 / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Bounding rectangle of the points, kept inside the image; a fixed 1:1 ratio trims the longer
     * side.
     */
    private static Rect rectFromPoints(float[] points, int imageWidth, int imageHeight, boolean fixAspectRatio, int aspectRatioX, int aspectRatioY) {
        float left = Math.min(Math.min(points[0], points[2]), Math.min(points[4], points[6]));
        float top = Math.min(Math.min(points[1], points[3]), Math.min(points[5], points[7]));
        float right = Math.max(Math.max(points[0], points[2]), Math.max(points[4], points[6]));
        float bottom = Math.max(Math.max(points[1], points[3]), Math.max(points[5], points[7]));
        Rect rect = new Rect(
                Math.round(Math.max(0, left)),
                Math.round(Math.max(0, top)),
                Math.round(Math.min(imageWidth, right)),
                Math.round(Math.min(imageHeight, bottom)));
        if (fixAspectRatio && aspectRatioX == aspectRatioY && rect.width() != rect.height()) {
            if (rect.height() > rect.width()) {
                rect.bottom -= rect.height() - rect.width();
            } else {
                rect.right -= rect.width() - rect.height();
            }
        }
        if (rect.width() < 1 || rect.height() < 1) {
            throw new IllegalArgumentException("Empty crop rectangle " + rect);
        }
        return rect;
    }

    private static Matrix rotateFlipMatrix(int degreesRotated, boolean flipHorizontally, boolean flipVertically) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degreesRotated);
        matrix.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
        return matrix;
    }

    /**
     * A decoded or cropped bitmap with the sample size it was decoded at.
     */
    public static final class CropOutput {
        public final Bitmap bitmap;
        public final int sampleSize;

        public CropOutput(Bitmap bitmap, int sampleSize) {
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
        }

        public final Bitmap getBitmap() {
            return bitmap;
        }

        public final int getSampleSize() {
            return sampleSize;
        }
    }

    /**
     * A loaded bitmap with the rotation, in degrees, it is to be shown at.
     */
    public static final class SaveOutput {
        public final Bitmap bitmap;
        public final int rotation;

        public SaveOutput(Bitmap bitmap, int rotation) {
            this.bitmap = bitmap;
            this.rotation = rotation;
        }

        public final Bitmap getBitmap() {
            return bitmap;
        }

        public final int getRotation() {
            return rotation;
        }
    }
}
