/*
 * Writes screen-sized JPEG versions of the images in MyApplication's selectedImages and records
 * where each one went. init must run first: it stores the ContentResolver in a static field,
 * resets the output state, creates croppedPaths and calls syncImages, so that
 * AppUtils.pendingImages has an entry for each selected path. Each save method takes a selection
 * index. It reuses the pending entry's cropped path when that entry holds the same source path and
 * a non-empty cropped path. Otherwise it loads the oriented bitmap, reshapes it to the screen
 * size, compresses it at quality 90 into a timestamped file, and records the name both in
 * croppedPaths and on the pending entry. saveFitted, saveResized and saveCropped differ only in
 * the reshaping step.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.data.ImageData;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Caches modified images.
 *
 */
public final class ImageCropper {
    public static final Companion Companion = new Companion(null);
    /**
     * This field is static, so the resolver from whichever instance last ran init is used by every
     * instance's save methods.
     */
    public static ContentResolver contentResolver;
    public final Bitmap.CompressFormat compressFormat;
    public Context context;
    /**
     * Each save call overwrites this with the file Uri of the file being written.
     */
    public Uri outputUri;
    public final CoroutineScope scope;
    /**
     * A raw list of output path strings, created in init. Each successful save, whether reused or
     * new, appends one entry, so the save methods need init to have run first.
     */
    public ArrayList croppedPaths;
    /**
     * Null until the first save, which sets it to the crop temp directory path ending in a
     * separator. buildOutputName prepends it, so output names are full paths inside that
     * directory.
     */
    public String outputPrefix;

    public ImageCropper() {
        compressFormat = Bitmap.CompressFormat.JPEG;
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }


    /**
     * Appends an ImageItem to AppUtils.pendingImages for each selected image whose full path
     * is not already listed. Existing entries are never removed or reordered. When the pending
     * list is empty, every selected image is added in selection order.
     */
    public final void syncImages() {
        if (AppUtils.pendingImages.size() > 0) {
            ArrayList arrayList = MyApplication.getInstance().selectedImages;
            Intrinsics.checkNotNull(arrayList);
            // The loop bound is the selection size, read once; entries appended to pendingImages
            // during the loop do not change it.
            int minLength = arrayList.size();

            for(int j = 0; j < minLength; ++j) {
                // Once j reaches the current pending size, the selection is appended without
                // searching for its path.
                if (j >= AppUtils.pendingImages.size()) {
                    ImageItem imageData;
                    imageData = new ImageItem();
                    ImageData selectedImage = (ImageData) MyApplication.getInstance().selectedImages.get(j);
                    imageData.setImagePath(selectedImage.getImageFullPath());

                    AppUtils.pendingImages.add(imageData);
                } else {
                    // A linear search over every pending entry for an equal full path; a match
                    // leaves pendingImages unchanged for this j.
                    int matchFound = 0;

                    for(int k = 0; k < AppUtils.pendingImages.size(); ++k) {
                        String selectedPath = ((ImageData) MyApplication.getInstance().selectedImages.get(j)).getImageFullPath();
                        String pendingPath = ((ImageItem) AppUtils.pendingImages.get(k)).getImagePath();
                        if (Intrinsics.areEqual(selectedPath,pendingPath)) {
                            matchFound = 1;
                            break;
                        }
                    }
                    if (matchFound == 0) {
                        ImageItem  imageData = new ImageItem();
                        ImageData selectedImage = (ImageData) MyApplication.getInstance().selectedImages.get(j);

                        imageData.setImagePath(selectedImage.getImageFullPath());
                        AppUtils.pendingImages.add(imageData);
                    }
                }
            }
        } else {
            // With nothing pending, each selected path is copied across in selection order, as one
            // ImageItem per selection.
            int index = 0;

            for(ArrayList images = MyApplication.getInstance().selectedImages; index < images.size(); ++index) {
                ImageItem imageData = new ImageItem();
                ImageData image = (ImageData) MyApplication.getInstance().selectedImages.get(index);
                imageData.setImagePath(image.getImageFullPath());

                AppUtils.pendingImages.add(imageData);
            }
        }
    }

    /**
     * Builds the base directory path plus CropTempImg and a separator, creating the directory if
     * it is missing; the result of mkdirs is not checked.
     */
    public final String getCropTempDir() {
        String tempDir = getBaseDirPath() +"CropTempImg"+  File.separator;
        File dir = new File(tempDir);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return tempDir;
    }

    /**
     * Always gives a file-scheme Uri for the path, never null.
     */
    public final Uri getFileUri(String fullPath) {
        File editedPhoto = new File(fullPath);
        Uri targetUri = Uri.fromFile(editedPhoto);
        Intrinsics.checkNotNullExpressionValue(targetUri,"fromFile(...)");
        return targetUri;
    }

