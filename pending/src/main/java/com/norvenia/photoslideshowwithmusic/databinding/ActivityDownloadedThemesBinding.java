/*
 * Wraps a LinearLayout-rooted layout holding a FragmentContainerView, an IkmWidgetAdView and an
 * included toolbar. bind finds the three children by ID and binds the toolbar include through
 * ToolbarLayoutBinding. It then passes all three to the constructor, which stores them unchanged.
 * inflate only inflates the layout and delegates to bind.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.meltato.android.sdk.widgets.IkmWidgetAdView;

public final class ActivityDownloadedThemesBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final IkmWidgetAdView objAdview;

  /**
   * Built from the child with R.id.toolbar, the one ID in this binding taken from R rather than
   * written as a number. ToolbarLayoutBinding.bind then resolves that include's own children.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  public ActivityDownloadedThemesBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull IkmWidgetAdView objAdview,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.objAdview = objAdview;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadedThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadedThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here for layout params only. Attachment happens just below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(2131558434, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadedThemesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. id then still holds that
    // view's ID for the message below.
    missingId: {
      id = 2131362228;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131362532;
      IkmWidgetAdView objAdview = ViewBindings.findChildViewById(rootView, id);
      if (objAdview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The LinearLayout cast throws ClassCastException if bind was given a root of another type.
      return new ActivityDownloadedThemesBinding((LinearLayout) rootView, fragmentContainer,
          objAdview, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
