package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.backgroundremover.cropper.CropImageView;

/**
 * Binds the views of the activity_image_manual_crop layout.
 */
public final class ActivityImageManualCropBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarSelectBinding toolbar;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LayoutLoadingBinding progressLayout;

  public ActivityImageManualCropBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarSelectBinding toolbar, @NonNull CropImageView cropImageView,
      @NonNull FrameLayout bannerContainer, @NonNull LayoutLoadingBinding progressLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cropImageView = cropImageView;
    this.bannerContainer = bannerContainer;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageManualCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageManualCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_manual_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageManualCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSelectBinding binding_toolbar = ToolbarSelectBinding.bind(toolbar);

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressLayout = LayoutLoadingBinding.bind(progressLayout);

      return new ActivityImageManualCropBinding((RelativeLayout) rootView, binding_toolbar,
          cropImageView, bannerContainer, binding_progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