    /**
     * The name is outputPrefix, then a yyyyMMdd_HHmmss timestamp in the default time zone, then
     * _index_c.jpg; for index 3 that is prefix + timestamp + _3_c.jpg. The same index saved twice
     * within one second gets the same name.
     */
    public final String buildOutputName(int index) {
        String timestamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)).format(new Date());
        return outputPrefix + timestamp + "_" + index + "_c.jpg";
    }

    public final String getBaseDirPath() {
        // AppDirectories.appDir plus a trailing separator; the directory is created on demand.
        String dirPath =  AppDirectories.appDir.getAbsolutePath() + File.separator;
        File dir = new File(dirPath);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dirPath;
    }

    /**
     * Builds a width-by-height bitmap in two layers. The first is a centred, aspect-matched slice
     * of BitmapHelper.cropAndTransform's result, stretched over the whole canvas. The second is
     * the untouched source, scaled to fit entirely inside and centred. Returns null when
     * cropAndTransform gives null, and returns source itself if anything in the drawing throws.
     */
    public final Bitmap fitBitmap(Bitmap source, int width, int height) {
        Bitmap scaledBitmap = BitmapHelper.INSTANCE.cropAndTransform(source, width, height);

        if (scaledBitmap != null
        ) {
            try {
                AppLogger.INSTANCE.d("P2V", "width "+width);
                AppLogger.INSTANCE.d("P2V", "height "+height);
                AppLogger.INSTANCE.d("P2V", "imageBitmap.width "+source.getWidth());
                AppLogger.INSTANCE.d("P2V", "imageBitmap.height "+source.getHeight());

                // The fit scale for each axis is the target size divided by the source size.
                float newImageWidth = ((float) width) / ((float) source.getWidth());
                float newImageHeight = ((float) height) / ((float) source.getHeight());


                AppLogger.INSTANCE.d("P2V", "newImageWidth "+newImageWidth);
                AppLogger.INSTANCE.d("P2V", "newImageHeight "+newImageHeight);

                float imageWidth;
                float imageHeight;

                // The smaller ratio is used for both axes so that the whole source fits. Example:
                // a 1080 by 1920 target and a 2000 by 1000 source give 0.54 and 1.92, so the
                // source is drawn at 1080 by 540.
                if(newImageWidth<newImageHeight) {
                    imageWidth = source.getWidth()*newImageWidth;
                    imageHeight = source.getHeight()*newImageWidth;
                }
                else if(newImageHeight<newImageWidth) {
                    imageWidth = source.getWidth()*newImageHeight;
                    imageHeight = source.getHeight()*newImageHeight;
                }
                else {
                    imageWidth = source.getWidth()*newImageHeight;
                    imageHeight = source.getHeight()*newImageHeight;
                }

                AppLogger.INSTANCE.d("P2V", "imageWidth "+imageWidth);
                AppLogger.INSTANCE.d("P2V", "imageHeight "+imageHeight);

                // The background's aspect ratio; a value below 1 means taller than wide, and that
                // decides whether rows or columns are trimmed.
                float ratio = ((float) scaledBitmap.getWidth()) / ((float) scaledBitmap.getHeight());

                Bitmap result = Bitmap.createBitmap(
                        width,
                        height,
                        Bitmap.Config.ARGB_8888
                );

                Canvas canvas = new Canvas(result);


                // A recycled background is skipped, leaving the new ARGB_8888 canvas transparent
                // behind the foreground.
                if (!scaledBitmap.isRecycled()) {
                    int left = 0;
                    int justResizedWidth = scaledBitmap.getWidth();
                    int top = 0;
                    int justResizedHeight = scaledBitmap.getHeight();

                    // Keeps the full width and takes a vertically centred band of height scaledW /
                    // width * height. Example: a 1000 by 2000 background and a 1080 by 1920 target
                    // give a band 1777 high, with top = (2000 - 1777) / 2 = 111 and bottom = 111 +
                    // 1777 = 1888.
                    if(ratio< 1.0f) {
                        float scaleSourceRectHeight = ((float)scaledBitmap.getWidth()) / ((float) width) *height;
                        justResizedHeight = (int)(justResizedHeight-scaleSourceRectHeight);
                        justResizedHeight = justResizedHeight / 2;
                        top = justResizedHeight;
                        justResizedHeight = justResizedHeight + (int) scaleSourceRectHeight;
                    }
                    else {
                        // A wide or square background keeps its full height and takes a
                        // horizontally centred band of width scaledH / height * width, computed
                        // the same way.
                        float scaleSourceRectWidth = ((float)scaledBitmap.getHeight()) / ((float) height) *width;
                        justResizedWidth = (int)(justResizedWidth-scaleSourceRectWidth);
                        justResizedWidth = justResizedWidth / 2;
                        left = justResizedWidth;
                        justResizedWidth = justResizedWidth + (int) scaleSourceRectWidth;
                    }

                    Rect srcRect = new Rect(
                            left,
                            top,
                            justResizedWidth,
                            justResizedHeight  );
                    Rect dstRect = new Rect(
                            0,
                            0,
                            width,
                            height
                    );
                    canvas.drawBitmap(
                            scaledBitmap,
                            srcRect,
                            new RectF(dstRect),
                            null
                    );
                }
                // Centres the fitted source; in the 1080 by 540 example, left is 0 and top is
                // (1920 - 540) / 2 = 690. Negative offsets are clamped to 0.
                float left = (width-imageWidth)/2;
                float top = (height-imageHeight)/2;
                if(left<0) {
                    left = 0f;
                }
                if(top<0) {
                    top = 0f;
                }


                AppLogger.INSTANCE.d("P2V", "Destination img X "+(left));
                AppLogger.INSTANCE.d("P2V", "Destination img Y "+(top));

                Rect srcImgRect = new Rect(
                        0,
                        0,
                        source.getWidth(),
                        source.getHeight()
                );
                canvas.drawBitmap(
                        source,
                        srcImgRect,
                        new RectF(left,top,left+imageWidth,top+imageHeight),
                        null
                );

                return result;
            } catch (Exception exception) {
                // Any failure while drawing returns the unmodified source rather than null.
                return source;
            }
        }

        return null;
    }

    /**
     * Produces the fitted image for one selection index. It returns true once a path has been
     * recorded and the stream has been handled, and false on any caught exception or when the
     * source path or name is empty.
     */
    public final boolean saveFitted(int index) {
        String fullPath = "";
        String cropName = "";

        try {
            // The temp directory is resolved once per init and then shared by later saves.
            if (outputPrefix == null) {
                outputPrefix = getCropTempDir();
            }

            fullPath = ((ImageData)(MyApplication.getInstance().selectedImages.get(index))).getImageFullPath();
            cropName = buildOutputName(index);

            // Reuse requires the pending entry at the same index to hold the same source path,
            // because pendingImages can keep earlier entries that do not line up with the
            // selection.
            if (Intrinsics.areEqual(fullPath,((ImageItem) AppUtils.pendingImages.get(index)).getImagePath())) {
                // A null cropped path makes requireNonNull throw; the catch below prints it and
                // the method goes on to write a new file. If the selection lookup itself fails,
                // fullPath stays empty and the method returns false without writing.
                if (! Intrinsics.areEqual(Objects.requireNonNull(((ImageItem) AppUtils.pendingImages.get(index)).getCroppedPath()),"")) {
                    croppedPaths.add(((ImageItem) AppUtils.pendingImages.get(index)).getCroppedPath());
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            if (fullPath.length() > 0 && cropName.length() > 0) {
                BitmapHelper bitmapHelper = BitmapHelper.INSTANCE;
                // Loads the source with its orientation applied and fits it to the screen
                // dimensions from AppUtils.
                Bitmap fittedBitmap =  fitBitmap(bitmapHelper.loadOrientedBitmap(fullPath),AppUtils.Companion.getScreenWidth(),AppUtils.Companion.getScreenHeight());

                outputUri = getFileUri(cropName);
                if (outputUri != null) {
                    try {
                        ContentResolver resolver = contentResolver;
                        Intrinsics.checkNotNull(resolver);
                        Uri uri = outputUri;
                        Intrinsics.checkNotNull(uri);

                        // The file Uri is opened through the static resolver, which writes
                        // straight to cropName.
                        OutputStream outCropStream = resolver.openOutputStream(uri);
                        // When the stream or the bitmap is null, nothing is written, but the path
                        // is still recorded and true is returned.
                        if (outCropStream != null && fittedBitmap != null) {
                            fittedBitmap.compress(compressFormat,90, outCropStream);
                        }

                        // The pending entry at the same index records the cropped path.
                        croppedPaths.add(cropName);
                        ((ImageItem) AppUtils.pendingImages.get(index)).setCroppedPath(cropName);

                        // Recycling after compress frees the pixel memory; when fitBitmap fell
                        // back to the source, it is the source that gets recycled.
                        if(fittedBitmap != null) fittedBitmap.recycle();
                        if(outCropStream != null) outCropStream.close();

                        return true;
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Follows the same lookup, reuse and write flow as saveFitted, with BitmapHelper.centerCrop
     * producing the screen-sized bitmap.
     */
    public final boolean saveResized(int index) {
        String fullPath = "";
        String cropName = "";

        try {
            if (outputPrefix == null) {
                outputPrefix = getCropTempDir();
            }

            fullPath = ((ImageData)MyApplication.getInstance().selectedImages.get(index)).getImageFullPath();
            cropName = buildOutputName(index);

            if (Intrinsics.areEqual(fullPath,((ImageItem) AppUtils.pendingImages.get(index)).getImagePath())) {
                if (! Intrinsics.areEqual(Objects.requireNonNull(((ImageItem) AppUtils.pendingImages.get(index)).getCroppedPath()),"")) {
                    croppedPaths.add(((ImageItem) AppUtils.pendingImages.get(index)).getCroppedPath());
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            if (fullPath.length() > 0 && cropName.length() > 0) {
                BitmapHelper bitmapHelper = BitmapHelper.INSTANCE;
                Bitmap fittedBitmap =  bitmapHelper.centerCrop(bitmapHelper.loadOrientedBitmap(fullPath),AppUtils.Companion.getScreenWidth(),AppUtils.Companion.getScreenHeight());

                outputUri = getFileUri(cropName);
                if (outputUri != null) {
                    try {
                        ContentResolver resolver = contentResolver;
                        Intrinsics.checkNotNull(resolver);
                        Uri uri = outputUri;
                        Intrinsics.checkNotNull(uri);

                        OutputStream outCropStream = resolver.openOutputStream(uri);
                        if (outCropStream != null && fittedBitmap != null) {
                            fittedBitmap.compress(compressFormat,90, outCropStream);
                        }

                        croppedPaths.add(cropName);
                        ((ImageItem) AppUtils.pendingImages.get(index)).setCroppedPath( cropName);

                        if(fittedBitmap != null) fittedBitmap.recycle();
                        if(outCropStream != null) outCropStream.close();

                        return true;
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Follows the same flow again, with BitmapHelper.scaleToCover as the transform.
     */
    public final boolean saveCropped(int index) {
        String fullPath = "";
        String cropName = "";

        try {
            if (outputPrefix == null) {
                outputPrefix = getCropTempDir();
            }

            fullPath = ((ImageData)MyApplication.getInstance().selectedImages.get(index)).getImageFullPath();
            cropName = buildOutputName(index);

            if (Intrinsics.areEqual(fullPath,((ImageItem) AppUtils.pendingImages.get(index)).getImagePath())) {
                if (! Intrinsics.areEqual(Objects.requireNonNull(((ImageItem) AppUtils.pendingImages.get(index)).getCroppedPath()),"")) {
                    croppedPaths.add(((ImageItem) AppUtils.pendingImages.get(index)).getCroppedPath());
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            if (fullPath.length() > 0 && cropName.length() > 0) {
                BitmapHelper bitmapHelper = BitmapHelper.INSTANCE;
                Bitmap fittedBitmap =  bitmapHelper.scaleToCover(bitmapHelper.loadOrientedBitmap(fullPath),AppUtils.Companion.getScreenWidth(),AppUtils.Companion.getScreenHeight());

                outputUri = getFileUri(cropName);
                if (outputUri != null) {
                    try {
                        ContentResolver resolver = contentResolver;
                        Intrinsics.checkNotNull(resolver);
                        Uri uri = outputUri;
                        Intrinsics.checkNotNull(uri);

                        OutputStream outCropStream = resolver.openOutputStream(uri);
                        // Unlike the other two save methods, the bitmap is not null-checked here.
                        // A null result throws NullPointerException at compress or recycle, the
                        // outer handler catches it, and the method returns false.
                        if (outCropStream != null)  {
                            fittedBitmap.compress(compressFormat,90, outCropStream);
                        }

                        croppedPaths.add(cropName);
                        ((ImageItem) AppUtils.pendingImages.get(index)).setCroppedPath (cropName);

                        fittedBitmap.recycle();
                        if(outCropStream != null) outCropStream.close();

                        return true;
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    /**
     * Must run before any save method. It binds the ContentResolver, clears outputUri and
     * outputPrefix so the next save recomputes the temp directory, starts a fresh croppedPaths
     * list, and syncs pendingImages with the selection.
     */
    public final void init(Context con) {
        Intrinsics.checkNotNullParameter(con, "con");
        this.context = con;
        Intrinsics.checkNotNull(context);
        contentResolver = context.getContentResolver();
        outputUri = null;
        outputPrefix = null;
        croppedPaths = new ArrayList();
        syncImages();
    }

    public static final  class Companion {
        public Companion() {
        }

        /**
         * Takes the marker only to match the static field's new Companion(null) call, and
         * delegates to the no-arg constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
