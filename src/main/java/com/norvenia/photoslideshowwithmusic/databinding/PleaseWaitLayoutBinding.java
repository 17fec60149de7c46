/*
 * Inflates a layout whose root is a LinearLayout and binds its two required children, a
 * ProgressBar and a TextView, into final fields. Every inflate call goes through bind, which
 * throws a NullPointerException naming the first child it cannot find.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PleaseWaitLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView messageText;

  public PleaseWaitLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar spinner,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PleaseWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PleaseWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, comes back for bind; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(2131558680, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PleaseWaitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // The spinner lookup runs first, so if both children are missing, only the spinner's ID is
    // reported.
    missingId: {
      id = 2131362844;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = 2131363203;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PleaseWaitLayoutBinding((LinearLayout) rootView, spinner, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
