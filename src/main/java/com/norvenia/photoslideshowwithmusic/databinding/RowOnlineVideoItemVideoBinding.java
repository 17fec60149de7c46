/*
 * Binds a row layout whose RelativeLayout root contains a thumbnail ImageView and a title
 * TextView. inflate and inflateInto both finish in bind, which checks the thumbnail first and then
 * the title and builds the object only when both are found.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowOnlineVideoItemVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  public RowOnlineVideoItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView thumbnail, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOnlineVideoItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static RowOnlineVideoItemVideoBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558688, parent, false);
    // The view is attached after inflation instead of having the inflater attach it, which keeps
    // root as the layout's own view. A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOnlineVideoItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the root's descendants, not the root itself, so these IDs must belong to
      // children of the row.
      id = 2131362418;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131363143;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RowOnlineVideoItemVideoBinding((RelativeLayout) rootView, thumbnail, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
