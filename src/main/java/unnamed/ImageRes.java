package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Drawable resources of the reminder notification.
 */
public final class ImageRes {
    public static final int largeIcon = R.drawable.ic_notification_large;

    private ImageRes() {
    }
}
