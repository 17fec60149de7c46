package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the activity_image_selection layout.
 */
public final class ActivityImageSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarSelectBinding toolbar;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final ShimmerFrameLayout nativeShimmer;

  @NonNull
  public final LoadingProgressBinding loadingLayout;

  public ActivityImageSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarSelectBinding toolbar, @NonNull RecyclerView rvFolders,
      @NonNull RecyclerView rvImages, @NonNull RecyclerView rvSelected,
      @NonNull FrameLayout nativeAdContainer, @NonNull ShimmerFrameLayout nativeShimmer,
      @NonNull LoadingProgressBinding loadingLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvFolders = rvFolders;
    this.rvImages = rvImages;
    this.rvSelected = rvSelected;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeShimmer = nativeShimmer;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSelectBinding binding_toolbar = ToolbarSelectBinding.bind(toolbar);

      id = R.id.rv_folders;
      RecyclerView rvFolders = ViewBindings.findChildViewById(rootView, id);
      if (rvFolders == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.native_shimmer;
      ShimmerFrameLayout nativeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nativeShimmer == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingProgressBinding binding_loadingLayout = LoadingProgressBinding.bind(loadingLayout);

      return new ActivityImageSelectionBinding((LinearLayout) rootView, binding_toolbar, rvFolders,
          rvImages, rvSelected, nativeAdContainer, nativeShimmer, binding_loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
