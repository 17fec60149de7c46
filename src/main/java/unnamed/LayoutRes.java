package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Layout resources of the song selection screen.
 */
public final class LayoutRes {
    public static final int songSelect = R.layout.song_select;
    public static final int songNativeAd = R.layout.native_ad_small;
    public static final int tabItem = R.layout.item_tab;

    private LayoutRes() {
    }
}
