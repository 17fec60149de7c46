/*
 * Binds a LinearLayout root that holds an ad view, a TabLayout, an included toolbar and a
 * ViewPager2 to typed fields. inflate builds the tree and delegates to bind. bind finds each child
 * by id in a fixed order, wraps the toolbar in ToolbarLayoutBinding, and throws on the first view
 * it cannot find, naming that view's resource.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvenia.photoslideshowwithmusic.R;
import com.meltato.android.sdk.widgets.IkmWidgetAdView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMovieAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Copies the references without checking them; only bind verifies that each view exists.
   */
  public ActivityMovieAlbumBinding(@NonNull LinearLayout root, @NonNull IkmWidgetAdView adView,
      @NonNull TabLayout tabLayout, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.adView = adView;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMovieAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the new root for bind; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(2131558445, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = 2131362532;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131363041;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar is resolved before the pager, so a tree missing both reports the toolbar's id.
      id = R.id.toolbar;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = 2131363244;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityMovieAlbumBinding((LinearLayout) rootView, adView, tabLayout,
          binding_toolbarLayout, viewPager);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
