package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * String resources of the notification download screen.
 */
public final class StringResources {
    public static final int notificationDownloadTitle = R.string.notification_download_title;

    private StringResources() {
    }
}
