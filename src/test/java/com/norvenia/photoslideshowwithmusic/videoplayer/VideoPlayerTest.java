package com.norvenia.photoslideshowwithmusic.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.SettingsActivity;
import com.norvenia.photoslideshowwithmusic.databinding.VpRowVideoFolderBinding;
import com.norvenia.photoslideshowwithmusic.videogallery.DeviceVideos;
import com.norvenia.photoslideshowwithmusic.videoplayer.activity.VPFolderListActivity;
import com.norvenia.photoslideshowwithmusic.videoplayer.activity.VPSurfaceViewPlayVideoActivity;
import com.norvenia.photoslideshowwithmusic.videoplayer.activity.VPVideoListByFolderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.FolderAdapter;
import unnamed.VideoAdapter;

/** Settings → folder list → a folder's videos → the player; and the player opened for a video uri. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Uri beach;

    @Before
    public void deviceVideos() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        DeviceVideos.install();
        Uri birthday = DeviceVideos.add("Camera", "birthday.mp4", 300, 12_000);
        beach = DeviceVideos.add("Camera", "beach.mp4", 100, 9_000);
        DeviceVideos.add("Downloads", "clip.mp4", 200, 5_000);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, birthday), new ShadowMediaPlayer.MediaInfo(12_000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, beach), new ShadowMediaPlayer.MediaInfo(9_000, 0));
    }

    @Test
    public void folderListOpensAFolderAndPlaysTheTappedVideo() throws Exception {
        Activity settings = launch(new Intent(app, SettingsActivity.class));
        DeviceVideos.settle(); // Settings ignores taps in the first second (its double-tap guard)
        settings.findViewById(R.id.option_video_player).performClick();
        VPFolderListActivity list = (VPFolderListActivity) launch(DeviceVideos.next(VPFolderListActivity.class));
        RecyclerView folders = list.binding.recyclerView;
        for (int i = 0; i < 100 && folders.getAdapter() == null; i++) {
            DeviceVideos.settle();
        }
        DeviceVideos.settle();
        List<String> shown = new ArrayList<>();
        VpRowVideoFolderBinding camera = null;
        for (int i = 0; i < folders.getAdapter().getItemCount(); i++) {
            VpRowVideoFolderBinding row = ((FolderAdapter.FolderViewHolder) folders.findViewHolderForAdapterPosition(i)).binding;
            shown.add(row.titleTv.getText() + ": " + row.videoCountTv.getText());
            if (row.titleTv.getText().toString().equals("Camera")) {
                camera = row;
            }
        }
        shown.sort(null);
        assertEquals(List.of("Camera: 2 Videos", "Downloads: 1 Video"), shown);

        camera.getRoot().performClick();
        VPVideoListByFolderActivity folder = (VPVideoListByFolderActivity) launch(DeviceVideos.next(VPVideoListByFolderActivity.class));
        assertEquals("Camera", folder.binding.toolbar.title.getText().toString());
        RecyclerView videos = folder.binding.recyclerView;
        DeviceVideos.settle();
        assertEquals(2, videos.getAdapter().getItemCount());
        VideoAdapter.VideoViewHolder first = (VideoAdapter.VideoViewHolder) videos.findViewHolderForAdapterPosition(0);
        assertEquals("birthday.mp4", first.binding.titleTv.getText().toString());
        assertEquals("0:12", first.binding.durationTv.getText().toString());

        first.binding.getRoot().performClick();
        VPSurfaceViewPlayVideoActivity player = (VPSurfaceViewPlayVideoActivity) launch(DeviceVideos.next(VPSurfaceViewPlayVideoActivity.class));
        assertPlays(player, "birthday.mp4", "0:12");
        // Back from the background (the surface goes and comes again), next and previous still play.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(player.binding.surfaceView)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceDestroyed(holder);
            callback.surfaceCreated(holder);
        }
        player.binding.btnNext.performClick();
        DeviceVideos.settle();
        assertEquals("beach.mp4", player.binding.tvTitle.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
        player.binding.btnPrevious.performClick();
        DeviceVideos.settle();
        assertTrue(player.mediaPlayer.isPlaying());
        // At its end the folder's next video plays; the end of the last one closes the player.
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        assertEquals("beach.mp4", player.binding.tvTitle.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
        assertFalse(player.isFinishing());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(player.isFinishing());
    }

    @Test
    public void viewIntentPlaysTheGivenVideo() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(beach, "video/mp4");
        assertEquals(VPSurfaceViewPlayVideoActivity.class.getName(),
                app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        view.setClass(app, VPSurfaceViewPlayVideoActivity.class);
        VPSurfaceViewPlayVideoActivity player = (VPSurfaceViewPlayVideoActivity) launch(view);
        assertPlays(player, "beach.mp4", "0:09");

        // Leaving after more clicks than after_how_many_click_display_Inter (3) shows the
        // interstitial first; its close resets the count and ends the player.
        MyApplication.launchCount = 3;
        player.binding.btnBack.performClick();
        assertFalse(player.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, MyApplication.launchCount);
        assertTrue(player.isFinishing());
    }

    /** Creates the surface as the system would and checks that the player plays the video. */
    private void assertPlays(VPSurfaceViewPlayVideoActivity player, String title, String duration) {
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(player.binding.surfaceView)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        DeviceVideos.settle();
        assertEquals(title, player.binding.tvTitle.getText().toString());
        assertEquals(duration, player.binding.tvDuration.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
    }

    private static Activity launch(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
