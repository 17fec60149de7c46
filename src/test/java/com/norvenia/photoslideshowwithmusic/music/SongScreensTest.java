package com.norvenia.photoslideshowwithmusic.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norvenia.photoslideshowwithmusic.DeviceMediaStore;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.SdcardSongSelection;
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.UtilsSong;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;
import com.norvenia.photoslideshowwithmusic.view.MusicView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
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

import unnamed.AppUtils;

/**
 * The older song screens, each started by its own intent while the Unity screen runs: the device's
 * songs (SdcardSongSelection) and the online songs (OnlineMusicActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1000dp") // the device songs' layout also holds the other version's views
public class SongScreensTest {

    @Test
    public void deviceSongsAreListedAndOneIsPlayedAndChosen() throws Exception {
        AppUtils.adsEnabled = false;
        DeviceMediaStore mediaStore = DeviceMediaStore.install();
        File rain = deviceSong(mediaStore, 1, "Rain");
        deviceSong(mediaStore, 2, "Wind");
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        Activity songs = Robolectric.buildActivity(SdcardSongSelection.class).setup().get();
        waitFor(() -> row(songs, "Wind") != null);
        assertEquals("Music", ((TextView) songs.findViewById(R.id.custom_text)).getText().toString());
        row(songs, "Rain").binding.getRoot().performClick();
        waitFor(() -> UtilsSong.mediaPlayer.isPlaying());
        assertEquals(rain.getPath(), UtilsSong.last_sel_sound);
        assertEquals("Rain", ((TextView) songs.findViewById(R.id.music)).getText().toString());

        songs.findViewById(R.id.toolbar_done).performClick();
        assertTrue(songs.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").stream().anyMatch(log ->
                log.msg.equals("SelectMusic.GetSelectedMusicPath(" + rain.getPath() + ")")));
    }

    /** A 16 s song in Music/ and its MediaStore row. */
    private static File deviceSong(DeviceMediaStore mediaStore, int id, String title) throws Exception {
        File song = new File(Environment.getExternalStorageDirectory(), "Music/" + title + ".mp3");
        song.getParentFile().mkdirs();
        try (InputStream in = SongScreensTest.class.getResourceAsStream("/media/silence16s.mp3")) {
            Files.write(song.toPath(), in.readAllBytes());
        }
        // The JVM host decodes no audio: its player is told the file's length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(16200, 0));
        ContentValues row = new ContentValues();
        row.put("_id", id);
        row.put("title", title);
        row.put("title_key", title.toLowerCase());
        row.put("artist", "<unknown>");
        row.put("duration", 16200);
        row.put("is_music", 1);
        row.put("_data", song.getPath());
        mediaStore.rows("audio").add(row);
        return song;
    }

    private static MusicView row(Activity activity, String title) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "label_music_name_" + title,
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view = found.isEmpty() ? null : found.get(0); view != null; view = (View) view.getParent()) {
            if (view instanceof MusicView) {
                return (MusicView) view;
            }
        }
        return null;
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
