/*
 * Holds Android resource ids as static int fields; none holds text, so callers resolve them
 * through a Context or Resources, and the text follows the current locale at lookup time. The
 * fields fall into three groups: literal numbers, mutable fields read from R, and final fields
 * read from R, of which the last two are view ids rather than strings.
 */
package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * String and tag-key resources the code names through this holder. The first ids are fixed by the build; the values
 * between L and M skip ahead by 4, so they must stay in step with the generated resource table.
 */
public abstract class StringRes {
    /**
     * These fourteen are literal numbers, not references to R, and they are not final, so a
     * rebuild leaves them as they are while any code may reassign them.
     */
    public static int stringResA = 2131951626;
    public static int stringResB = 2131951631;
    public static int stringResC = 2131951632;
    public static int stringResD = 2131951633;
    public static int stringResE = 2131951634;
    public static int stringResF = 2131951635;
    public static int stringResG = 2131951636;
    public static int stringResH = 2131951637;
    public static int stringResI = 2131951638;
    public static int stringResJ = 2131951639;
    public static int stringResK = 2131951640;
    public static int stringResL = 2131951641;
    public static int stringResM = 2131951642;
    public static int stringResN = 2131951646;

    // The names the screens use.
    public static int selectImages = R.string.select_images;
    /**
     * Like selectImages above, each field in this group copies its R value when the class
     * initializes but is not final, so an assignment anywhere changes what every later reader
     * gets.
     */
    public static int noGalleryData = R.string.no_gallery_data;
    public static int noImageSelected = R.string.no_image_selected;
    public static int processingImages = R.string.processing_images;
    public static int cropDialogTitle = R.string.crop_dialog_title;
    public static int cropDialogMessage = R.string.crop_dialog_message;
    public static int manualCrop = R.string.manual_crop;
    public static int autoCrop = R.string.auto_crop;
    /**
     * Named headerTitle but reads edit_text_title.
     */
    public static int headerTitle = R.string.edit_text_title;
    public static int slideLabel = R.string.slide_label;
    public static int video_selection = R.string.video_selection;
    public static int reminderTitle = R.string.reminder_title;
    /**
     * permissionTitle through notificationTitle all read reminder_ strings; their field names
     * leave that prefix out.
     */
    public static int permissionTitle = R.string.reminder_permission_title;
    public static int permissionMessage = R.string.reminder_permission_message;
    public static int positiveButton = R.string.reminder_permission_positive;
    public static int negativeButton = R.string.reminder_permission_negative;
    public static int notificationTitle = R.string.reminder_notification_title;
    /**
     * These upper-case names are still mutable fields, not constants.
     */
    public static int CANCEL = R.string.cancel;
    public static int DELETE = R.string.delete;
    public static int DELETE_MESSAGE = R.string.delete_message;
    public static int CREATE_SLIDESHOW_TEXT = R.string.create_slideshow_text;
    public static int CREATE_GRID_TEXT = R.string.create_grid_text;
    public static int CREATE_INSTAGRAM_GRID_TEXT = R.string.create_instagram_grid_text;
    public static int SAVED_GRID_LOCATION = R.string.saved_grid_location;
    public static int INSTAGRAM_SAVER_TEXT = R.string.instagram_saver_text;

