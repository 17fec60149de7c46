/*
 * Binds a two-button dialog layout rooted in a LinearLayout, holding nested content and button
 * rows plus title and message text. inflate only creates the tree and delegates to bind. bind
 * checks the six children in order and throws on the first absent one, so a returned binding
 * always has every field set.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns a LinearLayout, so callers adding it to a parent get that type without casting.
 */
public final class BackUnityDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView titleText;

  /**
   * negativeButton and positiveButton share a type, so their order in any call must match this
   * signature exactly or the two buttons silently swap.
   */
  public BackUnityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.buttonsLayout = buttonsLayout;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackUnityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackUnityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must supply parent, because the view is added to it
    // directly below.
    View root = inflater.inflate(2131558470, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackUnityDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Buttons are checked before the layouts and texts, so when several views are missing the
    // error names a button first.
    missingId: {
      id = 2131362306;
      Button negativeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = 2131362341;
      Button positiveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = 2131362473;
      LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = 2131362511;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362887;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363079;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new BackUnityDialogBinding((LinearLayout) rootView, negativeButton, positiveButton,
          buttonsLayout, contentLayout, messageText, titleText);
    }
    // id still holds the failed lookup's value here, and it is turned into a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
