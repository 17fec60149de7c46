package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Colour resources named through this holder.
 */
public final class ColorResources {
    public static final int snackbarAction = R.color.snackbar_action;
    public static final int tabSelected = R.color.tab_selected;
    public static final int tabUnselected = R.color.tab_unselected;
    public static final int unselectedBackground = R.color.unselected_background;

    private ColorResources() {
    }
}
