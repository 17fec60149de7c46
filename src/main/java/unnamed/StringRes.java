package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * String resource ids fixed by the build. The values between L and M skip ahead by 4, so they must
 * stay in step with the generated resource table.
 */
public abstract class StringRes {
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
    public static int noGalleryData = R.string.no_gallery_data;
    public static int noImageSelected = R.string.no_image_selected;
    public static int processingImages = R.string.processing_images;
    public static int cropDialogTitle = R.string.crop_dialog_title;
    public static int cropDialogMessage = R.string.crop_dialog_message;
    public static int manualCrop = R.string.manual_crop;
    public static int autoCrop = R.string.auto_crop;
    public static int headerTitle = R.string.edit_text_title;
    public static int slideLabel = R.string.slide_label;
    public static int video_selection = R.string.video_selection;
    public static int reminderTitle = R.string.reminder_title;
    public static int permissionTitle = R.string.reminder_permission_title;
    public static int permissionMessage = R.string.reminder_permission_message;
    public static int positiveButton = R.string.reminder_permission_positive;
    public static int negativeButton = R.string.reminder_permission_negative;
    public static int notificationTitle = R.string.reminder_notification_title;
    public static int CANCEL = R.string.cancel;
    public static int DELETE = R.string.delete;
    public static int DELETE_MESSAGE = R.string.delete_message;
    public static int CREATE_SLIDESHOW_TEXT = R.string.create_slideshow_text;
    public static int CREATE_GRID_TEXT = R.string.create_grid_text;
    public static int CREATE_INSTAGRAM_GRID_TEXT = R.string.create_instagram_grid_text;
    public static int SAVED_GRID_LOCATION = R.string.saved_grid_location;
    public static int INSTAGRAM_SAVER_TEXT = R.string.instagram_saver_text;
}
