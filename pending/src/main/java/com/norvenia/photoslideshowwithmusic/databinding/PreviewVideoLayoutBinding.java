/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * their own findViewById calls. Both inflate overloads funnel into bind, which looks up seventeen
 * required children by resource ID and hands them to the constructor along with the root cast to
 * RelativeLayout. The object keeps no state beyond these final references, and getRoot returns the
 * same root every time.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltato.android.sdk.widgets.IkmWidgetAdView;

public final class PreviewVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final ImageView eighthImage;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView ratingText;

  public PreviewVideoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull Button actionButton, @NonNull ImageView logoImage, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull ImageView fifthImage, @NonNull ImageView sixthImage, @NonNull ImageView seventhImage,
      @NonNull ImageView eighthImage, @NonNull LinearLayout adContainer,
      @NonNull IkmWidgetAdView adView, @NonNull RelativeLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull TextView ratingText) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.eighthImage = eighthImage;
    this.adContainer = adContainer;
    this.adView = adView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and leaves the root
    // unattached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Keeping attachToRoot false
    // makes the call return the layout root rather than the parent, which is what bind needs;
    // attaching, when asked, is done in the next step.
    View root = inflater.inflate(2131558681, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below. id is
    // declared outside the block because only the last assigned ID has to survive the jump, while
    // the found views go out of scope.
    missingId: {
      id = 2131361889;
      // findChildViewById searches below the root, not the root itself. A null result sends
      // control to the throw with id still holding this view's ID.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so when several views are missing only the earliest in
      // this sequence is reported. For example, if both this Button and titleText are absent, the
      // message names the ID assigned here.
      id = 2131362028;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362306;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362335;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362352;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362353;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131362354;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131362356;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = 2131362357;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = 2131362358;
      ImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = 2131362399;
      ImageView eighthImage = ViewBindings.findChildViewById(rootView, id);
      if (eighthImage == null) {
        break missingId;
      }

      id = 2131362507;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = 2131362532;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131363103;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363107;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363175;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131363218;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; a root of any other type throws
      // ClassCastException here even though every child was found.
      return new PreviewVideoLayoutBinding((RelativeLayout) rootView, ratingBar, actionButton,
          logoImage, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage,
          seventhImage, eighthImage, adContainer, adView, contentLayout, titleText, descriptionText,
          ratingText);
    }
    // Reached only through a break, so id holds the failing lookup's ID. getResourceName renders
    // it in package:type/entry form and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
