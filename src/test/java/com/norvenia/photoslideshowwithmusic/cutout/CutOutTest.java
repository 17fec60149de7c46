package com.norvenia.photoslideshowwithmusic.cutout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.DeviceMediaStore;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.EraserActivity;
import com.norvenia.photoslideshowwithmusic.activity.ImageManualCropActivity;
import com.norvenia.photoslideshowwithmusic.activity.ImageSelectionActivity;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import unnamed.AdConfigStore;
import unnamed.StartupTracker;

/** Home "auto crop" → pick one photo → crop and segment → eraser → the cut-out PNG goes to Unity. */
@RunWith(RobolectricTestRunner.class)
public class CutOutTest {

    @Test
    public void autoCropFromHomeCutsOutThePhotoAndHandsThePngToUnity() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/person.jpg");
        photo.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        DeviceMediaStore.install();
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.BUCKET_ID, "1");
        row.put(MediaStore.Images.Media.DATA, photo.getAbsolutePath());
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        StartupTracker.getPrefs(app).saveString("pref_key_start_first_time", "1");
        AdConfigStore.from(app).putString("is_first_time_user_dont_show_app_open", "no");

        launch(new Intent(app, UnityPlayerActivity.class));
        Activity launcher = launch(next(LauncherActivity.class));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        click(launcher.findViewById(R.id.btnAutoCrop));
        Activity selection = launch(next(ImageSelectionActivity.class));
        RecyclerView grid = selection.findViewById(R.id.rv_images);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        layout(grid);
        click(grid.getChildAt(0));
        click(selection.findViewById(R.id.btn_done));
        Activity crop = launch(next(ImageManualCropActivity.class));
        waitFor(() -> crop.findViewById(R.id.crop_image_view) != null
                && ((ImageManualCropActivity) crop).binding.progressLayout.getRoot().getVisibility() == View.GONE);
        ShadowLog.clear();
        click(crop.findViewById(R.id.btn_done));
        Activity eraser = launch(next(EraserActivity.class));
        click(((EraserActivity) eraser).binding.saveButton);
        waitFor(eraser::isFinishing);

        String png = null;
        boolean theme = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            if (item.msg.startsWith("AssetBundle.SetPath(")) png = item.msg.substring(20, item.msg.length() - 1);
            theme |= item.msg.startsWith("AssetBundle.selectThemeFromAndroidStorage(");
        }
        assertTrue(theme);
        assertTrue(png, png.contains("/CropTempImg/") && png.endsWith(".png"));
        Bitmap cutOut = BitmapFactory.decodeFile(png);
        assertNotNull(cutOut);
        assertEquals(bitmap.getWidth() * 1f / bitmap.getHeight(), cutOut.getWidth() * 1f / cutOut.getHeight(), 0.1f);
    }

    @org.junit.After
    public void tearDown() {
        // The gallery, the selection and the theme state are static: the next test starts from none.
        com.norvenia.photoslideshowwithmusic.MyApplication.getInstance().getImageList().clear();
        com.norvenia.photoslideshowwithmusic.MyApplication.getInstance().getAllAlbum().clear();
        com.norvenia.photoslideshowwithmusic.MyApplication.getInstance().selectedImages.clear();
        com.norvenia.photoslideshowwithmusic.MyApplication.getInstance().cropPaths.clear();
        unnamed.AppUtils.pendingImages.clear();
        unnamed.AppUtils.themeReady = false;
        com.norvenia.photoslideshowwithmusic.MyApplication.unityActivity = null;
    }

    private static Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent next(Class<? extends Activity> expected) {
        for (int i = 0; i < 200; i++) {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName())) {
                    return intent;
                }
            }
            step();
        }
        throw new AssertionError("never opened " + expected.getSimpleName());
    }

    private interface Condition {
        boolean holds();
    }

    private static void waitFor(Condition condition) {
        for (int i = 0; i < 200 && !condition.holds(); i++) {
            step();
        }
        assertTrue(condition.holds());
    }

    private static void step() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
