package com.norvenia.photoslideshowwithmusic.wallpaper;

import static com.norvenia.photoslideshowwithmusic.Loopers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import server.CatalogueServer;
import unnamed.AdConfigStore;
import unnamed.AppDirectories;
import unnamed.StartupTracker;
import unnamed.WallpaperFragment;

/**
 * Home → wallpapers → a wallpaper → save, share, set as. The wallpaper catalogue, a
 * category's further wallpapers and the images are on the stand-in server (CatalogueServer); the
 * app fetches, caches and loads them.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void homeOpensWallpapersAndTheDetailPageSavesSharesAndSetsAs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppDirectories keeps the folders of the first test that used it in this JVM; the device's
        // storage is pinned to them so the app's FileProvider sees the same folders.
        ShadowEnvironment.setExternalStoragePublicDirectory(
                AppDirectories.externalDir.getParentFile().getParentFile().getParentFile().toPath());
        Bitmap bitmap = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        CatalogueServer.start();
        CatalogueServer.clear();
        String[] names = {"sunset", "dune", "forest", "river", "lake"};
        for (String name : names) {
            CatalogueServer.put("wallpapers/big/" + name + ".jpg", jpeg.toByteArray());
            CatalogueServer.put("wallpapers/small/" + name + ".jpg", jpeg.toByteArray());
        }
        // The catalogue lists the first four of Nature's five; the category call answers all five.
        CatalogueServer.put("master/api/v4/getallwallpapers/Application_Id=8.json", wallpapers(4) + ","
                + "{\"id\":2,\"name\":\"Cars\",\"wallpaper_count\":0,\"wallpaper\":[]}]}");
        CatalogueServer.put("master/api/v4/getcategorywallpapers/Application_Id=8&category_id=1.json", wallpapers(5) + "]}");
        String url = "https://slideshow-api.example/wallpapers/big/sunset.jpg";
        File saved = new File(AppDirectories.wallpaperDir, "sunset.jpg");
        saved.delete();

        StartupTracker.getPrefs(app).saveString("pref_key_start_first_time", "1");
        AdConfigStore.from(app).putString("is_first_time_user_dont_show_app_open", "no");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> launcher.findViewById(R.id.btnWallpaper) != null);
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
        waitFor(() -> grid.getChildCount() > 0);
        assertEquals(4, grid.getAdapter().getItemCount());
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
        cell.findViewById(R.id.layout_item).performClick();
        idle();
        wallpapers.onBackPressed();
        idle();
        for (Object f : wallpapers.getSupportFragmentManager().getFragments()) {
            assertTrue("Back closes the page", !(f instanceof WallpaperFragment));
        }
        assertFalse("and stays on the wallpapers", wallpapers.isFinishing());
        grid.scrollBy(0, 200); // a scroll asks for the rest of the category
        waitFor(() -> grid.getAdapter().getItemCount() == 5);
    }

    /** The first wallpapers of Nature (category 1) in the server's form, without the closing brackets. */
    private static String wallpapers(int count) {
        StringBuilder json = new StringBuilder("{\"status\":true,\"error\":0,"
                + "\"big_image_path\":\"https://slideshow-api.example/wallpapers/big/\","
                + "\"small_image_path\":\"https://slideshow-api.example/wallpapers/small/\","
                + "\"data\":[{\"id\":1,\"name\":\"Nature\",\"wallpaper_count\":5,\"wallpaper\":[");
        String[] names = {"sunset", "dune", "forest", "river", "lake"};
        for (int i = 0; i < count; i++) {
            json.append(i > 0 ? "," : "").append("{\"title\":\"").append(Character.toUpperCase(names[i].charAt(0)))
                    .append(names[i].substring(1)).append("\",\"big_thumb\":\"").append(names[i])
                    .append(".jpg\",\"small_thumb\":\"").append(names[i]).append(".jpg\"}");
        }
        return json.append("]}").toString();
    }

    private static Intent chooserTarget(Application app) throws Exception {
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        return chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Runs the main looper while the app's background loads (coroutines, Glide) finish. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
