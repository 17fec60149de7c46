package com.norvenia.photoslideshowwithmusic.music;

import static com.norvenia.photoslideshowwithmusic.Loopers.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.norvenia.photoslideshowwithmusic.view.MusicView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import server.CatalogueServer;

import unnamed.AppDirectories;
import unnamed.AppUtils;
import unnamed.StartupTracker;
import unnamed.ViewIdRes;
import unnamed.ViewIds;

/**
 * From the editor's add-music button, the device-songs tab lists the MediaStore songs
 * (a real 16 s silent MP3 the test puts in Music/, after an 8 s one) and "use" sends the song with
 * the default 0-15 s range to the engine; "use" on a song checks that song's own range, not the
 * range of the song shown.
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
        // An 8 s song listed first, so it is the song shown when the screen opens.
        File shortSong = new File(song.getParentFile(), "Short Song.mp3");
        Files.copy(song.toPath(), shortSong.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(shortSong.getPath()), new ShadowMediaPlayer.MediaInfo(8000, 0));
        ContentValues shortRow = new ContentValues(row);
        shortRow.put("_id", 2);
        shortRow.put("title", "Short Song");
        shortRow.put("duration", "8000");
        shortRow.put("_data", shortSong.getPath());
        mediaStore.rows("audio").add(0, shortRow);
        mediaStore.rows("audio").add(row);

        Activity unity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        unity.findViewById(ViewIdRes.addMusicButton).performClick();
        Activity music = Robolectric.buildActivity(MusicSelectionActivity.class, next(MusicSelectionActivity.class))
                .setup().get();
        ArrayList<View> use = new ArrayList<>();
        idleUntil(() -> {
            music.getWindow().getDecorView().findViewsWithText(use, "label_music_btn_Quiet Song",
                    View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !use.isEmpty();
        });
        // The 16 s song is shown (range 0-15 s); "use" on the 8 s one is refused for its own range.
        View row16 = find(music, "label_music_name_Quiet Song");
        while (!(row16 instanceof MusicView)) row16 = (View) row16.getParent();
        ((MusicView) row16).binding.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(music, "label_music_btn_Short Song").performClick();
        idleUntil(() -> "Minimum 15 sec audio needed.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(music.isFinishing());

        // Now the 8 s song is shown; "use" on the 16 s one takes that song's own 0-15 s range.
        find(music, "label_music_btn_Quiet Song").performClick();
        idleUntil(music::isFinishing);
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
        idleUntil(() -> {
            music.getWindow().getDecorView().findViewsWithText(download, "label_music_download_Rain",
                    View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !download.isEmpty();
        });
        download.get(0).performClick();
        ArrayList<View> use = new ArrayList<>();
        idleUntil(() -> {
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

    private static View find(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private static Intent next(Class<? extends Activity> expected) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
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
}
