package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Layout resources named through this holder: the native ad layouts (NATIVE, SMALL and the per-screen ones) and some screen and item layouts.
 */
public final class AdFormat {
    public static final int NATIVE = R.layout.native_ad_medium;
    public static final int SMALL = R.layout.native_ad_small;
    public static final int nativeLanguageLayout = R.layout.native_ad_medium;
    public static final int nativeLayout = R.layout.native_ad_small;
    public static final int previewNativeLayout = R.layout.native_ad_medium;
    public static final int introLayout = R.layout.activity_intro;
    public static final int activityStart = R.layout.activity_start;
    public static final int itemStartImage = R.layout.item_start_image;
    public static final int itemFullScreenImage = R.layout.item_full_screen_image;
    public static final int rateUsSubLayout = R.layout.rate_us_sub;
    public static final int spinnerItem = R.layout.spinner_item;
    public static final int tabItem = R.layout.custom_tab;
    public static final int themeSeeAll = R.layout.theme_see_all;

    private AdFormat() {
    }
}
