package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Style resources of the preview screen.
 */
public final class ThemeRes {
    public static final int dialogTheme = R.style.RateDialogTheme;

    private ThemeRes() {
    }
}
