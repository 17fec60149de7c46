package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * View ids named through this holder.
 */
public final class ViewIds {
    public static final int createVideo = R.id.video_card;
    public static final int createPhoto = R.id.photo_card;
    public static final int myCreation = R.id.creation_card;
    public static final int settings = R.id.settings_button;
    public static final int downloadedThemes = R.id.downloads_button;
    public static final int backButton = R.id.back_button;
    public static final int btnCreateNew = R.id.btn_create_new;
    public static final int BTN_CANCEL = R.id.btn_cancel;
    public static final int BTN_DELETE = R.id.btn_delete;
    public static final int DELETE_TITLE = R.id.delete_title;
    public static final int DELETE_SUBTITLE = R.id.delete_subtitle;
    public static final int CREATE_TEXT = R.id.create_text;
    public static final int emptyView = R.id.empty_view;
    public static final int facebookButton = R.id.facebook_button;
    public static final int instagramButton = R.id.instagram_button;
    public static final int whatsappButton = R.id.whatsapp_button;
    public static final int youtubeButton = R.id.youtube_button;
    public static final int generalShareButton = R.id.general_share_button;
    public static final int fragmentContainer = R.id.fragment_container;
    public static final int frameContainer = R.id.frame_container;
    public static final int imageId = R.id.image_view;
    public static final int introViewPager = R.id.intro_view_pager;
    public static final int tabLayout = R.id.tab_layout;
    public static final int tabMyMusic = R.id.tab_my_music;
    public static final int tabOnlineMusic = R.id.tab_online_music;
    public static final int tabTitle = R.id.tab_title;
    public static final int themeLayout = R.id.theme_layout;
    public static final int delegatedAction = R.id.action_button;
    public static final int share = R.id.share_button;
    public static final int setAsWallpaper = R.id.set_as_wallpaper_button;
    public static final int saveToSdcard = R.id.save_button;

    private ViewIds() {
    }
}
