package com.norvenia.photoslideshowwithmusic.videogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;
import com.norvenia.photoslideshowwithmusic.videotrimmer.TrimVideosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.FolderListAdapter;
import unnamed.ItemAlbumBinding;
import unnamed.StartupTracker;
import unnamed.VideoListAdapter;

/**
 * Job 6: Launcher video card → video gallery → the tapped video goes through the trimmer to Unity;
 * then the Unity screen's add button changes the video the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoGalleryTest {

    @Test
    public void videoCardPicksADeviceVideoAndHandsItToUnity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        DeviceVideos.install();
        Uri birthday = DeviceVideos.add("Camera", "birthday.mp4", 300, 12_000);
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
        assertHandedToUnity(gallery, 0, birthday, "SelectVideo.VideoEditingData(", "Camera/birthday.mp4");

        // On the Unity screen the add button reopens the gallery; the new pick changes the video.
        unity.findViewById(R.id.add_image_button).performClick();
        gallery = gallery();
        folders = gallery.activityVideoGalleryBinding.folderRecyclerView;
        folderRow(folders, 1).imageView.performClick();
        DeviceVideos.settle();
        assertEquals(1, gallery.activityVideoGalleryBinding.videoRecyclerView.getAdapter().getItemCount());
        assertHandedToUnity(gallery, 0, clip, "SelectVideo.changeVideo(", "WhatsApp Video/clip.mp4");
    }

    private static VideoGalleryFragment gallery() throws Exception {
        VideoGalleryFragment gallery = (VideoGalleryFragment) launch(DeviceVideos.next(VideoGalleryFragment.class));
        for (int i = 0; i < 100 && gallery.activityVideoGalleryBinding.videoRecyclerView.getAdapter() == null; i++) {
            DeviceVideos.settle();
        }
        DeviceVideos.settle();
        return gallery;
    }

    /** Taps the video; the trimmer gets its uri, sends its path to Unity and finishes. */
    private static void assertHandedToUnity(VideoGalleryFragment gallery, int position, Uri video,
                                            String message, String file) throws Exception {
        ShadowLog.clear();
        RecyclerView videos = gallery.activityVideoGalleryBinding.videoRecyclerView;
        ((VideoListAdapter.VideoViewHolder) videos.findViewHolderForAdapterPosition(position)).binding.imgThumb.performClick();
        Intent trim = DeviceVideos.next(TrimVideosActivity.class);
        assertEquals(video.toString(), trim.getStringExtra("SelectedVideoUri"));
        assertTrue(gallery.isFinishing());
        Activity trimmer = launch(trim);
        String path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), file).getAbsolutePath();
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            sent.add(item.msg);
        }
        assertTrue(sent.toString(), sent.stream().anyMatch(m -> m.startsWith(message) && m.contains("\"" + path + "\"")));
        assertTrue(trimmer.isFinishing());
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
