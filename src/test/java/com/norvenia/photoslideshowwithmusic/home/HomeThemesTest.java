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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.AllThemeActivity;
import com.norvenia.photoslideshowwithmusic.activity.DownloadedThemeActivity;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.activity.ThemeDataLoader;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.CatalogueServer;
import unnamed.AppDirectories;
import unnamed.AppUtils;
import unnamed.StartupTracker;

/**
 * The home screen's online themes, the downloaded themes, exit and the update dialog. The theme
 * catalogue, its thumbnails and packs are on the stand-in server (CatalogueServer); the app
 * fetches, parses, caches and downloads them. A pack is no real theme (packs are decrypted with the
 * signing key), so applying it goes no further than the app goes without the key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: both categories' rows are laid out
public class HomeThemesTest {
    private static final String CATALOGUE = "master/api/v4/getallthemes/Application_Id=8.json";
    private Application app;
    private String catalogue;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        StartupTracker.getPrefs(app).saveString("pref_key_start_first_time", "1");
        AppDirectories.deleteRecursive(new File(AppDirectories.appDir, ".themedownload"));
        AppUtils.audioReady = false;
        AppUtils.Companion.getFolderList().clear();
        CatalogueServer.start();
        CatalogueServer.clear();
        catalogue = "{\"status\":true,\"zip_path\":\"https://themes.example/zip/\","
                + "\"thumnail_big_path\":\"https://themes.example/thumb/\",\"thumnail_small_path\":\"https://themes.example/thumb/\","
                + "\"bundle_path\":\"\",\"sound_path\":\"\",\"video_path\":\"\",\"data\":["
                + "{\"Cat_Name\":\"Love\",\"Id\":1,\"themes\":[" + theme(1, "Rose", "0", "29.0") + "," + theme(2, "Heart", "1", "29.0") + "]},"
                + "{\"Cat_Name\":\"Birthday\",\"Id\":2,\"themes\":[" + theme(3, "Cake", "0", "29.0")
                + "," + theme(4, "Balloon", "0", "30.0") + "]}]}";
        CatalogueServer.put(CATALOGUE, catalogue);
        Bitmap thumb = Bitmap.createBitmap(40, 40, Bitmap.Config.RGB_565);
        thumb.eraseColor(Color.MAGENTA);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.PNG, 100, png);
        for (String name : new String[]{"Rose", "Heart", "Cake", "Balloon"}) {
            CatalogueServer.put("thumb/" + name + ".png", png.toByteArray());
            CatalogueServer.put("zip/" + name + ".zip", ("pack " + name).getBytes());
        }
    }

    @After
    public void tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        CatalogueServer.stop();
    }

    /** One theme as the server lists it: file names relative to the catalogue's paths. */
    private static String theme(int id, String name, String premium, String appVersion) {
        return "{\"Id\":" + id + ",\"Theme_Name\":\"" + name + "\",\"GameobjectName\":\"" + name + "\",\"NoOfImages\":\"5\","
                + "\"VideoOrCard\":\"1\",\"App_Version\":\"" + appVersion + "\",\"Is_Preimum\":\"" + premium + "\",\"Theme_Counter\":\"1234\","
                + "\"Thumnail_Big\":\"" + name + ".png\",\"Thumnail_Small\":\"" + name + ".png\",\"ZipFile\":\"" + name + ".zip\"}";
    }

    @Test
    public void homeListsServedThemesAndATapDownloadsThePackCountsTheUseAndListsItAsDownloaded() throws Exception {
        LauncherActivity launcher = openLauncher();
        View first = launcher.findViewById(R.id.category_list_view);
        assertEquals("Love", ((TextView) first.findViewById(R.id.title_view)).getText().toString());
        RecyclerView row = first.findViewById(R.id.recycler_view);
        assertEquals(3, row.getAdapter().getItemCount()); // 2 cards + See all
        assertEquals("See all is as tall as the cards", find(launcher, "label_theme_Rose").getHeight(), row.getChildAt(2).getHeight());
        assertEquals(1, ((RecyclerView) launcher.findViewById(R.id.rv_categories)).getAdapter().getItemCount());
        assertEquals("1.2k", ((TextView) find(launcher, "label_theme_count_Rose")).getText().toString());
        waitFor(() -> ((ImageView) find(launcher, "label_theme_Rose")).getDrawable() instanceof BitmapDrawable);

        find(launcher, "label_theme_Rose").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rose", ((TextView) dialog.findViewById(R.id.txt_template_name)).getText().toString());
        TextView apply = dialog.findViewById(R.id.btn_download);
        waitFor(() -> app.getString(R.string.apply_theme).contentEquals(apply.getText()));
        File pack = new File(AppDirectories.appDir, ".themedownload/Rose.p2v");
        assertEquals("pack Rose", new String(Files.readAllBytes(pack.toPath())));
        // Applying decrypts the pack with the signing key, which this pack is not made for: the dialog closes.
        apply.performClick();
        waitFor(() -> !dialog.isShowing());
        File counter = new File(CatalogueServer.data(), "master/api/v4/updatethemecounter/Id=1");
        waitFor(counter::isFile);
        assertEquals("1", new String(Files.readAllBytes(counter.toPath())));

        launcher.binding.toolbar.downloadsButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DownloadedThemeActivity.class.getName(), next.getComponent().getClassName());
        Activity downloaded = Robolectric.buildActivity(DownloadedThemeActivity.class, next).setup().get();
        idle();
        assertNotNull(find(downloaded, "label_theme_Rose"));
        assertNull(find(downloaded, "label_theme_Heart"));
        assertNull(find(downloaded, "label_theme_Cake"));

        // Home scrolls: the second category's row can be brought whole into view, above the banner.
        View birthday = ((RecyclerView) launcher.findViewById(R.id.rv_categories)).getChildAt(0);
        birthday.requestRectangleOnScreen(new Rect(0, 0, birthday.getWidth(), birthday.getHeight()), true);
        idle();
        Rect shown = new Rect();
        assertTrue(birthday.getGlobalVisibleRect(shown));
        assertEquals("the Birthday row shows whole", birthday.getHeight(), shown.height());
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
        TextView applyCake = cake.findViewById(R.id.btn_download);
        waitFor(() -> app.getString(R.string.apply_theme).contentEquals(applyCake.getText()));

        // A later start (a new process: no download queue) whose catalogue fetch fails: home reloads the
        // cached catalogue, whose flags predate Rose's download.
        AppUtils.Companion.getFolderList().clear();
        new File(CatalogueServer.data(), CATALOGUE).delete();
        openLauncher();
        // The editor's theme panel offers Rose, whose pack is on the device, not Heart, then the 3 defaults and More.
        AppUtils.adsEnabled = false;
        Activity editor = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        editor.findViewById(R.id.themes_button).performClick();
        idle();
        assertEquals(5, ((RecyclerView) editor.findViewById(R.id.effect_list)).getAdapter().getItemCount());
        assertNotNull(find(editor, "label_unity_theme_Rose"));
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
        TextView apply = heart.findViewById(R.id.btn_download);
        waitFor(() -> app.getString(R.string.apply_theme).contentEquals(apply.getText()));
        assertTrue(new File(AppDirectories.appDir, ".themedownload/Heart.p2v").isFile());
    }

    /** No catalogue on the server (404): home and all themes (with a corrupt cache) show their retry layouts; each retry fetches it once served. */
    @Test
    public void withoutACatalogueTheScreensOfferRetryAndHomeRetryFetchesIt() throws Exception {
        new File(CatalogueServer.data(), CATALOGUE).delete();
        LauncherActivity launcher = openLauncher();
        View retry = launcher.findViewById(R.id.btnRetry);
        assertTrue(retry.isShown());
        assertNull(find(launcher, "label_cat_name_Love"));

        File cache = new File(app.getFilesDir(), "offline_cache/AllThemeData");
        cache.getParentFile().mkdirs();
        Files.write(cache.toPath(), "not json".getBytes());
        Activity all = Robolectric.buildActivity(AllThemeActivity.class).setup().get();
        waitFor(() -> all.findViewById(R.id.error_layout).isShown());
        assertEquals(0, ((TabLayout) all.findViewById(R.id.tab_layout)).getTabCount());

        retry.performClick();
        waitFor(() -> launcher.findViewById(R.id.btnRetry).isShown());
        assertNull(find(launcher, "label_cat_name_Love"));
        CatalogueServer.put(CATALOGUE, catalogue);
        all.findViewById(R.id.retry_button).performClick();
        waitFor(() -> ((TabLayout) all.findViewById(R.id.tab_layout)).getTabCount() == 2);
        retry.performClick();
        waitFor(() -> find(launcher, "label_cat_name_Love") != null);
    }

    /** No theme cache yet, or a corrupt one: all themes fetches the served catalogue itself and shows it without Retry. */
    @Test
    public void allThemesWithAnEmptyCacheFetchesAndShowsTheCatalogue() throws Exception {
        new File(app.getFilesDir(), "offline_cache/AllThemeData").delete();
        Activity all = Robolectric.buildActivity(AllThemeActivity.class).setup().get();
        TabLayout tabs = all.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 2);
        waitFor(() -> find(all, "label_rv_all_Love") != null);
        assertEquals(2, ((RecyclerView) find(all, "label_rv_all_Love")).getAdapter().getItemCount());
        assertFalse(all.findViewById(R.id.error_layout).isShown());

        Files.write(new File(app.getFilesDir(), "offline_cache/AllThemeData").toPath(), "not json".getBytes());
        Activity corrupt = Robolectric.buildActivity(AllThemeActivity.class).setup().get();
        waitFor(() -> find(corrupt, "label_rv_all_Love") != null);
        assertEquals(2, ((TabLayout) corrupt.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals(2, ((RecyclerView) find(corrupt, "label_rv_all_Love")).getAdapter().getItemCount());
        assertFalse(corrupt.findViewById(R.id.error_layout).isShown());
    }

    /** A video category (VideoOrCard 8) lists only themes for app version 20.4 and up; its page is created again after the pager left it. */
    @Test
    public void allThemesVideoCategoryWithOnlyOlderThemesIsCreatedAgainAfterPaging() throws Exception {
        String video = "{\"Cat_Name\":\"Video\",\"Id\":3,\"themes\":["
                + theme(5, "Clip", "0", "20.0").replace("\"VideoOrCard\":\"1\"", "\"VideoOrCard\":\"8\"") + "]},";
        StringBuilder more = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            more.append(",{\"Cat_Name\":\"More").append(i).append("\",\"Id\":").append(4 + i).append(",\"themes\":[")
                    .append(theme(1, "Rose", "0", "29.0")).append("]}");
        }
        CatalogueServer.put(CATALOGUE, catalogue.replace("\"data\":[", "\"data\":[" + video).replace("]}]}", "]}" + more + "]}"));
        new File(app.getFilesDir(), "offline_cache/AllThemeData").delete();
        Activity all = Robolectric.buildActivity(AllThemeActivity.class).setup().get();
        waitFor(() -> ((TabLayout) all.findViewById(R.id.tab_layout)).getTabCount() == 7);
        waitFor(() -> find(all, "label_rv_all_Video") != null);
        ViewPager2 pager = all.findViewById(R.id.view_pager);
        for (int page = 1; page < 7; page++) {
            pager.setCurrentItem(page, false);
            idle();
        }
        assertNull(find(all, "label_rv_all_Video"));
        pager.setCurrentItem(0, false);
        waitFor(() -> find(all, "label_rv_all_Video") != null);
        assertEquals(0, ((RecyclerView) find(all, "label_rv_all_Video")).getAdapter().getItemCount());
    }

    /** A recreated all-themes screen (rotation) shows its page's themes again. */
    @Test
    public void allThemesRecreatedShowsThePageThemesAgain() {
        ActivityController<AllThemeActivity> controller = Robolectric.buildActivity(AllThemeActivity.class).setup();
        waitFor(() -> find(controller.get(), "label_rv_all_Love") != null);
        controller.recreate();
        waitFor(() -> find(controller.get(), "label_rv_all_Love") != null);
        assertEquals(2, ((RecyclerView) find(controller.get(), "label_rv_all_Love")).getAdapter().getItemCount());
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

    /** The start's theme fetch (SplashScreen runs ThemeDataLoader), then Unity opens home. */
    private LauncherActivity openLauncher() {
        new ThemeDataLoader().run();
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
        waitFor(() -> find(launcher, "label_cat_name_Love") != null || ShadowDialog.getLatestDialog() != null
                || launcher.findViewById(R.id.btnRetry).isShown());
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
