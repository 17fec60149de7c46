/*
 * Gives typed access to the views of one inflated layout. inflate produces the view tree, bind
 * requires six children by resource ID and casts the root to RelativeLayout, and the constructor
 * stores the seven references in final fields. Callers use these fields to wire listeners or read
 * values. No state changes after construction.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RateUsMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Performs no checks; only bind guarantees that every argument was actually found, so direct
   * callers must supply non-null views themselves.
   */
  public RateUsMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoImage,
      @NonNull Button submitButton, @NonNull ImageView closeIcon, @NonNull RatingBar ratingBar,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.submitButton = submitButton;
    this.closeIcon = closeIcon;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; parent, when
    // given, only shapes the root's layout params.
    View root = inflater.inflate(2131558683, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // A failed lookup breaks out with id holding its ID, and the checks run in a fixed order. So
    // with both the RatingBar and the last TextView missing, only the RatingBar's ID is reported.
    missingId: {
      id = 2131362328;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362342;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362389;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131362863;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = 2131363144;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363182;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new RateUsMainBinding((RelativeLayout) rootView, logoImage, submitButton, closeIcon,
          ratingBar, titleText, messageText);
    }
    // getResourceName renders the failing ID as its package:type/entry name and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
