package com.norvenia.photoslideshowwithmusic.videogallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.databinding.VideoViewTimeLineBinding;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;
import com.norvenia.photoslideshowwithmusic.videotrimmer.TrimVideosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppDirectories;
import unnamed.FolderListAdapter;
import unnamed.ItemAlbumBinding;
import unnamed.StartupTracker;
import unnamed.VideoListAdapter;

/**
 * Launcher video card → video gallery → the tapped video opens the trim screen, whose Done
 * sends the chosen range to Unity; then the Unity screen's add button changes the video the same way.
 * The JVM host plays and decodes no video: the test reports the player's length, and the cut runs on
 * Robolectric's MediaExtractor/MediaMuxer, which copy the samples given to the extractor (sample times
 * are not modelled, so which samples fall in the range is not checked here).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoGalleryTest {

    @Test
    public void videoCardPicksADeviceVideoAndHandsItToUnity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        DeviceVideos.install();
        Uri birthday = DeviceVideos.add("Camera", "birthday.mp4", 300, 45_000);
        DeviceVideos.add("Camera", "beach.mp4", 100, 9_000);
        Uri clip = DeviceVideos.add("WhatsApp Video", "clip.mp4", 200, 5_000);
        StartupTracker.getPrefs(app).saveString("pref_key_start_first_time", "1");

        Activity unity = launch(new Intent(app, UnityPlayerActivity.class));
        Activity launcher = launch(DeviceVideos.next(LauncherActivity.class));
        launcher.findViewById(R.id.video_card).performClick();
        VideoGalleryFragment gallery = gallery();
        RecyclerView folders = gallery.activityVideoGalleryBinding.folderRecyclerView;
        RecyclerView videos = gallery.activityVideoGalleryBinding.videoRecyclerView;
        // Folders in the order of their newest video; the first is chosen and its videos shown.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < folders.getAdapter().getItemCount(); i++) {
            names.add(folderRow(folders, i).nameText.getText().toString());
        }
        assertEquals(List.of("Camera", "WhatsApp Video"), names);
        assertEquals(2, videos.getAdapter().getItemCount());
        // A 45 s video: the range is its first 30 s (the longest allowed), cut into a new file for Unity.
        File[] old = AppDirectories.tempVideoDir.listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        byte[] samples = {0, 0, 0, 1, 0x65, 1, 2, 3};
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, birthday),
                MediaFormat.createVideoFormat("video/avc", 320, 240), samples);
        List<String> sent = handToUnity(gallery, 0, birthday, 45_000, "00:00 - 00:30");
        File[] cut = AppDirectories.tempVideoDir.listFiles();
        assertEquals(1, cut.length);
        assertArrayEquals(samples, Files.readAllBytes(cut[0].toPath()));
        assertSent(sent, "SelectVideo.VideoEditingData(", cut[0].getAbsolutePath());

        // On the Unity screen the add button reopens the gallery; the new pick changes the video.
        unity.findViewById(R.id.add_image_button).performClick();
        gallery = gallery();
        folders = gallery.activityVideoGalleryBinding.folderRecyclerView;
        folderRow(folders, 1).imageView.performClick();
        DeviceVideos.settle();
        assertEquals(1, gallery.activityVideoGalleryBinding.videoRecyclerView.getAdapter().getItemCount());
        // A 5 s video: the range covers all of it, so the video goes to Unity as it is.
        sent = handToUnity(gallery, 0, clip, 5_000, "00:00 - 00:05");
        assertSent(sent, "SelectVideo.changeVideo(", new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES), "WhatsApp Video/clip.mp4").getAbsolutePath());
    }

    private static VideoGalleryFragment gallery() throws Exception {
        VideoGalleryFragment gallery = (VideoGalleryFragment) launch(DeviceVideos.next(VideoGalleryFragment.class));
        for (int i = 0; i < 100 && gallery.activityVideoGalleryBinding.videoRecyclerView.getAdapter() == null; i++) {
            DeviceVideos.settle();
        }
        DeviceVideos.settle();
        return gallery;
    }

    /**
     * Taps the video; the trim screen opens on it and stays until Done. Once the player reports the
     * video's length, the screen shows the range; Done trims and the screen closes. Returns what
     * Unity was sent.
     */
    private static List<String> handToUnity(VideoGalleryFragment gallery, int position, Uri video,
                                            int durationMs, String range) throws Exception {
        ShadowLog.clear();
        RecyclerView videos = gallery.activityVideoGalleryBinding.videoRecyclerView;
        ((VideoListAdapter.VideoViewHolder) videos.findViewHolderForAdapterPosition(position)).binding.imgThumb.performClick();
        Intent trim = DeviceVideos.next(TrimVideosActivity.class);
        assertEquals(video.toString(), trim.getStringExtra("SelectedVideoUri"));
        assertTrue(gallery.isFinishing());
        TrimVideosActivity trimmer = (TrimVideosActivity) launch(trim);
        assertFalse(trimmer.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").isEmpty());
        VideoViewTimeLineBinding screen = trimmer.binding.videoTrimmer.binding;
        assertEquals(video.toString(), shadowOf(screen.videoView).getVideoURIString());
        shadowOf(screen.videoView).setDuration(durationMs);
        shadowOf(screen.videoView).getOnPreparedListener().onPrepared(null);
        assertEquals(range, screen.secondText.getText().toString());

        trimmer.findViewById(R.id.done_button).performClick();
        for (int i = 0; i < 100 && !trimmer.isFinishing(); i++) {
            DeviceVideos.settle();
        }
        assertTrue(trimmer.isFinishing());
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            sent.add(item.msg);
        }
        return sent;
    }

    private static void assertSent(List<String> sent, String message, String path) {
        assertTrue(sent.toString(), sent.stream().anyMatch(m -> m.startsWith(message) && m.contains("\"" + path + "\"")));
    }

    private static ItemAlbumBinding folderRow(RecyclerView folders, int position) {
        return ((FolderListAdapter.FolderViewHolder) folders.findViewHolderForAdapterPosition(position)).getBinding();
    }

    private static Activity launch(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
