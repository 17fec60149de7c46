/*
 * Runs a one-at-a-time cropping pass over the images the user selected, then hands the cropped
 * file paths to the Unity player. On creation it mirrors the app-wide selection into the shared
 * static pending list in AppUtils, then starts a uCrop-based fragment on the first item whose
 * cropped path is blank. Each finished crop arrives through onCropFinished or onActivityResult, is
 * copied from a fixed cache file into a timestamped file in a temp folder, is recorded on its
 * pending item, and the next uncropped item is started. When no uncropped item remains, the
 * cropped paths are joined with '?' and sent to Unity, with the messages chosen by the theme JSON
 * and the application's interstitial counter, and the activity finishes. currentIndex is shared by
 * setup, copying and result handling, and names the pending item being cropped.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.data.ImageData;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.ViewUtils;
import unnamed.AppUtils;
import unnamed.BitmapLoader;
import unnamed.CropFragment;
import unnamed.ImageItem;
import unnamed.CropListener;
import androidx.fragment.app.FragmentTransaction;
import com.yalantis.ucrop.UCrop;
import unnamed.AppLogger;
import unnamed.AppDirectories;

/**
 * Implements CropListener so the embedded crop fragment can report back through onCropFinished and
 * onLoadingChanged.
 */
public class SampleCropActivity extends AppCompatActivity implements CropListener {

    // <editor-fold desc="Constants & Static fields">
    private static final String CROPPED_IMAGE_PREFIX = "SampleCropImage";
    private static final String IMAGE_EXTENSION = ".jpg";
    private static final String SAVE_DIR_NAME = "CropTempImg";
    private static final String DATE_FORMAT = "yyyyMMdd_HHmmss";
    private static final String FRAGMENT_TAG = "UCropFragment";
    private static final String EXTRA_FROM = "FROM";
    private static final String EXTRA_NO_OF_IMAGES = "NoOfImages";
    /**
     * Image count handed back to the selection screen when the launching intent carries no
     * NoOfImages extra.
     */
    private static final int DEFAULT_IMAGE_COUNT = 4;
    private static final int COMPRESSION_QUALITY = 90;
    /**
     * Result code treated as a crop failure both in onActivityResult and in onCropFinished.
     */
    private static final int RESULT_ERROR = 96;
    // </editor-fold>

    // <editor-fold desc="Views & fragments">
    public TextView titleView;
    public TextView doneButton;
    public ProgressBar progressBar;
    public CropFragment cropFragment;
    // </editor-fold>

    // <editor-fold desc="State">
    public String[] imagePaths;
    /**
     * Both arrays receive the same full paths from the selection; imagePaths.length decides at
     * setup whether the button reads next or done.
     */
    public String[] originalPaths;
    public String tempDir;
    /**
     * Index into AppUtils.pendingImages of the image being cropped; setupViews and
     * copyCroppedImage both move it past items that already hold a cropped path.
     */
    public int currentIndex = 0;
    /**
     * Set when the launching intent has a FROM extra; back navigation then just finishes instead
     * of reopening image selection.
     */
    public boolean fromOtherScreen = false;
    public int imageCount = DEFAULT_IMAGE_COUNT;
    // </editor-fold>

