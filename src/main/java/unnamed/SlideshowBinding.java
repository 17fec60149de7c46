package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.view.CategoryListView;

/**
 * Binds the views of the fragment_slideshow layout.
 */
public final class SlideshowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HomeMenuBinding homeMenu;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShimmerFrameLayout adPlaceholder;

  @NonNull
  public final CategoryListView categoryListView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvEmptyState;

  @NonNull
  public final LayoutNoDataBinding noDataLayout;

  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  public SlideshowBinding(@NonNull RelativeLayout rootView, @NonNull HomeMenuBinding homeMenu,
      @NonNull FrameLayout adContainer, @NonNull ShimmerFrameLayout adPlaceholder,
      @NonNull CategoryListView categoryListView, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvEmptyState, @NonNull LayoutNoDataBinding noDataLayout,
      @NonNull LayoutLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.homeMenu = homeMenu;
    this.adContainer = adContainer;
    this.adPlaceholder = adPlaceholder;
    this.categoryListView = categoryListView;
    this.rvCategories = rvCategories;
    this.rvEmptyState = rvEmptyState;
    this.noDataLayout = noDataLayout;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideshowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.home_menu;
      View homeMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeMenu == null) {
        break missingId;
      }
      HomeMenuBinding binding_homeMenu = HomeMenuBinding.bind(homeMenu);

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_placeholder;
      ShimmerFrameLayout adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.category_list_view;
      CategoryListView categoryListView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListView == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_empty_state;
      RecyclerView rvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (rvEmptyState == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_noDataLayout = LayoutNoDataBinding.bind(noDataLayout);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      return new SlideshowBinding((RelativeLayout) rootView, binding_homeMenu, adContainer,
          adPlaceholder, categoryListView, rvCategories, rvEmptyState, binding_noDataLayout,
          binding_loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
