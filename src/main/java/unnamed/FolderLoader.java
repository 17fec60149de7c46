package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoDirData;
import com.norvenia.photoslideshowwithmusic.videoplayer.activity.VPFolderListActivity;

/**
 * Scans the device's videos for the video player and puts each folder into the shared
 * VPFolderListActivity.folderMap under its name. Runs off the main thread.
 */
public class FolderLoader {

    public void load(Activity activity) {
        Uri collection = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        VideoGalleryViewModel videos = new VideoGalleryViewModel();
        videos.fetchVideos(collection, activity);

        VPFolderListActivity.folderMap.clear();
        for (VideoDirData folder : videos.getDirDataMap().values()) {
            // Two buckets with the same name (say "Camera" on two volumes) share one entry.
            VideoDirData known = (VideoDirData) VPFolderListActivity.folderMap.get(folder.getName());
            if (known != null) {
                known.videos.addAll(folder.videos);
            } else {
                VPFolderListActivity.folderMap.put(folder.getName(), folder);
            }
        }
    }
}
