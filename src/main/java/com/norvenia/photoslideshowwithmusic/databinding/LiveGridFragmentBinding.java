/*
 * Binds the live_grid_fragment layout: a ConstraintLayout root holding a tab layout, a ViewPager2
 * and two included sub-layouts. Each sub-layout is wrapped in its own binding object rather than
 * kept as a bare view. bind resolves the children in order and hands the included ones to their
 * own binding classes' bind. A failure can therefore come either from the missing-ID check here or
 * from inside a nested bind.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norvenia.photoslideshowwithmusic.R;

public final class LiveGridFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NoInternetLayoutBinding noInternetBinding;

  @NonNull
  public final PleaseWaitLayoutBinding pleaseWaitBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public LiveGridFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoInternetLayoutBinding noInternetBinding,
      @NonNull PleaseWaitLayoutBinding pleaseWaitBinding, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.noInternetBinding = noInternetBinding;
    this.pleaseWaitBinding = pleaseWaitBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGridFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.noInternetBinding;
      View noInternetBinding = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBinding == null) {
        break missingId;
      }
      // The included view is passed to NoInternetLayoutBinding.bind, which casts it to
      // LinearLayout and checks for its retry button, icon and message. A failure there throws
      // with that layout's missing ID before any of the remaining lookups here run.
      NoInternetLayoutBinding binding_noInternetBinding = NoInternetLayoutBinding.bind(noInternetBinding);

      id = R.id.pleaseWaitBinding;
      View pleaseWaitBinding = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitBinding == null) {
        break missingId;
      }
      // Only the presence of the included root is checked here. Whatever is checked inside the
      // included layout is left to PleaseWaitLayoutBinding.bind.
      PleaseWaitLayoutBinding binding_pleaseWaitBinding = PleaseWaitLayoutBinding.bind(pleaseWaitBinding);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LiveGridFragmentBinding((ConstraintLayout) rootView, binding_noInternetBinding,
          binding_pleaseWaitBinding, tabLayout, viewPager);
    }
    // id holds the ID from the last assignment before the break. For example, if viewPager is
    // absent, both included layouts and the tab layout bind, and the message names the resource of
    // R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
