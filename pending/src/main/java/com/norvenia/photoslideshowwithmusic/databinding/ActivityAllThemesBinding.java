/*
 * Binds a themes screen layout, rooted in a LinearLayout, to typed fields. Callers get direct
 * access to a TabLayout, a ViewPager2, an IkmWidgetAdView and three included sub-layouts, each
 * wrapped in its own binding. inflate builds the view tree and hands its root to bind; bind can
 * also be called on a view that is already inflated. bind resolves every child by ID and then
 * calls the constructor, which only stores the results. No field changes after construction.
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

public final class ActivityAllThemesBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a plain View. NoInternetLayoutBinding.bind builds it from
   * the child found by ID, so that include's own children are reached through this object.
   */
  @NonNull
  public final NoInternetLayoutBinding noInternetLayout;

  @NonNull
  public final IkmWidgetAdView objAdview;

  @NonNull
  public final PleaseWaitLayoutBinding pleaseWaitLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityAllThemesBinding(@NonNull LinearLayout rootView,
      @NonNull NoInternetLayoutBinding noInternetLayout, @NonNull IkmWidgetAdView objAdview,
      @NonNull PleaseWaitLayoutBinding pleaseWaitLayout, @NonNull TabLayout tabLayout,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.noInternetLayout = noInternetLayout;
    this.objAdview = objAdview;
    this.pleaseWaitLayout = pleaseWaitLayout;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's
    // layout_ attributes from the XML are therefore not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, and the root is attached manually
    // below; passing parent still lets it create layout params that suit that parent. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(2131558432, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllThemesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last ID tried, so the message names the first missing view in lookup order.
    missingId: {
      id = 2131362097;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      NoInternetLayoutBinding binding_noInternetLayout = NoInternetLayoutBinding.bind(noInternetLayout);

      id = 2131362532;
      IkmWidgetAdView objAdview = ViewBindings.findChildViewById(rootView, id);
      if (objAdview == null) {
        break missingId;
      }

      id = 2131362930;
      View pleaseWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitLayout == null) {
        break missingId;
      }
      PleaseWaitLayoutBinding binding_pleaseWaitLayout = PleaseWaitLayoutBinding.bind(pleaseWaitLayout);

      id = 2131363041;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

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

      // This cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityAllThemesBinding((LinearLayout) rootView, binding_noInternetLayout,
          objAdview, binding_pleaseWaitLayout, tabLayout, binding_toolbarLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
