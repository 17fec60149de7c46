package com.norvenia.photoslideshowwithmusic.save;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.norvenia.photoslideshowwithmusic.DeviceMediaStore;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.FenVideoPlayerActivity;
import com.norvenia.photoslideshowwithmusic.activity.PreviewVideoActivity;
import com.norvenia.photoslideshowwithmusic.mmaUnity.CallingAndroidClass;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.AppDirectories;
import unnamed.AppUtils;

/**
 * Saving: the engine (a stand-in) would record the slideshow and call the Unity bridge; the
 * test calls the bridge as the engine does with a real small MP4. The music trim needs the ffmpeg
 * binary unpacked from the signature-keyed asset, so the engine is told no song here (the video
 * is saved without sound, the path VideoCreator takes when there is no trimmed audio).
 */
@RunWith(RobolectricTestRunner.class)
public class SaveVideoTest {

    @Test
    public void recordedVideoIsSavedToMoviesSlideshowSharedAndPlayed() throws Exception {
        AppUtils.themeLocked = false; // a slideshow, not an Insta grid (other tests share the process)
        DeviceMediaStore mediaStore = DeviceMediaStore.install();
        Activity unity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        byte[] video = resource("/media/recording.mp4");
        File recording = new File(AppDirectories.appDir, "recording.mp4");
        recording.getParentFile().mkdirs();
        Files.write(recording.toPath(), video);
        String output = AppDirectories.getOutputPath() + File.separator + "Slideshow_1.mp4";

        CallingAndroidClass.startVideoRecording(unity);
        CallingAndroidClass.prepareSongForCreateVideo(unity, "0", "1", "");
        CallingAndroidClass.completeVideoRecording(unity, recording.getPath(), output);
        waitFor(() -> ShadowLog.getLogsForTag("UnityPlayer").stream()
                .anyMatch(log -> log.msg.equals("addAudio.addAudioSuccess(1)")));
        assertArrayEquals(video, Files.readAllBytes(new File(output).toPath()));

        CallingAndroidClass.GoToVideoPlayer(unity, output);
        Activity preview = launch(next(PreviewVideoActivity.class));
        waitFor(() -> AppUtils.cachedPath.startsWith("content://"));
        ContentValues row = mediaStore.rows("video").get(0);
        assertEquals("Movies/Slideshow", row.getAsString("relative_path"));
        assertEquals("Slideshow_1.mp4", row.getAsString("_display_name"));
        assertEquals(0, (int) row.getAsInteger("is_pending"));
        assertArrayEquals(video, Files.readAllBytes(new File(row.getAsString("_data")).toPath()));
        assertFalse(new File(output).exists());

        preview.findViewById(R.id.share_button).performClick();
        assertShared(AppUtils.cachedPath);

        preview.findViewById(R.id.next_button).performClick();
        Activity player = launch(next(FenVideoPlayerActivity.class));
        // The player starts from the scanner's callback, which Robolectric's scanner never makes.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(AppUtils.cachedPath));
        player.findViewById(R.id.share_button).performClick();
        assertShared(AppUtils.cachedPath);
    }

    /**
     * With a song, the engine's recording may end while the music trim still runs; here the trim
     * leaves an unreadable file (no ffmpeg on this host, while the player reports a length), so the
     * muxing fails and the video is saved without sound.
     */
    @Test
    public void recordingEndingDuringTheTrimIsSavedEvenWhenMuxingFails() throws Exception {
        AppUtils.themeLocked = false;
        DeviceMediaStore.install();
        Activity unity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        byte[] video = resource("/media/recording.mp4");
        File recording = new File(AppDirectories.appDir, "recording.mp4");
        recording.getParentFile().mkdirs();
        Files.write(recording.toPath(), video);
        File song = new File(AppDirectories.appDir, "song.mp3");
        Files.write(song.toPath(), resource("/media/silence16s.mp3"));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(16200, 0));
        String output = AppDirectories.getOutputPath() + File.separator + "Slideshow_2.mp4";
        CountDownLatch recorded = new CountDownLatch(1);
        CallingAndroidClass.videoCreator.trimExecutor.execute(() -> {
            try {
                recorded.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });

        CallingAndroidClass.prepareSongForCreateVideo(unity, "0", "1", song.getPath());
        CallingAndroidClass.completeVideoRecording(unity, recording.getPath(), output);
        recorded.countDown();
        waitFor(() -> ShadowLog.getLogsForTag("UnityPlayer").stream()
                .anyMatch(log -> log.msg.equals("addAudio.addAudioSuccess(1)")));
        assertArrayEquals(video, Files.readAllBytes(new File(output).toPath()));
        assertEquals(output, AppUtils.cachedPath);
    }

    private static void assertShared(String uri) {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        assertEquals(Uri.parse(uri), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static byte[] resource(String name) throws Exception {
        try (InputStream in = SaveVideoTest.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The first started screen of this kind; screens started on the way (Launcher, ads) are passed. */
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
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
