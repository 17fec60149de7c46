/*
 * Binds a layout whose root is a RelativeLayout holding a LinearLayout and an included toolbar,
 * and wraps the toolbar in its own ToolbarLayoutBinding. Both inflate methods end in bind, which
 * looks up the two children in turn and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class ActNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * This is a nested binding, not a View, and its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  public ActNotificationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout listLayout,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(2131558428, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly the view that
    // was missing.
    missingId: {
      id = 2131363087;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view that was found becomes the root of the nested binding. This call runs only after
      // both lookups have succeeded.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // A root that is not a RelativeLayout fails here with a ClassCastException.
      return new ActNotificationBinding((RelativeLayout) rootView, listLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
