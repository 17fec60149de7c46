package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * View ids of the editor screen (UnityPlayerActivity).
 */
public final class ViewIdRes {
    public static final int addImageButton = R.id.add_image_button;
    public static final int addMusicButton = R.id.add_music_button;
    public static final int addTextButton = R.id.add_text_button;
    public static final int swapButton = R.id.swap_button;
    public static final int themesButton = R.id.themes_button;
    public static final int backButton = R.id.preview_back_button;
    public static final int themeBackButton = R.id.theme_back_button;
    public static final int textDoneButton = R.id.text_edit_done_button;
    public static final int textCloseButton = R.id.text_edit_close_button;
    public static final int guideLayout = R.id.guide_layout;
    public static final int bannerAdContainer = R.id.banner_container;
    public static final int nativeAdFrame = R.id.native_ad_frame;
    public static final int nativeAdLayout = R.id.native_ad_layout;
    public static final int nativeAdShimmer = R.id.native_ad_shimmer;

    private ViewIdRes() {
    }
}
