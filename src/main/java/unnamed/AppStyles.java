package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Style resources of the image selection screen.
 */
public final class AppStyles {
    public static final int dialogTheme = R.style.AlertDialogCustom;

    private AppStyles() {
    }
}
