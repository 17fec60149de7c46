package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.norvenia.photoslideshowwithmusic.videogallery.model.VideoRes;

/**
 * Makes the player's video entry for a uri another app asked it to play (ACTION_VIEW): the uri
 * and a title, the display name when the provider gives one, else the last path segment.
 */
public class VideoLoader {

    public VideoRes loadFromUri(Activity activity, Uri uri) {
        VideoRes video = new VideoRes();
        video.setUri(uri);
        String title = null;
        try {
            Cursor cursor = activity.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        title = cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (title == null) {
            title = uri.getLastPathSegment();
        }
        video.setTitle(title == null ? "" : title);
        if ("file".equals(uri.getScheme())) {
            video.setPath(uri.getPath());
        }
        return video;
    }
}
