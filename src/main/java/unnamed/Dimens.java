package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Dimension resources named through this holder.
 */
public final class Dimens {
    public static final int frame_thumbnail_size = R.dimen.frame_thumbnail_size;

    private Dimens() {
    }
}
