package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Drawable resources of the photo theme cards and image slots.
 */
public final class DrawableIds {
    public static final int placeholderThumb = R.drawable.placeholder_theme;
    public static final int imageFirst = R.drawable.image_slot_first;
    public static final int imageSecond = R.drawable.image_slot_second;

    private DrawableIds() {
    }
}
