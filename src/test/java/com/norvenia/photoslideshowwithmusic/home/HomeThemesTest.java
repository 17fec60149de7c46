package com.norvenia.photoslideshowwithmusic.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.AllThemeActivity;
import com.norvenia.photoslideshowwithmusic.activity.DownloadedThemeActivity;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.AppDirectories;
import unnamed.OfflineCache;
import unnamed.StartupTracker;

/**
 * The home screen's online themes, the downloaded themes, exit and the update dialog, from a
 * catalogue the test caches the way ThemeSync stores a server answer (the servers can't be had:
 * theme downloads end in the app's own network-error path).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp") // tall enough to lay out every home row
public class HomeThemesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        StartupTracker.getPrefs(app).saveString("pref_key_start_first_time", "1");
        String dir = AppDirectories.appDir.getAbsolutePath() + "/.themedownload/";
        OfflineCache.save("{\"status\":true,\"data\":["
                + "{\"Cat_Name\":\"Love\",\"Id\":1,\"themes\":[" + theme(1, "Rose", dir) + "," + theme(2, "Heart", dir, "1", "29.0") + "]},"
                + "{\"Cat_Name\":\"Birthday\",\"Id\":2,\"themes\":[" + theme(3, "Cake", dir)
                + "," + theme(4, "Balloon", dir, "0", "30.0") + "]}]}", "AllThemeData");
        StartupTracker.getPrefs(app).record("AllThemeData", System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
    }

    /** One theme as ThemeSync caches it: server names made into URLs (no scheme here, so no fetch), local paths added. */
    private static String theme(int id, String name, String dir) {
        return theme(id, name, dir, "0", "29.0");
    }

    private static String theme(int id, String name, String dir, String premium, String appVersion) {
        return "{\"Id\":" + id + ",\"Theme_Name\":\"" + name + "\",\"GameobjectName\":\"" + name + "\",\"NoOfImages\":\"5\","
                + "\"VideoOrCard\":\"1\",\"App_Version\":\"" + appVersion + "\",\"Is_Preimum\":\"" + premium + "\",\"Theme_Counter\":\"1234\","
                + "\"Thumnail_Big\":\"\",\"ZipFile\":\"themes.invalid/zip/" + name + ".zip\","
                + "\"mAssetFileName\":\"" + name + "\",\"mZipSdcardPath\":\"" + dir + name + ".p2v\"}";
    }

    @Test
    public void homeAndAllThemesShowCachedCatalogueAndThemeTapOpensDownloadDialog() {
        LauncherActivity launcher = openLauncher();
        View first = launcher.findViewById(R.id.category_list_view);
        assertEquals("Love", ((TextView) first.findViewById(R.id.title_view)).getText().toString());
        assertEquals(3, ((RecyclerView) first.findViewById(R.id.recycler_view)).getAdapter().getItemCount()); // 2 cards + See all
        assertEquals(1, ((RecyclerView) launcher.findViewById(R.id.rv_categories)).getAdapter().getItemCount());
        assertEquals("1.2k", ((TextView) find(launcher, "label_theme_count_Rose")).getText().toString());

        find(launcher, "label_theme_Rose").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rose", ((TextView) dialog.findViewById(R.id.txt_template_name)).getText().toString());
        // The pack itself needs the theme server: the download fails and the dialog closes.
        waitFor(() -> !dialog.isShowing());
        assertEquals("Network Error! Please retry", ShadowToast.getTextOfLatestToast());

        find(launcher, "label_see_all_Birthday").performClick();
        Intent seeAll = shadowOf(app).getNextStartedActivity();
        assertEquals(AllThemeActivity.class.getName(), seeAll.getComponent().getClassName());
        Activity all = Robolectric.buildActivity(AllThemeActivity.class, seeAll).setup().get();
        TabLayout tabs = all.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 2);
        ViewPager2 pager = all.findViewById(R.id.view_pager);
        waitFor(() -> pager.getCurrentItem() == 1);
        waitFor(() -> find(all, "label_rv_all_Birthday") != null);
        assertEquals(2, ((RecyclerView) find(all, "label_rv_all_Birthday")).getAdapter().getItemCount());
        find(all, "label_theme_Cake").performClick();
        Dialog cake = ShadowDialog.getLatestDialog();
        assertEquals("Cake", ((TextView) cake.findViewById(R.id.txt_template_name)).getText().toString());
        waitFor(() -> !cake.isShowing());
    }

    @Test
    public void premiumThemeDownloadsAfterRewardedAdAndNewerThemeAsksForAppUpdate() {
        LauncherActivity launcher = openLauncher();
        find(launcher, "label_theme_Balloon").performClick();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals(app.getString(R.string.update_required),
                ((TextView) update.findViewById(android.R.id.message)).getText().toString());

        find(launcher, "label_theme_Heart").performClick();
        Dialog premium = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.premium_title), ((TextView) premium.findViewById(R.id.tv_title)).getText().toString());
        premium.findViewById(R.id.btn_get_free).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_template_name) != null);
        Dialog heart = ShadowDialog.getLatestDialog();
        assertEquals("Heart", ((TextView) heart.findViewById(R.id.txt_template_name)).getText().toString());
        waitFor(() -> !heart.isShowing());
    }

    @Test
    public void downloadedThemesListOnlyThemesWhosePackIsOnTheDevice() throws Exception {
        File pack = new File(AppDirectories.appDir, ".themedownload/Heart.p2v");
        pack.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pack)) {
            out.write(new byte[]{1, 2, 3});
        }
        LauncherActivity launcher = openLauncher();
        launcher.binding.toolbar.downloadsButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DownloadedThemeActivity.class.getName(), next.getComponent().getClassName());
        Activity downloaded = Robolectric.buildActivity(DownloadedThemeActivity.class, next).setup().get();
        idle();
        assertNotNull(find(downloaded, "label_theme_Heart"));
        assertNull(find(downloaded, "label_theme_Rose"));
        assertNull(find(downloaded, "label_theme_Cake"));
    }

    @Test
    public void backTogglesExitPanelAndExitClosesTheApp() {
        LauncherActivity launcher = openLauncher();
        View panel = launcher.binding.exitLayout.getRoot();
        launcher.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        launcher.binding.exitLayout.cancelButton.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        launcher.onBackPressed();
        launcher.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(launcher.isFinishing());
        launcher.onBackPressed();
        launcher.binding.exitLayout.exitButton.performClick();
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void newerRemoteVersionShowsUpdateDialogWhoseUpdateButtonOpensTheStore() {
        Map<String, Object> config = new HashMap<>();
        config.put("update_version_name", "29.5");
        config.put("show_app_update_title", "New version");
        config.put("show_app_update_msg", "Please update");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        openLauncher();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New version", ((TextView) dialog.findViewById(R.id.title_view)).getText().toString());
        TextView update = dialog.findViewById(R.id.positive_button);
        assertEquals(app.getString(R.string.update_now), update.getText().toString());
        update.performClick();
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
        assertFalse(dialog.isShowing());
    }

    private LauncherActivity openLauncher() {
        Activity unity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        idle();
        Intent intent = null;
        for (int i = 0; i < 50 && intent == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(unity.getClass().getSimpleName() + " opened nothing", intent);
        assertEquals(LauncherActivity.class.getName(), intent.getComponent().getClassName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        waitFor(() -> find(launcher, "label_cat_name_Love") != null || ShadowDialog.getLatestDialog() != null);
        return launcher;
    }

    private static View find(Activity activity, String description) {
        return find(activity.getWindow().getDecorView(), description);
    }

    private static View find(View view, String description) {
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("condition never met");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
