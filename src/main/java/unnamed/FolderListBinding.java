package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the folder_list layout.
 */
public final class FolderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarTitleBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LayoutLoadingBinding progressLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  public FolderListBinding(@NonNull LinearLayout rootView, @NonNull ToolbarTitleBinding toolbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyView,
      @NonNull LayoutLoadingBinding progressLayout, @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.progressLayout = progressLayout;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressLayout = LayoutLoadingBinding.bind(progressLayout);

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      return new FolderListBinding((LinearLayout) rootView, binding_toolbar, recyclerView,
          emptyView, binding_progressLayout, bannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
