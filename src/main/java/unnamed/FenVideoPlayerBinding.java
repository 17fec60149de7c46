package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.malmstein.fenster.controller.SimpleMediaFensterPlayerController;
import com.malmstein.fenster.view.FensterVideoView;
import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the fen_video_player layout.
 */
public final class FenVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FensterVideoView videoView;

  @NonNull
  public final SimpleMediaFensterPlayerController mediaController;

  @NonNull
  public final ImageView facebookButton;

  @NonNull
  public final ImageView instagramButton;

  @NonNull
  public final ImageView whatsappButton;

  @NonNull
  public final ImageView youtubeButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final FrameLayout bannerContainer;

  public FenVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FensterVideoView videoView,
      @NonNull SimpleMediaFensterPlayerController mediaController,
      @NonNull ImageView facebookButton, @NonNull ImageView instagramButton,
      @NonNull ImageView whatsappButton, @NonNull ImageView youtubeButton,
      @NonNull ImageView shareButton, @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.mediaController = mediaController;
    this.facebookButton = facebookButton;
    this.instagramButton = instagramButton;
    this.whatsappButton = whatsappButton;
    this.youtubeButton = youtubeButton;
    this.shareButton = shareButton;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fen_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.video_view;
      FensterVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.media_controller;
      SimpleMediaFensterPlayerController mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.facebook_button;
      ImageView facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.instagram_button;
      ImageView instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      id = R.id.whatsapp_button;
      ImageView whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      id = R.id.youtube_button;
      ImageView youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      return new FenVideoPlayerBinding((RelativeLayout) rootView, videoView, mediaController,
          facebookButton, instagramButton, whatsappButton, youtubeButton, shareButton,
          bannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
