/*
 * Builds a typed holder for a layout whose root ConstraintLayout contains an IkmWidgetAdView, a
 * RecyclerView and an included toolbar, so callers reach those views without doing their own
 * lookups. Both inflate overloads end in bind. bind checks each required child in turn and either
 * returns a fully populated instance or throws, naming the first view that is absent.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.meltato.android.sdk.widgets.IkmWidgetAdView;

/**
 * All four fields are final and non-null once constructed, and rootView is also what getRoot hands
 * back.
 */
public final class ActivityVpVideoListByFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding returned by ToolbarLayoutBinding.bind for the included toolbar, not the raw
   * View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  public ActivityVpVideoListByFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adView, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVpVideoListByFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpVideoListByFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment depends only on attachToParent below, and
    // parent must then be non-null.
    View root = inflater.inflate(2131558452, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVpVideoListByFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131361880;
      IkmWidgetAdView adView = (IkmWidgetAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131362940;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View and only then passed to
      // ToolbarLayoutBinding.bind, so its absence is reported here with this layout's id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new ActivityVpVideoListByFolderBinding((ConstraintLayout) rootView, adView,
          recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
