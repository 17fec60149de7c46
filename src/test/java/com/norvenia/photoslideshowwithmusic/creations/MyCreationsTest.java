package com.norvenia.photoslideshowwithmusic.creations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.FenVideoPlayerActivity;
import com.norvenia.photoslideshowwithmusic.activity.GridImageFullScreenViewerActivity;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.activity.VideoAlbumActivity;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import unnamed.AdConfigStore;
import unnamed.AppDirectories;
import unnamed.SavedVideoFragment;
import unnamed.StartupTracker;

/** Launcher "My creations" lists the saved slideshow and grid image, plays, shares and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {

    @Test
    public void myCreationsListsPlaysSharesAndDeletesSavedFiles() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        // AppDirectories keeps the folders of the first test that used it in this JVM; the device's
        // storage is pinned to them so the app's FileProvider sees the same folders.
        ShadowEnvironment.setExternalStoragePublicDirectory(
                AppDirectories.externalDir.getParentFile().getParentFile().getParentFile().toPath());
        StartupTracker.getPrefs(app).saveString("pref_key_start_first_time", "1");
        AdConfigStore.from(app).putString("is_first_time_user_dont_show_app_open", "no");
        launch(new Intent(app, UnityPlayerActivity.class));
        Activity launcher = launch(next(LauncherActivity.class));
        AppDirectories.prepare();
        for (File dir : new File[]{AppDirectories.appDir, AppDirectories.getSlideshowDir(), AppDirectories.gridImagesDir}) {
            File[] old = dir.listFiles();
            for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        }
        File video = new File(AppDirectories.getSlideshowDir(), "slideshow_1.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        File image = new File(AppDirectories.gridImagesDir, "grid_1.png");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        click(launcher.findViewById(R.id.creation_card));
        Activity album = launch(next(VideoAlbumActivity.class));
        ViewPager2 pager = album.findViewById(R.id.view_pager);

        RecyclerView slideshows = tab(album, pager, 0);
        assertEquals(1, slideshows.getAdapter().getItemCount());
        click(slideshows.getChildAt(0).findViewById(R.id.saved_thumbnail));
        Intent play = next(FenVideoPlayerActivity.class);
        assertEquals(0, play.getBundleExtra("video_info").getInt("video_index"));
        Activity player = launch(play);
        // The player's and the row's share buttons send that file to a chosen app; the list keeps its one entry.
        for (View shareButton : new View[]{player.findViewById(R.id.share_button),
                slideshows.getChildAt(0).findViewById(R.id.saved_share)}) {
            click(shareButton);
            Intent shareChooser;
            do {
                shareChooser = shadowOf(app).getNextStartedActivity();
            } while (!Intent.ACTION_CHOOSER.equals(shareChooser.getAction()));
            Intent sendVideo = shareChooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND + " video/*", sendVideo.getAction() + " " + sendVideo.getType());
            Uri stream = sendVideo.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("a file goes out through the app's provider", "content", stream.getScheme());
            try (InputStream sent = app.getContentResolver().openInputStream(stream)) {
                assertArrayEquals(Files.readAllBytes(video.toPath()), sent.readAllBytes());
            }
        }
        for (int i = 0; i < 5; i++) step();
        assertEquals(1, slideshows.getAdapter().getItemCount());
        delete(slideshows);
        assertFalse("the saved slideshow file is deleted", video.exists());

        RecyclerView images = tab(album, pager, 2);
        assertEquals(1, images.getAdapter().getItemCount());
        click(images.getChildAt(0).findViewById(R.id.saved_thumbnail));
        Activity viewer = launch(next(GridImageFullScreenViewerActivity.class));
        click(viewer.findViewById(R.id.general_share_button));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        delete(images);
        assertFalse(image.exists());
    }

    /** Opened before the media permissions are granted, the tabs come once the user grants them. */
    @Test
    public void tabsComeAfterThePermissionsAreGranted() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Activity album = launch(new Intent(app, VideoAlbumActivity.class));
        String[] asked = shadowOf(album).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        int[] granted = new int[asked.length];
        album.onRequestPermissionsResult(222, asked, granted);
        idle();
        assertEquals(3, ((VideoAlbumActivity) album).binding.tabLayout.getTabCount());
    }

    private static void delete(RecyclerView list) {
        click(list.getChildAt(0).findViewById(R.id.saved_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** The list of the given tab, once its files are loaded and laid out. */
    private static RecyclerView tab(Activity album, ViewPager2 pager, int position) {
        pager.setCurrentItem(position, false);
        idle();
        for (int i = 0; i < 200; i++) {
            Fragment page = ((FragmentActivity) album).getSupportFragmentManager().findFragmentByTag("f" + position);
            if (page instanceof SavedVideoFragment && page.getView() != null) {
                RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
                if (list.getAdapter() != null) {
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 1080, 1920);
                    return list;
                }
            }
            step();
        }
        throw new AssertionError("tab " + position + " listed nothing");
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

    private static void step() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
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
