package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Drawable resources of the wallpaper page.
 */
public final class Drawables {
    public static final int savedIcon = R.drawable.ic_wallpaper_saved;
    public static final int saveIcon = R.drawable.ic_wallpaper_save;
    public static final int wallpaperLoadFailed = R.drawable.wallpaper_load_failed;

    private Drawables() {
    }
}
