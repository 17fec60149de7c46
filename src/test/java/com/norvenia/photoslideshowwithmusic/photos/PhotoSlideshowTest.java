package com.norvenia.photoslideshowwithmusic.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.DeviceMediaStore;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.ImageEditActivity;
import com.norvenia.photoslideshowwithmusic.activity.ImageSelectionActivity;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.activity.SampleCropActivity;
import com.norvenia.photoslideshowwithmusic.activity.TextCustomizationActivity;
import com.norvenia.photoslideshowwithmusic.data.ImageData;
import com.norvenia.photoslideshowwithmusic.mmaUnity.CallingAndroidClass;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.view.UCropView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import unnamed.AdConfigStore;
import unnamed.AppUtils;
import unnamed.CropFragment;
import unnamed.ImageItem;
import unnamed.StartupTracker;

/**
 * Up to the Unity preview: Launcher "Create photo" → image picker (device photos in the
 * MediaStore) → size and crop dialogs → the cropped files are handed to the Unity scene.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoSlideshowTest {

    private final List<File> photos = new ArrayList<>();
    private Activity unity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS");
        StartupTracker.getPrefs(app).saveString("pref_key_start_first_time", "1");
        AdConfigStore.from(app).putString("is_first_time_user_dont_show_app_open", "no");
        // Two device photos in DCIM/Camera (a landscape JPEG and a portrait PNG), listed in the MediaStore.
        DeviceMediaStore.install();
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        photos.add(photo(new File(camera, "IMG_1.jpg"), 400, 300, "jpg"));
        photos.add(photo(new File(camera, "IMG_2.png"), 300, 500, "png"));
        for (File photo : photos) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DATA, photo.getAbsolutePath());
            row.put(MediaStore.Images.Media.BUCKET_ID, 1);
            row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }
    }

    @After
    public void tearDown() {
        // The selection and album lists are static: the next test starts from none.
        MyApplication.getInstance().getImageList().clear();
        MyApplication.getInstance().getAllAlbum().clear();
        MyApplication.getInstance().selectedImages.clear();
        AppUtils.pendingImages.clear();
        MyApplication.unityActivity = null;
        MyApplication.clickCount = 0;
    }

    @Test
    public void pickedPhotosAreCroppedToTheChosenSizeAndSentToUnity() throws Exception {
        ImageSelectionActivity picker = openPicker();
        click(picker.findViewById(R.id.btn_done));
        AlertDialog sizeDialog = ShadowAlertDialog.getLatestAlertDialog();
        click(sizeDialog.findViewById(R.id.btn_youtube_size));
        click(sizeDialog.findViewById(R.id.btnAutoCrop));
        waitFor(picker::isFinishing);

        assertTrue(unityGot("AssetBundle.ChangeThemeSize(2)"));
        String[] paths = unityMessage("AssetBundle.SetPath(").split("\\?");
        assertEquals(2, paths.length);
        for (String path : paths) {
            assertTrue(path, path.contains("/CropTempImg/") && new File(path).isFile());
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, size);
            assertEquals(1280, size.outWidth);
            assertEquals(720, size.outHeight);
        }
        assertTrue(unityGot("AssetBundle.selectDefaultTheme(10?0)"));
    }

    /** Photos picked again for the open slideshow go to Unity as its new paths; the theme is not applied again. */
    @Test
    public void rePickedPhotosAreSentWithoutApplyingTheThemeAgain() throws Exception {
        ImageSelectionActivity picker = openPicker();
        MyApplication.getInstance().interstitialCounter = 1; // as the preview's add-images button sets it
        click(picker.findViewById(R.id.btn_done));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnAutoCrop));
        waitFor(picker::isFinishing);
        idle(2);

        assertEquals(2, unityMessage("AssetBundle.reselectedImagesPath(").split("\\?").length);
        assertFalse(unityGot("AssetBundle.selectDefaultTheme(" + AppUtils.profileKey + ")"));
    }

    /** Back on the picker opened from a theme preview, before its gallery has loaded, goes on to the crop choice. */
    @Test
    public void backOnThePickerFromAPreviewGoesOnToCropBeforeTheGalleryLoads() throws Exception {
        openPicker();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSelectionActivity.class)
                .putExtra("FROM", "PreviewActivity").putExtra("NoOfImages", 50);
        ImageSelectionActivity picker = Robolectric.buildActivity(ImageSelectionActivity.class, intent).create().get();
        picker.onBackPressed();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_youtube_size));
    }

    /**
     * Manual crop opens the uCrop crop view on the first photo. The crop itself (uCrop's BitmapCropTask) is not run:
     * Robolectric's legacy graphics, the only ones on Linux Arm, decode every photo as 100x100 and keep no image
     * matrix scale, so uCrop's crop rectangle falls outside the bitmap.
     */
    @Test
    public void manualCropOpensTheCropViewOnTheFirstPhoto() throws Exception {
        ImageSelectionActivity picker = openPicker();
        click(picker.findViewById(R.id.btn_done));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_manual_crop));
        assertTrue(picker.isFinishing());
        assertTrue(unityGot("AssetBundle.ChangeThemeSize(0)"));
        Intent intent = nextStarted(SampleCropActivity.class);
        assertEquals(50, intent.getIntExtra("NoOfImages", 0));
        SampleCropActivity crop = Robolectric.buildActivity(SampleCropActivity.class, intent).setup().get();
        waitFor(() -> cropImage(crop).getDrawable() != null);
        assertEquals(0, crop.currentIndex);
        assertEquals(photos.size(), AppUtils.pendingImages.size());
        assertEquals(crop.getString(R.string.crop_images) + " (1/2)", crop.titleView.getText().toString());
        assertEquals(crop.getString(R.string.next_), crop.doneButton.getText().toString());
    }

    /**
     * A crop kept from an earlier slideshow, of a photo no longer picked, stays first in the crop list: both picked
     * photos are still cropped (the crop view's results are handed in as uCrop would), and only their crops go to Unity.
     */
    @Test
    public void manualCropAfterAnEarlierCropCropsEveryPickedPhoto() throws Exception {
        ImageSelectionActivity picker = openPicker();
        click(picker.findViewById(R.id.btn_done));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_manual_crop));
        ImageItem earlier = new ImageItem();
        earlier.setImagePath(new File(photos.get(0).getParentFile(), "IMG_0.jpg").getAbsolutePath());
        earlier.setCroppedPath(new File(photos.get(0).getParentFile(), "IMG_0_crop.jpg").getAbsolutePath());
        AppUtils.pendingImages.add(earlier);
        SampleCropActivity crop = Robolectric.buildActivity(SampleCropActivity.class, nextStarted(SampleCropActivity.class)).setup().get();
        assertEquals(crop.getString(R.string.crop_images) + " (2/3)", crop.titleView.getText().toString());

        File cropped = photo(new File(crop.getCacheDir(), "SampleCropImage.jpg"), 200, 100, "jpg");
        CropFragment.Result result = new CropFragment.Result(Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
        crop.onCropFinished(result);
        assertEquals(crop.getString(R.string.crop_images) + " (3/3)", crop.titleView.getText().toString());
        assertEquals(crop.getString(R.string.done), crop.doneButton.getText().toString());
        idle(0);
        assertEquals(1, crop.getSupportFragmentManager().getFragments().size());
        crop.onCropFinished(result);

        assertEquals(AppUtils.pendingImages.get(1).getCroppedPath() + "?" + AppUtils.pendingImages.get(2).getCroppedPath(),
                unityMessage("AssetBundle.SetPath("));
        assertTrue(new File(AppUtils.pendingImages.get(2).getCroppedPath()).isFile());
    }

    /** Picked again with fewer photos than the crop list kept, the photos already cropped are not cropped again. */
    @Test
    public void manualCropSendsTheKeptCropsOfAFewerPhotoPick() throws Exception {
        ImageSelectionActivity picker = openPicker();
        click(picker.findViewById(R.id.btn_done));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_manual_crop));
        for (File photo : photos) {
            ImageItem earlier = new ImageItem();
            earlier.setImagePath(photo.getAbsolutePath());
            earlier.setCroppedPath(photo.getAbsolutePath() + "_crop.jpg");
            AppUtils.pendingImages.add(earlier);
        }
        MyApplication.getInstance().selectedImages.remove(0);
        ImageData kept = (ImageData) MyApplication.getInstance().selectedImages.get(0);
        Robolectric.buildActivity(SampleCropActivity.class, nextStarted(SampleCropActivity.class)).setup();

        assertEquals(kept.getImageFullPath() + "_crop.jpg", unityMessage("AssetBundle.SetPath("));
    }

    /** When the photos after the one cropped are all cropped already, the crops go on to Unity. */
    @Test
    public void manualCropGoesOnToUnityWhenTheNextPhotoIsAlreadyCropped() throws Exception {
        ImageSelectionActivity picker = openPicker();
        click(picker.findViewById(R.id.btn_done));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_manual_crop));
        for (Object picked : MyApplication.getInstance().selectedImages) {
            ImageItem earlier = new ImageItem();
            earlier.setImagePath(((ImageData) picked).getImageFullPath());
            AppUtils.pendingImages.add(earlier);
        }
        String kept = AppUtils.pendingImages.get(1).getImagePath() + "_crop.jpg";
        AppUtils.pendingImages.get(1).setCroppedPath(kept);
        SampleCropActivity crop = Robolectric.buildActivity(SampleCropActivity.class, nextStarted(SampleCropActivity.class)).setup().get();
        assertEquals(0, crop.currentIndex);

        File cropped = photo(new File(crop.getCacheDir(), "SampleCropImage.jpg"), 200, 100, "jpg");
        crop.onCropFinished(new CropFragment.Result(Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped))));

        assertEquals(AppUtils.pendingImages.get(0).getCroppedPath() + "?" + kept, unityMessage("AssetBundle.SetPath("));
        assertTrue(crop.isFinishing());
    }

    @Test
    public void swapScreenRemovesAPhotoAndSendsTheRestToUnity() throws Exception {
        ImageSelectionActivity picker = openPicker();
        click(picker.findViewById(R.id.btn_done));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnAutoCrop));
        waitFor(picker::isFinishing);
        String[] paths = unityMessage("AssetBundle.SetPath(").split("\\?");

        click(unity.findViewById(R.id.swap_button));
        ImageEditActivity edit = Robolectric.buildActivity(ImageEditActivity.class, nextStarted(ImageEditActivity.class)).setup().get();
        RecyclerView grid = edit.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getChildCount() == 2);
        click(grid.getChildAt(0).findViewById(R.id.edit_image_remove));
        click(edit.findViewById(R.id.done_button));

        assertTrue(edit.isFinishing());
        assertEquals(paths[1], unityMessage("AssetBundle.reselectedImagesPath("));
        assertFalse(new File(paths[0]).exists());
        assertTrue(new File(paths[1]).exists());
    }

    /** A photo whose crop file is gone is left out of the swap screen and, with it, out of the saved selection. */
    @Test
    public void swapScreenRemovesTheRightPhotoWhenACropFileIsGone() throws Exception {
        ImageSelectionActivity picker = openPicker();
        click(picker.findViewById(R.id.btn_done));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnAutoCrop));
        waitFor(picker::isFinishing);
        assertTrue(new File(unityMessage("AssetBundle.SetPath(").split("\\?")[0]).delete());

        click(unity.findViewById(R.id.swap_button));
        ImageEditActivity edit = Robolectric.buildActivity(ImageEditActivity.class, nextStarted(ImageEditActivity.class)).setup().get();
        RecyclerView grid = edit.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getChildCount() == 1);
        click(grid.getChildAt(0).findViewById(R.id.edit_image_remove));
        click(edit.findViewById(R.id.done_button));

        assertEquals(0, MyApplication.getInstance().selectedImages.size());
    }

    @Test
    public void textScreenSendsTheEditedTextToUnity() throws Exception {
        openPicker();
        // A downloaded theme (no "10" profile) edits its texts on the Android screen.
        AppUtils.profileKey = "";
        String texts = "{\"Bdate\":\"0\",\"Bmonth\":\"0\",\"data\":[\"Happy\",\"Birthday\"],\"isSticker\":false}";
        unity.runOnUiThread(() -> CallingAndroidClass.GoToTextEdit(unity, texts));
        idle(0);
        TextCustomizationActivity text = Robolectric.buildActivity(TextCustomizationActivity.class,
                nextStarted(TextCustomizationActivity.class)).setup().get();
        RecyclerView list = text.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        ((EditText) list.getChildAt(1).findViewById(R.id.edit_text)).setText("Anna");
        click(text.findViewById(R.id.done_button));

        waitFor(text::isFinishing); // after the edit-text interstitial, when one is loaded
        assertTrue(unityGot("SelectImage.EditText({\"Bdate\":\"0\",\"Bmonth\":\"0\",\"data\":[\"Happy\",\"Anna\"],\"isSticker\":false})"));
    }

    @Test
    public void textScreenKeepsTheSavedDateWhenNoneIsPicked() throws Exception {
        openPicker();
        AppUtils.profileKey = "";
        String texts = "{\"Bdate\":\"07\",\"Bmonth\":\"March\",\"data\":[\"Happy\",\"Birthday\"],\"isSticker\":false}";
        unity.runOnUiThread(() -> CallingAndroidClass.GoToTextEdit(unity, texts));
        idle(0);
        TextCustomizationActivity text = Robolectric.buildActivity(TextCustomizationActivity.class,
                nextStarted(TextCustomizationActivity.class)).setup().get();
        click(text.findViewById(R.id.done_button));

        waitFor(text::isFinishing);
        assertTrue(unityGot("SelectImage.EditText(" + texts + ")"));
    }

    /** Back from the preview, confirmed past the tap frequency, shows the interstitial; when it closes, Unity goes back. */
    @Test
    public void backFromThePreviewShowsTheInterstitialThenGoesBack() throws Exception {
        UnityPlayerActivity editor = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        MyApplication.getInstance().loadAllScreenInterstitial(editor);
        idle(0);
        MyApplication.clickCount = MyApplication.getInstance().interAdFrequency + 1;
        editor.showPreviewBackDialog(); // as the engine calls it
        click(editor.binding.backDialog.confirmButton);

        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull("the interstitial shows", ad);
        assertTrue(ad.isShowing());
        assertFalse(unityGot("LoadLib.GoBack()"));
        idle(2);
        assertFalse(ad.isShowing());
        assertEquals(0, MyApplication.clickCount);
        assertTrue(unityGot("LoadLib.GoBack()"));
    }

    /** Launcher "Create photo" → the picker, with both device photos picked from the Camera album. */
    private ImageSelectionActivity openPicker() throws InterruptedException {
        unity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, nextStarted(LauncherActivity.class)).setup().get();
        idle(2);
        click(launcher.findViewById(R.id.photo_card));
        Intent intent = nextStarted(ImageSelectionActivity.class);
        assertEquals(50, intent.getIntExtra("NoOfImages", 0));
        ImageSelectionActivity picker = Robolectric.buildActivity(ImageSelectionActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rv_images);
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == photos.size());
        for (int i = 0; i < photos.size(); i++) {
            click(grid.getChildAt(i));
        }
        assertEquals(photos.size(), MyApplication.getInstance().selectedImages.size());
        assertNotNull(unity);
        return picker;
    }

    private static ImageView cropImage(SampleCropActivity crop) {
        return ((UCropView) crop.cropFragment.requireView().findViewById(R.id.crop_view)).getCropImageView();
    }

    private static File photo(File file, int width, int height, String format) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, (x * 255 / width) << 16 | (y * 255 / height) << 8);
            }
        }
        assertTrue(ImageIO.write(image, format, file));
        return file;
    }

    private static Intent nextStarted(Class<? extends Activity> expected) {
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && expected.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
            idle(1);
        }
        throw new AssertionError(expected.getSimpleName() + " never started");
    }

    private static boolean unityGot(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    /** The argument of the last Unity message starting with `prefix`. */
    private static String unityMessage(String prefix) {
        String argument = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            if (item.msg.startsWith(prefix)) {
                argument = item.msg.substring(prefix.length(), item.msg.length() - 1);
            }
        }
        assertNotNull("Unity got " + prefix, argument);
        return argument;
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle(1);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
