package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the fragment_wallpaper2 layout.
 */
public final class FragmentWallpaper2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  public FragmentWallpaper2Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutLoadingBinding loadingLayout,
      @NonNull LayoutEmptyBinding emptyLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingLayout = loadingLayout;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaper2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaper2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallpaper2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaper2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      return new FragmentWallpaper2Binding((FrameLayout) rootView, recyclerView,
          binding_loadingLayout, binding_emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
