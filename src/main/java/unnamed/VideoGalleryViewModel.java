package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoDirData;
import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoRes;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The device's videos grouped by folder (MediaStore bucket) for the video gallery. fetchVideos
 * runs the query (off the main thread); the maps are keyed by bucket id and keep the order in which
 * the folders first appear, newest video first.
 */
public class VideoGalleryViewModel {
    private final LinkedHashMap<Integer, VideoDirData> dirDataMap = new LinkedHashMap<>();
    private final LinkedHashMap<Integer, ArrayList<VideoRes>> dirVideoMap = new LinkedHashMap<>();
    private final ArrayList<Integer> dirIdList = new ArrayList<>();

    public LinkedHashMap<Integer, VideoDirData> getDirDataMap() {
        return dirDataMap;
    }

    public LinkedHashMap<Integer, ArrayList<VideoRes>> getDirVideoMap() {
        return dirVideoMap;
    }

    public ArrayList<Integer> getDirIdList() {
        return dirIdList;
    }

    /**
     * Reads every video of the collection, newest first, into its folder. A null cursor leaves the
     * maps empty.
     */
    public void fetchVideos(Uri collection, Context context) {
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.MIME_TYPE
        };
        dirDataMap.clear();
        dirVideoMap.clear();
        dirIdList.clear();
        Cursor cursor = context.getContentResolver().query(collection, projection, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
            int bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID);
            int bucketNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
            int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            int dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED);
            int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
            int mimeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE);
            while (cursor.moveToNext()) {
                VideoRes video = new VideoRes();
                video.setUri(ContentUris.withAppendedId(collection, cursor.getLong(idColumn)));
                video.setPath(cursor.getString(dataColumn));
                video.setTitle(cursor.getString(nameColumn));
                String folderName = cursor.getString(bucketNameColumn);
                video.setFolder(folderName == null ? "" : folderName);
                video.setDuration(cursor.getLong(durationColumn));
                video.dateAdded = cursor.getLong(dateColumn);
                video.size = cursor.getLong(sizeColumn);
                video.mimeType = cursor.getString(mimeColumn);

                int bucketId = cursor.getInt(bucketIdColumn);
                VideoDirData dirData = dirDataMap.get(bucketId);
                if (dirData == null) {
                    dirData = new VideoDirData(bucketId, video.folder);
                    dirDataMap.put(bucketId, dirData);
                    dirVideoMap.put(bucketId, dirData.videos);
                    dirIdList.add(bucketId);
                }
                dirData.videos.add(video);
            }
        } finally {
            cursor.close();
        }
    }
}
