package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Style resources of dialogs.
 */
public final class DialogStyle {
    public static final int themeDialog = R.style.AlertDialogCustom;
    public static final int DELETE_DIALOG = R.style.AlertDialogCustom;

    private DialogStyle() {
    }
}
