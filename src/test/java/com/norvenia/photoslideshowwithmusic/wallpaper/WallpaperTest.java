package com.norvenia.photoslideshowwithmusic.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.wallpaper.activity.WallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import unnamed.AdConfigStore;
import unnamed.AppDirectories;
import unnamed.OfflineCache;
import unnamed.StartupTracker;
import unnamed.WallpaperFragment;

/**
 * Job 10: home → wallpapers → a wallpaper → save, share, set as. The wallpaper server can't be
 * had, so the test writes the catalogue the way ThemeSync.downloadWallpapers caches it (URLs
 * already prefixed, the local path filled), stamped as fresh so no refresh is tried; the image
 * URLs are local file URLs that Glide loads.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Test
    public void homeOpensWallpapersAndTheDetailPageSavesSharesAndSetsAs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppDirectories keeps the folders of the first test that used it in this JVM; the device's
        // storage is pinned to them so the app's FileProvider sees the same folders.
        ShadowEnvironment.setExternalStoragePublicDirectory(
                AppDirectories.externalDir.getParentFile().getParentFile().getParentFile().toPath());
        File image = new File(app.getCacheDir(), "sunset.jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        String url = Uri.fromFile(image).toString();
        File saved = new File(AppDirectories.wallpaperDir, "sunset.jpg");
        OfflineCache.save("{\"status\":true,\"error\":0,\"big_image_path\":\"\",\"small_image_path\":\"\",\"data\":["
                + "{\"id\":1,\"name\":\"Nature\",\"wallpaper_count\":1,\"wallpaper\":[{\"title\":\"Sunset\",\"big_thumb\":\""
                + url + "\",\"small_thumb\":\"" + url + "\",\"wallpaperSdcardPath\":\"" + saved.getAbsolutePath() + "\"}]},"
                + "{\"id\":2,\"name\":\"Cars\",\"wallpaper_count\":0,\"wallpaper\":[]}]}", "wallpapers");
        StartupTracker.get(app).record("wallpapers", System.currentTimeMillis());

        StartupTracker.getPrefs(app).saveString("pref_key_start_first_time", "1");
        AdConfigStore.from(app).putString("is_first_time_user_dont_show_app_open", "no");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        shadowOf(app).clearNextStartedActivities();
        launcher.findViewById(R.id.btnWallpaper).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("SLIDESHOW", started.getStringExtra("FROM"));

        FragmentActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class, started).setup().get();
        TabLayout tabs = wallpapers.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() > 0);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Nature", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tabTextView)).getText());
        assertEquals("Cars", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tabTextView)).getText());

        RecyclerView grid = wallpapers.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.recycler_view);
        waitFor(() -> grid.getChildCount() == 1);
        View cell = grid.getChildAt(0);
        assertEquals("Sunset", cell.findViewById(R.id.imv_item).getContentDescription());
        cell.findViewById(R.id.layout_item).performClick();
        idle();

        WallpaperFragment page = null;
        for (Object f : wallpapers.getSupportFragmentManager().getFragments()) {
            if (f instanceof WallpaperFragment) page = (WallpaperFragment) f;
        }
        assertNotNull("the tap opens the wallpaper page", page);
        View root = page.requireView();
        assertEquals("label_wallpaper_" + url, root.findViewById(R.id.wallpaper_image).getContentDescription());
        assertEquals(View.VISIBLE, root.findViewById(R.id.actions_layout).getVisibility());
        waitFor(() -> root.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        assertNotNull(((ImageView) root.findViewById(R.id.wallpaper_image)).getDrawable());

        root.findViewById(R.id.save_button).performClick();
        waitFor(() -> "Saved Successfully.".equals(ShadowToast.getTextOfLatestToast()));
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved)) {
            assertEquals(2, in.read(head));
        }
        assertTrue("a JPEG", head[0] == (byte) 0xFF && head[1] == (byte) 0xD8);

        shadowOf(app).clearNextStartedActivities();
        root.findViewById(R.id.share_button).performClick();
        Intent share = chooserTarget(app);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.norvenia.photoslideshowwithmusic.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/WallpaperDir/sunset.jpg"));

        root.findViewById(R.id.set_as_wallpaper_button).performClick();
        Intent setAs = chooserTarget(app);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(stream, setAs.getData());
        assertEquals("image/*", setAs.getType());
        assertTrue((setAs.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        root.findViewById(R.id.action_button).performClick();
        idle();
        for (Object f : wallpapers.getSupportFragmentManager().getFragments()) {
            assertTrue("the action button closes the page", !(f instanceof WallpaperFragment));
        }
    }

    private static Intent chooserTarget(Application app) throws Exception {
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        return chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Runs the main looper while the app's background loads (coroutines, Glide) finish. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
