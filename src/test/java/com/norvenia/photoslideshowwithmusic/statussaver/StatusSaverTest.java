package com.norvenia.photoslideshowwithmusic.statussaver;

import static com.norvenia.photoslideshowwithmusic.Loopers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.activity.SettingsActivity;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.activity.ApplicationIntro;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.activity.MainStatusActivity;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.activity.VideoPlayerActivityNew;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.ImageFragment;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.SavedFragment;
import com.norvenia.photoslideshowwithmusic.statussaver.whatsapp.fragments.VideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppDirectories;

/**
 * The WhatsApp status saver (MainStatusActivity, started by its own intent) lists the statuses
 * on the device storage, opens one in the viewer, saves, shares and deletes them.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File statuses;
    private Map<String, Object> keptProviderRoots;

    @Before
    public void setUp() throws Exception {
        // The tabs load on AsyncTask's pool and refill the grid's list there while the main thread
        // may lay the grid out; running their loads in place keeps each step's order fixed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // FileProvider keeps the storage roots of the first test that shared a file in this JVM;
        // this test shares from its own device storage, so it sets them aside until it ends.
        keptProviderRoots = new HashMap<>(providerRoots());
        providerRoots().clear();
        statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        for (File dir : new File[]{statuses, AppDirectories.whatsAppSaverDir}) {
            dir.mkdirs();
            for (File old : dir.listFiles()) old.delete();
        }
        ImageFragment.mActionMode = null;
        VideoFragment.mActionMode = null;
        SavedFragment.mActionMode = null;
    }

    @After
    public void tearDown() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        providerRoots().clear();
        providerRoots().putAll(keptProviderRoots);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> providerRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        return (Map<String, Object>) cache.get(null);
    }

    @Test
    public void statusSaverListsViewsSavesSharesAndDeletesStatuses() throws Exception {
        write("old.jpg", 1_000_000L);
        write("new.jpg", 2_000_000L);
        write("first.mp4", 3_000_000L);
        write("second.mp4", 4_000_000L);
        ActivityController<MainStatusActivity> controller = Robolectric.buildActivity(MainStatusActivity.class).setup();
        MainStatusActivity main = controller.get();

        // Videos, the first tab: oldest first. A long press starts the action mode, a tap adds to it.
        RecyclerView videos = grid(main, 0, R.id.recyclerview_wa_image, 2);
        longPress(videos, 0);
        assertNotNull(VideoFragment.mActionMode);
        tap(videos, 1);
        VideoFragment.mActionMode.getMenu().performIdentifierAction(R.id.action_status_save, 0);
        assertTrue(saved("first.mp4").exists() && saved("second.mp4").exists());
        View videoTab = tab(main, 0).requireView();
        waitFor(() -> videoTab.findViewById(R.id.rl_novideo).getVisibility() == View.VISIBLE);

        // Photos: newest first. A tap opens the viewer there; a swipe moves to the next; save copies it.
        main.tabLayout.getTabAt(1).select();
        RecyclerView photos = grid(main, 1, R.id.recyclerview_wa_image, 2);
        tap(photos, 0);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayerActivityNew.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("position", -1));
        VideoPlayerActivityNew viewer = Robolectric.buildActivity(VideoPlayerActivityNew.class, open).setup().get();
        assertEquals("new.jpg", viewer.currentFile.getName());
        waitFor(() -> viewer.recyclerView.getWidth() > 0 && viewer.recyclerView.getChildCount() > 0);
        viewer.recyclerView.scrollBy(viewer.recyclerView.getWidth(), 0);
        assertEquals("old.jpg", viewer.currentFile.getName());
        // Mid-swipe no page is fully shown; the current file stays until one is.
        viewer.recyclerView.scrollBy(-viewer.recyclerView.getWidth() / 2, 0);
        assertEquals("old.jpg", viewer.currentFile.getName());
        viewer.recyclerView.scrollBy(viewer.recyclerView.getWidth() / 2, 0);
        viewer.shareButton.performClick();
        Intent viewerShare = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(viewerShare.getStringExtra(Intent.EXTRA_TEXT).contains(": Get free " + app.getString(R.string.app_name)));
        viewer.deleteButton.performClick();
        assertTrue(saved("old.jpg").exists());
        assertEquals(R.drawable.icon_delete_white, viewer.deleteButton.getTag());
        controller.pause().resume();
        waitFor(() -> photos.getAdapter().getItemCount() == 1);

        longPress(photos, 0);
        ImageFragment.mActionMode.getMenu().performIdentifierAction(R.id.action_status_share, 0);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        assertEquals("com.norvenia.photoslideshowwithmusic.provider", streams.get(0).getAuthority());
        assertTrue(streams.get(0).getPath().endsWith("/new.jpg"));

        // Saved: the three copies; deleting one removes the file.
        main.tabLayout.getTabAt(2).select();
        RecyclerView savedGrid = grid(main, 2, R.id.recyclerview_wa_video, 3);
        longPress(savedGrid, 0);
        SavedFragment.mActionMode.getMenu().performIdentifierAction(R.id.action_status_delete, 0);
        waitFor(() -> savedGrid.getAdapter().getItemCount() == 2);
        assertEquals(2, AppDirectories.whatsAppSaverDir.listFiles().length);

        // Deleting the last two empties Saved; with the statuses gone too, each tab shows its empty state.
        grid(main, 2, R.id.recyclerview_wa_video, 2);
        longPress(savedGrid, 0);
        tap(savedGrid, 1);
        SavedFragment.mActionMode.getMenu().performIdentifierAction(R.id.action_status_delete, 0);
        View savedTab = tab(main, 2).requireView();
        waitFor(() -> savedTab.findViewById(R.id.tvWhoops).getVisibility() == View.VISIBLE);
        main.tabLayout.getTabAt(0).select();
        grid(main, 0, R.id.recyclerview_wa_image, 2); // the videos are no longer saved
        for (File status : statuses.listFiles()) status.delete();
        controller.pause().resume();
        waitFor(() -> videoTab.findViewById(R.id.rl_novideo).getVisibility() == View.VISIBLE);
        main.tabLayout.getTabAt(1).select();
        waitFor(() -> tab(main, 1).requireView().findViewById(R.id.rl_novideo).getVisibility() == View.VISIBLE);
    }

    @Test
    public void emptyStatusFolderShowsEachTabsEmptyState() throws Exception {
        MainStatusActivity main = Robolectric.buildActivity(MainStatusActivity.class).setup().get();
        View videoTab = tab(main, 0).requireView();
        waitFor(() -> videoTab.findViewById(R.id.rl_novideo).getVisibility() == View.VISIBLE);
        assertEquals("No status watched yet in WhatsApp", ((TextView) videoTab.findViewById(R.id.tvWhoops)).getText().toString());
        assertEquals(View.GONE, videoTab.findViewById(R.id.ref).getVisibility());
        // WhatsApp is not installed here: its button says so.
        videoTab.findViewById(R.id.btnOpenWhatsApp).performClick();
        assertEquals(app.getString(R.string.whatsapp_na), ShadowToast.getTextOfLatestToast());

        main.tabLayout.getTabAt(2).select();
        waitFor(() -> tab(main, 2) != null && tab(main, 2).getView() != null
                && tab(main, 2).requireView().findViewById(R.id.tvWhoops).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab(main, 2).requireView().findViewById(R.id.recyclerview_wa_video).getVisibility());
    }

    @Test
    public void helpOpensTheIntroWhichPagesToDone() throws Exception {
        MainStatusActivity main = Robolectric.buildActivity(MainStatusActivity.class).setup().get();
        waitFor(() -> tab(main, 0).getView() != null);
        shadowOf(main).clickMenuItem(R.id.action_help);
        Intent help = shadowOf(app).getNextStartedActivity();
        assertEquals(ApplicationIntro.class.getName(), help.getComponent().getClassName());

        ApplicationIntro intro = Robolectric.buildActivity(ApplicationIntro.class, help).setup().get();
        ViewPager pager = intro.viewPager;
        assertEquals(4, pager.getAdapter().getCount());
        for (int page = 1; page <= 3; page++) {
            intro.findViewById(R.id.ibNext).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(View.GONE, intro.findViewById(R.id.ibNext).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.btnSkip).getVisibility());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.btnDone).getVisibility());
        intro.findViewById(R.id.btnDone).performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void backShowsTheInterstitialWhenOnThenGoesToSettingsOrToTheLauncherItCameFrom() throws Exception {
        Map<String, Object> config = new HashMap<>();
        config.put("show_back_whatsapp_ad", 1);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        MainStatusActivity fromSettings = Robolectric.buildActivity(MainStatusActivity.class).setup().get();
        waitFor(() -> fromSettings.interstitialAd != null);
        assertEquals(1, ((ViewGroup) fromSettings.findViewById(R.id.frmlAdBottomContainer)).getChildCount());
        fromSettings.findViewById(R.id.imgBack).performClick();
        assertNull("the ad shows first", shadowOf(app).getNextStartedActivity());
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SettingsActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(fromSettings.isFinishing());

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        Intent fromHome = new Intent(app, MainStatusActivity.class).putExtra("FROM", "home");
        MainStatusActivity fromLauncher = Robolectric.buildActivity(MainStatusActivity.class, fromHome).setup().get();
        fromLauncher.findViewById(R.id.imgBack).performClick();
        assertEquals(LauncherActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private void write(String name, long modified) throws Exception {
        File file = new File(statuses, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (name.endsWith(".jpg")) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            }
        }
        file.setLastModified(modified);
    }

    private static File saved(String name) {
        return new File(AppDirectories.whatsAppSaverDir, name);
    }

    private static Fragment tab(FragmentActivity activity, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** The tab's grid once it is resumed and lists the given number of statuses. */
    private static RecyclerView grid(FragmentActivity activity, int position, int gridId, int count) throws Exception {
        waitFor(() -> tab(activity, position) != null
                && tab(activity, position).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED);
        RecyclerView grid = tab(activity, position).requireView().findViewById(gridId);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == count
                && grid.findViewHolderForAdapterPosition(count - 1) != null);
        return grid;
    }

    private static void tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void longPress(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performLongClick();
    }

    /** Runs the main looper while the tabs' background loads finish. */}
