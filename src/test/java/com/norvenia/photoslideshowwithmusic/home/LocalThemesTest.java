package com.norvenia.photoslideshowwithmusic.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.ImageSelectionActivity;
import com.norvenia.photoslideshowwithmusic.activity.LocalThemesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import unnamed.AppDirectories;
import unnamed.AppUtils;

/**
 * The local themes screen (started by its own intent): the theme bundles in the app's
 * .themedownload folder are listed, and one starts image selection for a new slideshow.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalThemesTest {
    private final File themes = new File(AppDirectories.appDir, ".themedownload");

    @Before
    public void emptyThemeFolder() {
        File[] files = themes.listFiles();
        for (File file : files == null ? new File[0] : files) {
            file.delete();
        }
        themes.mkdirs();
    }

    /** What the screen and a theme tap leave in the app's statics, back to their start values. */
    @After
    public void reset() {
        emptyThemeFolder();
        AppUtils.pendingThemes.clear();
        AppUtils.themeLocked = false;
        AppUtils.themeJson = "";
        AppUtils.profileKey = "4?2";
        AppUtils.Companion.setScreenWidth(720);
        AppUtils.Companion.setScreenHeight(1280);
        MyApplication.launchCount = 0;
    }

    @Test
    public void downloadedThemesAreListedAndOneStartsImageSelection() throws Exception {
        Files.write(new File(themes, "Rose.unity3d").toPath(), new byte[]{1});
        Files.write(new File(themes, "Cake.unity3d").toPath(), new byte[]{1});
        Files.write(new File(themes, "Cake.p2v").toPath(), new byte[]{1}); // a pack, not a bundle
        Activity local = Robolectric.buildActivity(LocalThemesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = local.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        ArrayList<View> rose = new ArrayList<>();
        local.getWindow().getDecorView().findViewsWithText(rose, "label_theme_Rose", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        rose.get(0).performClick();
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next.getComponent() == null); // a permission request comes first
        assertEquals(ImageSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("New", next.getStringExtra("NEW_OR_OLD"));
        assertEquals(50, next.getIntExtra("NoOfImages", 0));
        assertTrue(AppUtils.themeJson, AppUtils.themeJson.contains(new File(themes, "Rose.unity3d").getAbsolutePath()));
        assertTrue(local.isFinishing());
    }

    @Test
    public void noThemesShowsAnEmptyList() {
        Activity local = Robolectric.buildActivity(LocalThemesActivity.class).setup().get();
        RecyclerView list = local.findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
    }
}
