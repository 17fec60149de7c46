package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the activity_launcher layout.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarHomeBinding toolbar;

  @NonNull
  public final CardView photoCard;

  @NonNull
  public final CardView videoCard;

  @NonNull
  public final CardView creationCard;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final ExitPanelBinding exitLayout;

  public ActivityLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarHomeBinding toolbar, @NonNull CardView photoCard, @NonNull CardView videoCard,
      @NonNull CardView creationCard, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout bannerContainer, @NonNull LayoutLoadingBinding loadingLayout,
      @NonNull ExitPanelBinding exitLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.photoCard = photoCard;
    this.videoCard = videoCard;
    this.creationCard = creationCard;
    this.fragmentContainer = fragmentContainer;
    this.bannerContainer = bannerContainer;
    this.loadingLayout = loadingLayout;
    this.exitLayout = exitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHomeBinding binding_toolbar = ToolbarHomeBinding.bind(toolbar);

      id = R.id.photo_card;
      CardView photoCard = ViewBindings.findChildViewById(rootView, id);
      if (photoCard == null) {
        break missingId;
      }

      id = R.id.video_card;
      CardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.creation_card;
      CardView creationCard = ViewBindings.findChildViewById(rootView, id);
      if (creationCard == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.exit_layout;
      View exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }
      ExitPanelBinding binding_exitLayout = ExitPanelBinding.bind(exitLayout);

      return new ActivityLauncherBinding((RelativeLayout) rootView, binding_toolbar, photoCard,
          videoCard, creationCard, fragmentContainer, bannerContainer, binding_loadingLayout,
          binding_exitLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
