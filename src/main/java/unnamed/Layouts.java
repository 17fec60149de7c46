package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Layout resources of the wallpaper page.
 */
public final class Layouts {
    public static final int wallpaperFragment = R.layout.wallpaper_fragment;

    private Layouts() {
    }
}
