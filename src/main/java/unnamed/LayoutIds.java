package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Layout resources named through this holder.
 */
public final class LayoutIds {
    public static final int SAVED_VIDEO = R.layout.saved_video;
    public static final int DELETE_DIALOG = R.layout.dialog_delete;
    public static final int item_tab = R.layout.item_tab;
    public static final int layoutPhotoTheme = R.layout.theme_item;

    private LayoutIds() {
    }
}
