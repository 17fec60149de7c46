/*
 * Binds the permission_denied layout: a RelativeLayout root with negative and positive buttons and
 * title and description texts. Callers inflate it through either inflate overload or bind a root
 * that already exists. bind checks the four children in order and throws, naming the first one
 * that is absent.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class PermissionDeniedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView titleText;

  /**
   * Buttons come first and texts last, in the lookup order of bind. Each pair shares a type, so
   * swapping negativeButton with positiveButton, or titleText with descriptionText, compiles but
   * crosses the views.
   */
  public PermissionDeniedBinding(@NonNull RelativeLayout rootView, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull TextView titleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Adding the root
    // to parent is done next and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.permission_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDeniedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new PermissionDeniedBinding((RelativeLayout) rootView, negativeButton, positiveButton,
          titleText, descriptionText);
    }
    // Reachable only by a break, so id is the ID of the failed lookup. For example, if only
    // descriptionText is missing, the other three lookups succeed and the exception message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
