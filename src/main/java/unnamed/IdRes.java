package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * View ids named through this holder (the start screen's carousel, links, button and ad views; the preview screen's buttons; the text item's field).
 */
public final class IdRes {
    public static final int startImageList = R.id.start_image_list;
    public static final int privacyPolicyText = R.id.privacy_policy_text;
    public static final int termsText = R.id.terms_text;
    public static final int continueButton = R.id.continue_button;
    public static final int nativeAdContainer = R.id.native_ad_container;
    public static final int shimmerContainer = R.id.shimmer_container;
    public static final int imageView = R.id.image_view;
    public static final int editText = R.id.edit_text;
    public static final int nextButton = R.id.next_button;
    public static final int feedbackButton = R.id.feedback_button;
    public static final int facebookShareButton = R.id.facebook_button;
    public static final int instagramShareButton = R.id.instagram_button;
    public static final int whatsAppShareButton = R.id.whatsapp_button;
    public static final int youTubeShareButton = R.id.youtube_button;
    public static final int generalShareButton = R.id.share_button;

    private IdRes() {
    }
}
