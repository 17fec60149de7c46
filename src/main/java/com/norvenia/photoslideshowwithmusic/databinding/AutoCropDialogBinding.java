/*
 * Binds a dialog layout rooted in a ConstraintLayout that shows two images, a button row and three
 * text views. Both inflate overloads end in bind. bind looks up the six children in a fixed order
 * and either returns them all or throws, naming the first one absent.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An instance is only as valid as the view tree passed to bind, and its fields are final and never
 * reassigned after construction.
 */
public final class AutoCropDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView cropImageView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and several share a type, so swapping actionText, messageText and
   * titleText would compile but bind the wrong views.
   */
  public AutoCropDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull ImageView cropImageView,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView actionText,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.cropImageView = cropImageView;
    this.buttonsLayout = buttonsLayout;
    this.actionText = actionText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCropDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCropDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment is decided solely by attachToParent, which
    // then requires a non-null parent.
    View root = inflater.inflate(2131558469, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCropDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break carries the last assigned id to the throw. For example, if both images exist but the
    // button row is missing, id holds the row's id and the message names it.
    missingId: {
      id = 2131362333;
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = 2131362432;
      ImageView cropImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = 2131362469;
      LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = 2131363201;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131363204;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363205;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new AutoCropDialogBinding((ConstraintLayout) rootView, closeImageView, cropImageView,
          buttonsLayout, actionText, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
