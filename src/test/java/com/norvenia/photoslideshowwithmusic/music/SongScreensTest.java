package com.norvenia.photoslideshowwithmusic.music;

import static com.norvenia.photoslideshowwithmusic.Loopers.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.norvenia.photoslideshowwithmusic.DeviceMediaStore;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.SdcardSongSelection;
import com.norvenia.photoslideshowwithmusic.downloadmusic.OnlineMusicActivity;
import com.norvenia.photoslideshowwithmusic.downloadmusic.utils.UtilsSong;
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
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import server.CatalogueServer;
import unnamed.AppDirectories;
import unnamed.AppUtils;

/**
 * The older song screens, each started by its own intent while the Unity screen runs: the device's
 * songs (SdcardSongSelection) and the online songs (OnlineMusicActivity), whose catalogue and song
 * come from the music host's stand-in (CatalogueServer).
 */
@RunWith(RobolectricTestRunner.class)
public class SongScreensTest {

    /** Each use of an online song counts toward the app's ad limit; the server stops after use. */
    @After
    public void resetAdCountAndStopServer() {
        MyApplication.adCount = 0;
        CatalogueServer.stop();
    }

    @Test
    public void deviceSongsAreListedAndOneIsPlayedAndChosen() throws Exception {
        AppUtils.adsEnabled = false;
        DeviceMediaStore mediaStore = DeviceMediaStore.install();
        File rain = deviceSong(mediaStore, 1, "Rain");
        deviceSong(mediaStore, 2, "Wind");
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        Activity songs = Robolectric.buildActivity(SdcardSongSelection.class).setup().get();
        idleUntil(() -> row(songs, "Wind") != null);
        assertEquals("Music", ((TextView) songs.findViewById(R.id.custom_text)).getText().toString());
        row(songs, "Rain").binding.getRoot().performClick();
        idleUntil(() -> UtilsSong.mediaPlayer.isPlaying());
        assertEquals(rain.getPath(), UtilsSong.last_sel_sound);
        assertEquals("Rain", ((TextView) songs.findViewById(R.id.music)).getText().toString());

        songs.findViewById(R.id.toolbar_done).performClick();
        assertTrue(songs.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").stream().anyMatch(log ->
                log.msg.equals("SelectMusic.GetSelectedMusicPath(" + rain.getPath() + ")")));
    }

    /** Without device songs the screen says so and its loading overlay goes. */
    @Test
    public void noDeviceSongsShowsNoAudio() throws Exception {
        DeviceMediaStore.install();
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        Activity songs = Robolectric.buildActivity(SdcardSongSelection.class).setup().get();
        idleUntil(() -> songs.findViewById(R.id.tvNoAudio).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, songs.findViewById(R.id.rl_load_sound_activity).getVisibility());
    }

    /** A row's own "use" on a song of at least 15 s (no beat theme) hands Unity the whole song. */
    @Test
    public void deviceSongRowUseChoosesTheWholeSong() throws Exception {
        AppUtils.adsEnabled = false;
        DeviceMediaStore mediaStore = DeviceMediaStore.install();
        deviceSong(mediaStore, 1, "Rain");
        File wind = deviceSong(mediaStore, 2, "Wind");
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        Activity songs = Robolectric.buildActivity(SdcardSongSelection.class).setup().get();
        idleUntil(() -> row(songs, "Wind") != null);
        find(songs, "label_music_btn_Wind").performClick();
        assertTrue(songs.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").stream().anyMatch(log ->
                log.msg.equals("SelectMusic.GetSelectedMusicPath(" + wind.getPath() + ")")));
    }

    @Test
    public void onlineSongIsListedFromTheMusicHostDownloadedPlayedAndChosen() throws Exception {
        AppUtils.adsEnabled = false;
        MyApplication.adCount = 0; // no interstitial before the song is used
        CatalogueServer.start();
        CatalogueServer.clear();
        CatalogueServer.put("master/api/v4/getallsounds/Application_Id=8.json", "{\"status\":true,"
                + "\"sound_path\":\"https://slideshow-api.example/files/sounds/\",\"data\":[{\"Category_Name\":\"Piano\","
                + "\"Sound_Category_Id\":\"4\",\"sounds\":[{\"Sound_Name\":\"Morning\",\"Sound_Url\":\"Morning.mp3\"}]}]}");
        try (InputStream in = SongScreensTest.class.getResourceAsStream("/media/silence16s.mp3")) {
            CatalogueServer.put("files/sounds/Morning.mp3", in.readAllBytes());
        }
        File song = new File(AppDirectories.appDir, "ffpaudio/Piano/Morning.mp3");
        song.delete();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(16200, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(song)),
                new ShadowMediaPlayer.MediaInfo(16200, 0));
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        Activity online = Robolectric.buildActivity(OnlineMusicActivity.class).setup().get();
        idleUntil(() -> find(online, "label_music_download_Morning") != null);
        assertEquals("Piano", ((TextView) online.findViewById(R.id.custom_text)).getText().toString());
        find(online, "label_music_download_Morning").performClick();
        idleUntil(() -> find(online, "label_music_btn_Morning") != null); // shown once downloaded
        assertEquals(16200, song.length()); // the host's file
        find(online, "label_music_play_pause_Morning").performClick();
        idleUntil(() -> UtilsSong.mediaPlayer.isPlaying());
        assertEquals(song.getAbsolutePath(), UtilsSong.last_sel_sound);

        find(online, "label_music_btn_Morning").performClick();
        assertTrue(online.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").stream().anyMatch(log ->
                log.msg.equals("SelectMusic.GetSelectedMusicPath(" + song.getAbsolutePath() + "?0?16)")));
    }

    /** Without a catalogue from the host (404) and none cached, the retry layout offers the device's songs. */
    @Test
    public void noCatalogueShowsRetryAndFromStorageOpensDeviceSongs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        CatalogueServer.start();
        CatalogueServer.clear();
        new File(app.getFilesDir(), "music_data/all_song_tab.json").delete();
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        Activity online = Robolectric.buildActivity(OnlineMusicActivity.class).setup().get();
        idleUntil(() -> online.findViewById(R.id.llInternetOption).getVisibility() == View.VISIBLE
                && online.findViewById(R.id.rl_load_sound_activity).getVisibility() == View.GONE);
        online.findViewById(R.id.btn_from_storage).performClick();
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (!next.getComponent().getClassName().equals(SdcardSongSelection.class.getName()));
        assertTrue(online.isFinishing());
    }

    private static View find(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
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
        for (View view = find(activity, "label_music_name_" + title); view != null; view = (View) view.getParent()) {
            if (view instanceof MusicView) {
                return (MusicView) view;
            }
        }
        return null;
    }
}
