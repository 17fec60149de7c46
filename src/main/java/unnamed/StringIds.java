package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * String resources of the my-creations screen.
 */
public final class StringIds {
    public static final int my_creation = R.string.my_creation;

    private StringIds() {
    }
}
