package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the preview_video layout.
 */
public final class PreviewVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarPreviewBinding toolbar;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final View videoPreviewView;

  @NonNull
  public final TextView imageHint;

  @NonNull
  public final TextView videoHint;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView feedbackButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NativeAdHolderBinding nativeAdLayout;

  public PreviewVideoBinding(@NonNull LinearLayout rootView, @NonNull ToolbarPreviewBinding toolbar,
      @NonNull ImageView previewImage, @NonNull View videoPreviewView, @NonNull TextView imageHint,
      @NonNull TextView videoHint, @NonNull RatingBar ratingBar, @NonNull ImageView homeButton,
      @NonNull ImageView saveButton, @NonNull ImageView shareButton,
      @NonNull ImageView feedbackButton, @NonNull TextView nextButton,
      @NonNull FrameLayout adContainer, @NonNull NativeAdHolderBinding nativeAdLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.previewImage = previewImage;
    this.videoPreviewView = videoPreviewView;
    this.imageHint = imageHint;
    this.videoHint = videoHint;
    this.ratingBar = ratingBar;
    this.homeButton = homeButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.feedbackButton = feedbackButton;
    this.nextButton = nextButton;
    this.adContainer = adContainer;
    this.nativeAdLayout = nativeAdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarPreviewBinding binding_toolbar = ToolbarPreviewBinding.bind(toolbar);

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.video_preview_view;
      View videoPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewView == null) {
        break missingId;
      }

      id = R.id.image_hint;
      TextView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.video_hint;
      TextView videoHint = ViewBindings.findChildViewById(rootView, id);
      if (videoHint == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.home_button;
      ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      ImageView feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      NativeAdHolderBinding binding_nativeAdLayout = NativeAdHolderBinding.bind(nativeAdLayout);

      return new PreviewVideoBinding((LinearLayout) rootView, binding_toolbar, previewImage,
          videoPreviewView, imageHint, videoHint, ratingBar, homeButton, saveButton, shareButton,
          feedbackButton, nextButton, adContainer, binding_nativeAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
