/*
 * Bitmap helpers. One loads an image file at reduced size and rotates it upright from its EXIF
 * orientation. Others scale or center-crop an image so it covers a target size. cropAndTransform
 * center-crops first and then runs BitmapProcessor.process twice on the result.
 */
package unnamed;

import kotlin.Unit;
import androidx.exifinterface.media.ExifInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class BitmapHelper {

    public static final BitmapHelper INSTANCE = new BitmapHelper();

    public final Bitmap loadOrientedBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds no pixels are decoded; the call only fills options with the
        // image size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int scaleFactor = 2;


        BitmapFactory.Options options2 = new BitmapFactory.Options();
        // A sample size of 2 halves each side, so 4000x3000 decodes as 2000x1500.
        options2.inSampleSize = scaleFactor;
        String srcImgPath = path;
        Bitmap rotatedBitmap = BitmapFactory.decodeFile(srcImgPath, options2);

        try {
            boolean flag = true;
            // Each OutOfMemoryError while rotating doubles inSampleSize and decodes the file
            // again: 4, 8, and on up to 512. At 1024 the flag ends the loop and the last decoded
            // bitmap is returned unrotated.
            while (flag) {
                ExifInterface exif = new ExifInterface(srcImgPath);
                String orientString = exif.getAttribute("Orientation");
                // A missing Orientation tag counts as 1, which leaves the rotation angle at 0.
                int orientation = orientString != null ? Integer.parseInt(orientString) : 1;
                int rotationAngle = 0;
                // EXIF orientation values: 6 = 90, 3 = 180, 8 = 270 degrees
                if (orientation == 6) {
                    rotationAngle = 90;
                }
                if (orientation == 3) {
                    rotationAngle = 180;
                }
                if (orientation == 8) {
                    rotationAngle = 270;
                }

                Matrix matrix = new Matrix();
                // The rotation turns about the bitmap's center. createBitmap sizes the result to
                // the rotated bounds, so 90 and 270 swap width and height.
                matrix.setRotate(rotationAngle, (float) rotatedBitmap.getWidth() / 2f, (float) rotatedBitmap.getHeight() / 2f);
                AppLogger.instance.log("size----->", String.valueOf(options2.inSampleSize));
                try {
                    return Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
                } catch (OutOfMemoryError e) {
                    options2.inSampleSize *= 2;

                    if (options2.inSampleSize > 512)
                        flag = false;
                    else
                        rotatedBitmap = BitmapFactory.decodeFile(srcImgPath, options2);
                }
            }
        } catch (Exception e) {
            // Errors reading EXIF or parsing the orientation end up here, and the decoded bitmap
            // is then returned without rotation.
            e.printStackTrace();
            AppLogger.instance.log("error", Unit.INSTANCE.toString());
        }

        return rotatedBitmap;
    }


    public final Bitmap cropAndTransform(Bitmap imgBmp, int requiredWidth, int requiredHeight) {


        Bitmap zoomedBmp = centerCrop(imgBmp, requiredWidth, requiredHeight);
        // A null from either process call makes the whole result null.
        Bitmap firstPass = zoomedBmp != null ? BitmapProcessor.INSTANCE.process(zoomedBmp) : null;
        return firstPass != null ? BitmapProcessor.INSTANCE.process(firstPass) : null;
    }


    public final Bitmap scaleToCover(Bitmap image, int targetWidth, int targetHeight) {
        Bitmap bmp = image;

        // If either target is zero or negative, the image is returned as it is.
        if (targetHeight > 0 && targetWidth > 0) {
            int originalWidth = bmp.getWidth();
            int originalHeight = bmp.getHeight();

            float scaleToFitWidth = (float) targetWidth / (float) originalWidth;
            float scaleToFitHeight = (float) targetHeight / (float) originalHeight;

            // Taking the larger ratio makes both sides reach at least the target. For 400x200 into
            // 100x100 the ratios are 0.25 and 0.5, so the result is 200x100. The int casts
            // truncate.
            float scaleFactor = Math.max(scaleToFitWidth, scaleToFitHeight);

            int newWidth = (int) (originalWidth * scaleFactor);
            int newHeight = (int) (originalHeight * scaleFactor);


            Bitmap scaledImage = Bitmap.createScaledBitmap(bmp, newWidth, newHeight, true);

            // Return the scaled bitmap
            return scaledImage;
        }

        return bmp;
    }

    public final Bitmap centerCrop(Bitmap source, int targetWidth, int targetHeight) {

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // An image that already has the exact size comes back as the same object, not as a copy.
        if (sourceWidth == targetWidth && sourceHeight == targetHeight) {
            return source;
        }

        float widthScale = (float) targetWidth / sourceWidth;
        float heightScale = (float) targetHeight / sourceHeight;
        // Example: a 400x200 source into 100x100 gives scale 0.5 and a 200x100 image. xOffset is
        // -50, so the rect is (-50,0,150,100). Drawing into the 100x100 output clips the overflow
        // and keeps the middle.
        float scaleFactor = Math.max(widthScale, heightScale);


        Matrix matrix = new Matrix();
        matrix.setScale(scaleFactor, scaleFactor);

        float scaledWidth = scaleFactor * sourceWidth;
        float scaledHeight = scaleFactor * sourceHeight;
        float xOffset = (targetWidth - scaledWidth) / 2;
        float yOffset = (targetHeight - scaledHeight) / 2;

        RectF srcRect = new RectF(xOffset, yOffset, xOffset + scaledWidth, yOffset + scaledHeight);


        // The output takes the source's Bitmap config.
        Bitmap output = Bitmap.createBitmap(targetWidth, targetHeight, source.getConfig());


        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(source, null, srcRect, null);

        return output;
    }
}