    // <editor-fold desc="Lifecycle">
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_crop);

        // Order matters: tempDir must exist before any crop is copied, and loadImagePaths fills
        // the pending list that setupViews scans to start the first crop.
        tempDir = createTempDirectory();
        loadImagePaths();
        setupViews();

        // Extras are read only after setupViews, so a flow that finishes during setup has not yet
        // seen them.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(EXTRA_FROM)) {
            fromOtherScreen = true;
        }
        if (intent != null && intent.hasExtra(EXTRA_NO_OF_IMAGES)) {
            imageCount = intent.getIntExtra(EXTRA_NO_OF_IMAGES, DEFAULT_IMAGE_COUNT);
        }
    }

    @Override
    public void onBackPressed() {
        // Reopens image selection with the same count and empties the shared pending list so the
        // next visit rebuilds it from the new selection; resetting interstitialCounter to 0 means
        // a later send takes the SetPath route rather than reselectedImagesPath.
        if (!fromOtherScreen) {
            MyApplication.getInstance().interstitialCounter = 0;
            Intent intent = new Intent(this, ImageSelectionActivity.class);
            intent.putExtra(EXTRA_NO_OF_IMAGES, imageCount);
            startActivity(intent);
            AppUtils.pendingImages.clear();
        }
        finish();
    }

    private static final int REQUEST_CROP = 69;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes other than RESULT_OK and RESULT_ERROR, such as a cancel, fall through with no
        // action; an OK result is handled only for REQUEST_CROP.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CROP) {
                handleCropResult(data);
            }
        } else if (resultCode == RESULT_ERROR) {
            handleCropError(data);
        }
    }
    // </editor-fold>

    // <editor-fold desc="Function Area">
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Swaps the button for the spinner while the fragment crops; onCropFinished swaps them back.
     */
    private void onDoneClicked(View view) {
        doneButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // isAdded is false until the committed transaction attaches the fragment, so an early
        // click only shows the spinner.
        if (cropFragment != null && cropFragment.isAdded()) {
            cropFragment.cropAndSaveImage();
        }
    }
    // </editor-fold>

    // <editor-fold desc="Component Interaction">
    private void setupViews() {
        titleView = findViewById(R.id.toolbar_title);
        ViewUtils.applyFont(this, titleView);

        doneButton = findViewById(R.id.toolbar_done);
        ViewUtils.applyFont(this, doneButton);
        doneButton.setVisibility(View.VISIBLE);
        // A single selected image goes straight to done; with two or more the first step reads
        // next.
        doneButton.setText(imagePaths.length > 1 ? getString(R.string.next_) : getString(R.string.done));

        findViewById(R.id.imgBack).setOnClickListener(this::onBackClicked);

        progressBar = findViewById(R.id.pbar_load_sound_blank);
        doneButton.setOnClickListener(this::onDoneClicked);

        // Start cropping the first un-cropped image.
        while (currentIndex < AppUtils.pendingImages.size()) {
            // A cropped path that is blank after trimming marks an item still to crop; the code
            // assumes getCroppedPath is non-null.
            if (AppUtils.pendingImages.get(currentIndex).getCroppedPath().trim().length() == 0) {
                String sourcePath = Objects.requireNonNull(AppUtils.pendingImages.get(currentIndex).getImagePath());
                startCropping(Uri.fromFile(new File(sourcePath)));
                break;
            }
            currentIndex++;
        }

        // All already cropped — finish flow and send paths to Unity.
        if (currentIndex == AppUtils.pendingImages.size()) {
            finishCropping();
        }

        // Both the count and the position come from cropItems, which can hold more entries than
        // the current selection after syncing.
        titleView.setText(String.format(Locale.ENGLISH, "%s (%d/%d)", getString(R.string.crop_images), currentIndex + 1, AppUtils.pendingImages.size()));
    }

    /**
     * Called through finishCropping once no item is left to crop; every path through it finishes
     * the activity.
     */
    public void sendPathsToUnity() {
        // Build a '?'-separated path string from cropped results.
        StringBuilder pathBuilder = null;
        // Paths are joined with '?' in selection order. Each selected image is paired with the
        // crop item at the same index when that item has its source path, otherwise with the
        // last crop item that does, the latest crop of it.
        for (int index = 0; index < MyApplication.getInstance().selectedImages.size(); index++) {
            // For selected [A, B] whose items hold crops a1 and b1 the loop yields "a1?b1"; a
            // selection without any matching item contributes an empty segment.
            String croppedPath = findCroppedPath(index);
            if (index == 0) {
                pathBuilder = new StringBuilder(croppedPath);
            } else {
                pathBuilder.append("?");
                pathBuilder.append(croppedPath);
            }
        }

        // Null means nothing was selected; an empty string means a single selection with no crop.
        // Either way the user is sent to the launcher and nothing goes to Unity.
        if (pathBuilder == null || pathBuilder.toString().length() == 0) {
            try {
                finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            startActivity(new Intent(this, LauncherActivity.class));
            return;
        }

        AppLogger.instance.d("P2V", "selected theme name DownloadedTheme  " + AppUtils.themeJson);
        AppLogger.instance.d("P2V", "selected image path   " + pathBuilder.toString());
        AppLogger.instance.d("P2V", "simplecrop IS_EDITIMAGE " + MyApplication.getInstance().interstitialCounter);

        // A non-blank themeJson selects the stored theme, otherwise the default theme keyed by
        // profileKey; in both branches a counter of exactly 1 sends only the paths via
        // reselectedImagesPath and skips the theme message and the onThemeApplied callback.
        if (!AppUtils.themeJson.trim().isEmpty()) {
            if (MyApplication.getInstance().interstitialCounter != 1) {
                UnityPlayer.UnitySendMessage("AssetBundle", "SetPath", pathBuilder.toString());
                UnityPlayer.UnitySendMessage("AssetBundle", "selectThemeFromAndroidStorage", AppUtils.themeJson);
                MyApplication.getInstance().selectThemeForSoundImageEditing.onThemeApplied();
            } else {
                UnityPlayer.UnitySendMessage("AssetBundle", "reselectedImagesPath", pathBuilder.toString());
            }
        } else {
            if (MyApplication.getInstance().interstitialCounter != 1) {
                UnityPlayer.UnitySendMessage("AssetBundle", "SetPath", pathBuilder.toString());
                UnityPlayer.UnitySendMessage("AssetBundle", "selectDefaultTheme", AppUtils.profileKey);
                MyApplication.getInstance().selectThemeForSoundImageEditing.onThemeApplied();
            } else {
                UnityPlayer.UnitySendMessage("AssetBundle", "reselectedImagesPath", pathBuilder.toString());
            }
        }

        finish();
    }

    /**
     * Returns "" when no crop item has this path. Example: selection [A, A] with items [A, A]
     * cropped to a1 and a2 gives a1 then a2; with items [A, B] the second A misses at its own
     * index and falls back to the last A item, giving a1.
     */
    private String findCroppedPath(int index) {
        String imagePath = ((ImageData) MyApplication.getInstance().selectedImages.get(index)).getImageFullPath();
        // An image picked twice has a crop item, and a crop, for each pick.
        if (index < AppUtils.pendingImages.size() && imagePath.equals(AppUtils.pendingImages.get(index).getImagePath())) {
            return AppUtils.pendingImages.get(index).getCroppedPath();
        }
        for (int j = AppUtils.pendingImages.size() - 1; j >= 0; j--) {
            if (imagePath.equals(AppUtils.pendingImages.get(j).getImagePath())) {
                return AppUtils.pendingImages.get(j).getCroppedPath();
            }
        }
        return "";
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 90 over outputFile, replacing its contents; errors
     * are printed and swallowed, so the caller cannot tell whether the write happened.
     */
    public final void saveBitmap(Bitmap bitmap, File outputFile) {
        String destinationPath = outputFile.getAbsolutePath();
        try {
            FileOutputStream stream = new FileOutputStream(destinationPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESSION_QUALITY, stream);
            stream.flush();
            stream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * All settings go into one Options bundle: JPEG at quality 100 for the uCrop output,
     * free-style crop so the frame can be resized, and bottom controls shown.
     */
    public final UCrop applyOutputOptions(UCrop cropper) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(true);
        options.setHideBottomControls(false);
        cropper.withOptions(options);
        return cropper;
    }

    /**
     * Fixes the crop aspect to the screen's width:height and caps the output at screen size; the
     * ratio is skipped when either dimension is zero or negative, while the size cap is applied
     * regardless. Each step catches NumberFormatException on its own, so one failing does not skip
     * the other.
     */
    public final UCrop applySizeOptions(UCrop cropper) {
        try {
            float minWidth = AppUtils.Companion.getScreenWidth();
            float minHeight = AppUtils.Companion.getScreenHeight();
            if (minWidth > 0 && minHeight > 0) {
                cropper.withAspectRatio(minWidth, minHeight);
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

        try {
            cropper.withMaxResultSize(AppUtils.Companion.getScreenWidth(), AppUtils.Companion.getScreenHeight());
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

        return cropper;
    }

    /**
     * Must run while currentIndex still points at the item just cropped, since the destination
     * path is recorded on that item before the index advances.
     */
    public final void copyCroppedImage(Uri croppedUri) throws IOException {
        // Compute output path for the current source file.
        String sourceFilePath = AppUtils.pendingImages.get(currentIndex).getImagePath();
        String outputPath = buildOutputPath(sourceFilePath, currentIndex);
        File destinationFile = new File(outputPath);
        AppUtils.pendingImages.get(currentIndex).setCroppedPath(destinationFile.getAbsolutePath());

        // Copy bytes from the cropped source into the new destination.
        String src = Objects.requireNonNull(croppedUri.getPath());
        // The uCrop output is one fixed cache file reused by every crop, so it is copied out to a
        // unique temp name before the next crop overwrites it.
        FileInputStream inputStream = new FileInputStream(new File(src));
        FileOutputStream outputStream = new FileOutputStream(destinationFile);
        FileChannel srcChannel = inputStream.getChannel();
        FileChannel dstChannel = outputStream.getChannel();
        srcChannel.transferTo(0, srcChannel.size(), dstChannel);
        inputStream.close();
        outputStream.close();

        // Advance to the next image or finish if we're at the end.
        currentIndex++;
        // With 3 items: after cropping index 0, currentIndex is 1 and 1 < 2 shows next; after
        // index 1 it is 2 and 2 < 2 fails, so the last step shows done.
        doneButton.setText(currentIndex < AppUtils.pendingImages.size() - 1 ? getString(R.string.next_) : getString(R.string.done));

        if (currentIndex < AppUtils.pendingImages.size()) {
            // The title is set before the skip loop, so it shows the position right after the
            // cropped item even if that item is then skipped.
            titleView.setText(String.format(Locale.ENGLISH, "%s (%d/%d)", getString(R.string.crop_images), currentIndex + 1, AppUtils.pendingImages.size()));
            // Images that already have a cropped path are skipped. If every remaining one is
            // skipped, the index runs off the end and the flow finishes below.
            while (currentIndex < AppUtils.pendingImages.size()) {
                if (AppUtils.pendingImages.get(currentIndex).getCroppedPath().trim().length() == 0) {
                    src = Objects.requireNonNull(AppUtils.pendingImages.get(currentIndex).getImagePath());
                    startCropping(Uri.fromFile(new File(src)));
                    break;
                }
                currentIndex++;
            }
        }
        if (currentIndex >= AppUtils.pendingImages.size()) {
            // Done with all images — clamp index and finish flow.
            currentIndex = AppUtils.pendingImages.size() - 1;
            finishCropping();
        }

        // Ensure the cropped bitmap has at least the requested minimum dimensions.
        Bitmap savedBitmap = BitmapLoader.decode(destinationFile.getAbsolutePath());
        // If either side is below the screen size the image is redrawn onto a screen-sized canvas
        // and rewritten in place; e.g. a 720x1280 crop on a 1080x1920 screen is replaced.
        if (savedBitmap.getHeight() < AppUtils.Companion.getScreenHeight() || savedBitmap.getWidth() < AppUtils.Companion.getScreenWidth()) {
            Bitmap resized = cropBitmapToSize(savedBitmap, AppUtils.Companion.getScreenWidth(), AppUtils.Companion.getScreenHeight());
            saveBitmap(resized, destinationFile);
        }
    }

    public void loadImagePaths() {
        // Both arrays are sized to the current selection and rebuilt on each create;
        // syncSelectedImages then extends the static pending list, which persists beyond this
        // activity.
        imagePaths = new String[MyApplication.getInstance().selectedImages.size()];
        originalPaths = new String[MyApplication.getInstance().selectedImages.size()];

        for (int index = 0; index < MyApplication.getInstance().selectedImages.size(); index++) {
            imagePaths[index] = ((ImageData) MyApplication.getInstance().selectedImages.get(index)).getImageFullPath();
            originalPaths[index] = ((ImageData) MyApplication.getInstance().selectedImages.get(index)).getImageFullPath();
        }

        syncSelectedImages();
    }

    public final void syncSelectedImages() {
        try {
            // With an existing list, an index it already covers is appended only if its path
            // appears nowhere in it. Example: items [A, B] and selection [A, B, A]: A and B are
            // found, index 2 is past the end and A is appended, giving [A, B, A]. The size is
            // reread each pass and grows with every append.
            if (AppUtils.pendingImages.size() > 0) {
                for (int index = 0; index < MyApplication.getInstance().selectedImages.size(); index++) {
                    boolean alreadySelected = false;
                    // The duplicate check runs only for indices that cropItems already covers. A
                    // selected image past its end is appended, even if its path is already present,
                    // so an image picked again gets a crop of its own.
                    if (index < AppUtils.pendingImages.size()) {
                        for (int j = 0; j < AppUtils.pendingImages.size(); j++) {
                            if (((ImageData) MyApplication.getInstance().selectedImages.get(index)).getImageFullPath().equals(AppUtils.pendingImages.get(j).getImagePath())) {
                                alreadySelected = true;
                                break;
                            }
                        }
                    }
                    if (!alreadySelected) {
                        ImageItem newItem = new ImageItem();
                        newItem.setImagePath(((ImageData) MyApplication.getInstance().selectedImages.get(index)).getImageFullPath());
                        AppUtils.pendingImages.add(newItem);
                    }
                }
            } else {
                // An empty list gets one item per selection, in order, duplicates included.
                for (Object imageData : MyApplication.getInstance().selectedImages) {
                    ImageItem item = new ImageItem();
                    item.setImagePath(((ImageData) imageData).getImageFullPath());
                    AppUtils.pendingImages.add(item);
                }
            }
        } catch (Exception ex) {
            // Any exception keeps the items added so far and is only printed.
            ex.printStackTrace();
        }
    }

    // Called once no image is left to crop.
    public final void finishCropping() {
        sendPathsToUnity();
    }
    // </editor-fold>

    // <editor-fold desc="Functional Description">
    // <editor-fold desc="File & storage helpers">
    public final String createTempDirectory() {
        // The returned path ends in a separator so buildOutputPath can append a file name
        // directly.
        String dir = getStorageDirectory() + SAVE_DIR_NAME;
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return dir + File.separator;
    }

    public String buildOutputPath(String imagePath, int index) {
        File imageFile = new File(imagePath);
        String fileName = imageFile.getName();
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        // Result is tempDir + timestamp + "_" + index + "_" + extension with its dot; index 2 and
        // photo.png give <tempDir><timestamp>_2_.png, dropping the base name. A name with no dot
        // makes lastIndexOf return -1 and substring throw.
        return tempDir + formatter.format(new Date()) + "_" + index + "_" + fileName.substring(fileName.lastIndexOf("."));
    }

    public final String getStorageDirectory() {
        // Creates the app directory if needed and returns it with a trailing separator, to which
        // createTempDirectory appends SAVE_DIR_NAME.
        String baseDir = AppDirectories.appDir.getAbsolutePath();
        File folder = new File(baseDir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return baseDir + File.separator;
    }
    // </editor-fold>

    // <editor-fold desc="Crop math: scale and fit into target size">

    /**
     * Fills a target-sized bitmap with a center crop of the source, then draws the
     * whole source, scaled and centered, on top of it.
     *
     * @return a new bitmap of the target size.
     */
    public Bitmap cropBitmapToSize(Bitmap bitmap, float targetWidth, float targetHeight) {
        // Size of the scaled source that is drawn on top.
        float scaleX = targetWidth / bitmap.getWidth();
        // The fit scale is the smaller ratio. Target 1080x1920 with a 540x720 source gives scaleX
        // 2 and scaleY about 2.67, so the overlay is 1080x1440.
        float scaleY = targetHeight / bitmap.getHeight();
        float renderedWidth;     // scaled source width
        float renderedHeight;    // scaled source height
        if (scaleX <= scaleY) {
            renderedWidth = bitmap.getWidth() * scaleX;
            renderedHeight = bitmap.getHeight() * scaleX;
        } else if (scaleY < scaleX) {
            renderedWidth = bitmap.getWidth() * scaleY;
            renderedHeight = bitmap.getHeight() * scaleY;
        } else {
            // Reached only when a ratio is NaN, since two real numbers satisfy one of the
            // comparisons above; the overlay then has zero size.
            renderedWidth = 0f;
            renderedHeight = 0f;
        }

        // Fill the target with a center crop of the source.
        Bitmap convertedBmp;
        float srcAspectRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        // The width is truncated to an int, so 1080.7 becomes 1080; the height keeps its fraction
        // until createBitmap casts it.
        float baseWidthFit = (int) targetWidth;
        float baseHeightFit = targetHeight;
        convertedBmp = Bitmap.createBitmap((int) baseWidthFit, (int) baseHeightFit, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(convertedBmp);

        // A recycled source skips the background fill.
        if (!bitmap.isRecycled()) {
            int srcX = 0, srcY = 0, srcWidth = bitmap.getWidth(), srcHeight = bitmap.getHeight();
            // The source aspect alone picks the branch, while the cropped span uses the target
            // aspect. Same example: 540 / 1080 * 1920 = 960, srcY = (720 - 960) / 2 = -120 and
            // bottom = 840, so a 960-row band centered on the 720-row source is stretched to fill
            // the target.
            if (srcAspectRatio < 1.0f) {
                // Too tall: keep full width, crop top/bottom.
                float croppedHeight = bitmap.getWidth() / baseWidthFit * baseHeightFit;
                srcY = (int) (bitmap.getHeight() - croppedHeight) / 2;
                srcHeight = (int) croppedHeight + srcY;
            } else {
                // Too wide: keep full height, crop left/right.
                float croppedWidth = bitmap.getHeight() / baseHeightFit * baseWidthFit;
                // The cast comes before the halving: a 1920x1080 source into 1080x1920 gives
                // croppedWidth 1080 / 1920 * 1080 = 607.5, srcX = 1312 / 2 = 656 and right edge
                // 607 + 656 = 1263.
                srcX = (int) (bitmap.getWidth() - croppedWidth) / 2;
                srcWidth = (int) croppedWidth + srcX;
            }

            // The third and fourth values are right and bottom edges, which is why srcX and srcY
            // were added to the spans.
            Rect inSrc = new Rect(srcX, srcY, srcWidth, srcHeight);

            RectF out = new RectF(0, 0, baseWidthFit, baseHeightFit);

            canvas.drawBitmap(bitmap, inSrc, out, null);
        }

        // Draw the whole source, scaled and centered, on top.
        float hPadding = (baseWidthFit - renderedWidth) / 2f;
        float vPadding = (baseHeightFit - renderedHeight) / 2f;
        Rect inSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF out = new RectF(hPadding, vPadding, hPadding + renderedWidth, vPadding + renderedHeight);
        canvas.drawBitmap(bitmap, inSrc, out, null);
        return convertedBmp;
    }
    // </editor-fold>
    // </editor-fold>

    // <editor-fold desc="Crop fragment glue">

    public final void startCropping(Uri sourceUri) {
        // The output name is always SampleCropImage.jpg in the cache dir, so every crop writes the
        // same file.
        String fileName = new StringBuilder().append(CROPPED_IMAGE_PREFIX).append(IMAGE_EXTENSION).toString();
        File outputFile = new File(getCacheDir(), fileName);
        UCrop cropper = UCrop.of(sourceUri, Uri.fromFile(outputFile));
        // Size options go on before output options; the return values are ignored because both
        // methods modify and return the same builder.
        applySizeOptions(cropper);
        applyOutputOptions(cropper);
        showCropFragment(cropper);
    }

    public void showCropFragment(UCrop cropper) {
        // The uCrop intent serves only to carry extras, which become the fragment's arguments; no
        // activity is started.
        Intent cropIntent = cropper.getIntent(this);
        cropFragment = CropFragment.newInstance(cropIntent.getExtras());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replacing under a fixed tag swaps out the previous crop fragment, so the container holds
        // only the current image's fragment.
        transaction.replace(R.id.fragment_container, cropFragment, FRAGMENT_TAG);
        transaction.commit();
    }

    // CropListener callbacks.

    @Override
    public void onCropFinished(CropFragment.Result result) {
        // The controls are restored before the result is handled, since handling may start the
        // next crop or finish the activity.
        doneButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        // Other result codes only restore the controls.
        switch (result.resultCode) {
            case RESULT_OK:
                handleCropResult(result.resultData);
                break;
            case RESULT_ERROR:
                handleCropError(result.resultData);
                break;
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        invalidateOptionsMenu();
    }

    public final void handleCropResult(Intent data) {
        // getOutput reads the output Uri from the result extras; without it a toast is the only
        // outcome and currentIndex stays where it was.
        Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null) {
            handleCroppedUri(resultUri);
        } else {
            Toast.makeText(this, "Cannot retrieve cropped image.", Toast.LENGTH_SHORT).show();
        }
    }

    public final void handleCroppedUri(Uri resultUri) {
        // Only file: Uris are accepted because copyCroppedImage opens the path with
        // FileInputStream. A copy exception is printed without a toast, and if it happens before
        // the advance step the same item stays current.
        if (resultUri != null && Objects.equals(resultUri.getScheme(), "file")) {
            try {
                copyCroppedImage(resultUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Unexpected error.", Toast.LENGTH_SHORT).show();
        }
    }

    public final void handleCropError(Intent data) {
        Throwable cropError = UCrop.getError(data);
        // A toast appears only when no Throwable is attached; an attached error produces no
        // message.
        if (cropError == null) {
            Toast.makeText(this, "Unexpected error.", Toast.LENGTH_SHORT).show();
        }
    }
    // </editor-fold>
}
