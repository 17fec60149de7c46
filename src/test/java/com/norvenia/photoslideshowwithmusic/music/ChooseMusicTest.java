package com.norvenia.photoslideshowwithmusic.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.norvenia.photoslideshowwithmusic.DeviceMediaStore;
import com.norvenia.photoslideshowwithmusic.activity.MusicSelectionActivity;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.CatalogueServer;

import unnamed.AppDirectories;
import unnamed.AppUtils;
import unnamed.StartupTracker;
import unnamed.ViewIdRes;
import unnamed.ViewIds;

/**
 * Job 12: from the editor's add-music button, the device-songs tab lists the MediaStore songs
 * (a real 16 s silent MP3 the test puts in Music/) and "use" sends the song with the default
 * 0-15 s range to the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseMusicTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void deviceSongIsChosenAndSentToUnity() throws Exception {
        AppUtils.adsEnabled = false; // a photo slideshow, not a video (other tests share the process)
        DeviceMediaStore mediaStore = DeviceMediaStore.install();
        File song = new File(Environment.getExternalStorageDirectory(), "Music/Quiet Song.mp3");
        song.getParentFile().mkdirs();
        try (InputStream in = ChooseMusicTest.class.getResourceAsStream("/media/silence16s.mp3")) {
            Files.write(song.toPath(), in.readAllBytes());
        }
        // The JVM host decodes no audio: its player is told the file's length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(16200, 0));
        ContentValues row = new ContentValues();
        row.put("_id", 1);
        row.put("title", "Quiet Song");
        row.put("artist", "");
        row.put("duration", "16200");
        row.put("_data", song.getPath());
        row.put("album", "Music");
        row.put("album_id", 1);
        mediaStore.rows("audio").add(row);

        Activity unity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        unity.findViewById(ViewIdRes.addMusicButton).performClick();
        Activity music = Robolectric.buildActivity(MusicSelectionActivity.class, next(MusicSelectionActivity.class))
                .setup().get();
        ArrayList<View> use = new ArrayList<>();
        waitFor(() -> {
            music.getWindow().getDecorView().findViewsWithText(use, "label_music_btn_Quiet Song",
                    View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !use.isEmpty();
        });
        use.get(0).performClick();
        waitFor(music::isFinishing);
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").stream().anyMatch(log ->
                log.msg.equals("SelectMusic.GetSelectedMusicPath(" + song.getPath() + "?0?15)")));
    }

    /**
     * The online tab fetches the catalogue from the stand-in server (CatalogueServer), and the
     * song's download button downloads it into the category's folder.
     */
    @Test
    public void downloadedOnlineSongIsUsed() throws Exception {
        AppUtils.adsEnabled = false;
        Context app = RuntimeEnvironment.getApplication();
        CatalogueServer.start();
        CatalogueServer.clear();
        CatalogueServer.put("master/api/v4/getallsounds/Application_Id=8.json", "{\"sound_path\":\"https://slideshow-api.example/sounds/\","
                + "\"data\":[{\"Category_Name\":\"Calm\",\"Sound_Category_Id\":\"1\","
                + "\"sounds\":[{\"Sound_Name\":\"Rain\",\"Sound_Url\":\"Rain.mp3\"}]}]}");
        try (InputStream in = ChooseMusicTest.class.getResourceAsStream("/media/silence16s.mp3")) {
            CatalogueServer.put("sounds/Rain.mp3", in.readAllBytes());
        }
        new File(app.getFilesDir(), "music_data/all_song_tab.json").delete();
        StartupTracker.getInstance(app).record("onlinemusic", 0L);
        File song = new File(AppDirectories.appDir, "ffpaudio/Calm/Rain.mp3");
        song.delete();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(song)), new ShadowMediaPlayer.MediaInfo(16200, 0));

        Activity unity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        unity.findViewById(ViewIdRes.addMusicButton).performClick();
        Activity music = Robolectric.buildActivity(MusicSelectionActivity.class, next(MusicSelectionActivity.class))
                .setup().get();
        music.findViewById(ViewIds.tabOnlineMusic).performClick();
        ArrayList<View> download = new ArrayList<>();
        waitFor(() -> {
            music.getWindow().getDecorView().findViewsWithText(download, "label_music_download_Rain",
                    View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !download.isEmpty();
        });
        download.get(0).performClick();
        ArrayList<View> use = new ArrayList<>();
        waitFor(() -> {
            music.getWindow().getDecorView().findViewsWithText(use, "label_music_btn_Rain",
                    View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !use.isEmpty() && use.get(0).getVisibility() == View.VISIBLE;
        });
        assertEquals(song.length(), new File(CatalogueServer.data(), "sounds/Rain.mp3").length());
        use.get(0).performClick();
        assertTrue(music.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").stream().anyMatch(log ->
                log.msg.equals("SelectMusic.GetSelectedMusicPath(" + song.getAbsolutePath() + "?0?16)")));
    }

    private static Intent next(Class<? extends Activity> expected) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(expected.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