    // Ad unit ids, links, screen titles, messages and tag keys.
    public static final int APP_ID = R.string.admob_app_id;
    /**
     * Every field from APP_ID on is final and cannot be reassigned; each still holds only an id,
     * so the ad unit text itself lives in the string resources.
     */
    public static final int ALL_SCREEN_INTER_ID = R.string.admob_inter_all_screen;
    public static final int CREATE_VIDEO_INTER_ID = R.string.admob_inter_create_video;
    public static final int EDIT_TEXT_INTER_ID = R.string.admob_inter_edit_text;
    public static final int GALLERY_INTER_ID = R.string.admob_inter_gallery;
    public static final int HOME_INTER_ID = R.string.admob_inter_home;
    public static final int PREVIEW_INTER_ID = R.string.admob_inter_preview;
    public static final int START_INTER_ID = R.string.admob_inter_start;
    public static final int WALLPAPER_INTER_ID = R.string.admob_inter_wallpaper;
    public static final int CREATE_VIDEO_NATIVE_ID = R.string.admob_native_create_video;
    public static final int DOWNLOAD_NATIVE_ID = R.string.admob_native_download;
    public static final int HOME_NATIVE_ID = R.string.admob_native_home;
    public static final int LANGUAGE_NATIVE_ID = R.string.admob_native_language;
    public static final int ONBOARDING_NATIVE_ID = R.string.admob_native_onboarding;
    public static final int ONBOARDING1_NATIVE_ID = R.string.admob_native_onboarding1;
    public static final int ONBOARDING2_NATIVE_ID = R.string.admob_native_onboarding2;
    public static final int ONBOARDING3_NATIVE_ID = R.string.admob_native_onboarding3;
    public static final int PREVIEW_NATIVE_ID = R.string.admob_native_preview;
    public static final int START_NATIVE_ID = R.string.admob_native_start;
    public static final int WALLPAPER_NATIVE_ID = R.string.admob_native_wallpaper;
    public static final int SONG_NATIVE_ID = R.string.admob_native_song;
    public static final int BANNER_HOME_ID = R.string.admob_banner_home;
    public static final int BANNER_PREVIEW_ID = R.string.admob_banner_preview;
    public static final int REWARDED_ID = R.string.admob_rewarded;
    public static final int APP_OPEN_ID = R.string.admob_app_open;
    public static final int BANNER_ALL_SCREEN_ID = R.string.admob_banner_all_screen;
    public static final int BANNER_SONG_ID = R.string.admob_banner_song;
    /**
     * REMOTE_VALUE_A, B and Z read the ad unit strings ending in unit_a, unit_b and unit_z; their
     * names do not say so.
     */
    public static final int REMOTE_VALUE_A = R.string.admob_unit_a;
    public static final int REMOTE_VALUE_B = R.string.admob_unit_b;
    public static final int REMOTE_VALUE_Z = R.string.admob_unit_z;
    /**
     * Links and the support address are stored as strings, so code needs getString before using
     * one as a URL or address.
     */
    public static final int PRIVACY_URL = R.string.privacy_policy_url;
    public static final int TERMS_URL = R.string.terms_url;
    public static final int SUPPORT_EMAIL = R.string.support_email;
    public static final int appName = R.string.app_name;
    public static final int homeTitle = R.string.home_title;
    public static final int allThemesTitle = R.string.all_themes_title;
    public static final int downloadedThemeTitle = R.string.downloaded_themes_title;
    public static final int my_downloads = R.string.my_downloads;
    public static final int languageTitle = R.string.language_title;
    public static final int editImagesTitle = R.string.edit_images_title;
    public static final int manualCropTitle = R.string.manual_crop_title;
    public static final int customPermissionTitle = R.string.custom_permission_title;
    public static final int title_trim_video = R.string.title_trim_video;
    public static final int folder_list_title = R.string.folder_list_title;
    public static final int previewTitle = R.string.preview_title;
    /**
     * previewTitleVideo and videoPreviewTitle hold the same id, video_preview_title; changing one
     * field's source does not change the other.
     */
    public static final int previewTitleVideo = R.string.video_preview_title;
    public static final int videoPreviewTitle = R.string.video_preview_title;
    public static final int imagePreviewTitle = R.string.image_preview_title;
    public static final int previewSubtitle = R.string.preview_subtitle;
    public static final int previewSubtitleDrip = R.string.preview_subtitle_drip;
    public static final int previewSubtitleVideo = R.string.preview_subtitle_video;
    public static final int watermarkRemoveText = R.string.watermark_remove_text;
    public static final int updateLabel = R.string.update_now;
    public static final int laterLabel = R.string.later;
    /**
     * cropTitle, cropMessage, cropOriginal and cropManual read the draft_ strings for title,
     * message, discard and continue, not the crop ones, so editing the crop texts does not reach
     * them.
     */
    public static final int cropTitle = R.string.draft_title;
    public static final int cropMessage = R.string.draft_message;
    public static final int cropOriginal = R.string.draft_discard;
    public static final int cropManual = R.string.draft_continue;
    /**
     * Reads a reminder_ string, so it belongs with the reminder texts in the mutable group even
     * though it is final here.
     */
    public static final int editActionLabel = R.string.reminder_edit_action;
    /**
     * feedbackEmail reads its own resource, separate from SUPPORT_EMAIL, so the two addresses can
     * differ.
     */
    public static final int feedbackEmail = R.string.feedback_email;
    public static final int feedbackSubject = R.string.feedback_subject;
    public static final int feedbackEmptyMessage = R.string.feedback_empty_error;
    public static final int feedbackChooserTitle = R.string.send_email_chooser_title;
    /**
     * Four messages for one to four stars; no field covers five stars.
     */
    public static final int rateOneMessage = R.string.feedback_title_one_star;
    public static final int rateTwoMessage = R.string.feedback_title_two_stars;
    public static final int rateThreeMessage = R.string.feedback_title_three_stars;
    public static final int rateFourMessage = R.string.feedback_title_four_stars;
    public static final int shareChooserTitle = R.string.share_chooser_title;
    public static final int noNextVideo = R.string.no_next_video;
    public static final int noPreviousVideo = R.string.no_previous_video;
    /**
     * These two are view ids from R.id, not strings, which suits View.setTag(int, Object), whose
     * key must be a resource id.
     */
    public static final int tagPosition = R.id.tag_position;
    public static final int tagIsAddButton = R.id.tag_is_add_button;
}
