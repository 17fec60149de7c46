package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Style resources of the text customisation screen.
 */
public final class StyleRes {
    public static final int alertTheme = R.style.AlertDialogCustom;
    public static final int datePickerTheme = R.style.DatePickerTheme;

    private StyleRes() {
    }
}
