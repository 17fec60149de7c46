/*
 * Binds the layout_custom_ad_native_type_two layout to an object that holds its IkmWidgetAdLayout
 * root and nine more references: card, image, media and text views plus a RelativeLayout
 * container. Every path ends in bind, which fetches children by ID in a fixed order and either
 * builds the holder or throws, naming the first ID it could not find. One reference,
 * gpsAdsNestedAdLayout, is not looked up at all; it is taken from the root itself, so it shares
 * the root's type requirement.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltato.android.sdk.widgets.IkmWidgetAdLayout;
import com.meltato.android.sdk.widgets.IkmWidgetMediaView;
import com.norvenia.photoslideshowwithmusic.R;

public final class LayoutCustomAdNativeTypeTwoBinding implements ViewBinding {
  @NonNull
  public final IkmWidgetAdLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Refers to the same object as rootView, because bind fills it with the cast root rather than
   * with a child lookup.
   */
  @NonNull
  public final IkmWidgetAdLayout gpsAdsNestedAdLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IkmWidgetMediaView mediaView;

  @NonNull
  public final TextView textAdvertiser;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textCta;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameter order matches the lookup order in bind. There are two IkmWidgetAdLayout parameters
   * and four TextView parameters, so swapping two of the same type compiles without warning.
   */
  public LayoutCustomAdNativeTypeTwoBinding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageView,
      @NonNull TextView textTitle, @NonNull TextView textBody,
      @NonNull RelativeLayout containerLayout, @NonNull TextView textCta,
      @NonNull IkmWidgetMediaView mediaView, @NonNull IkmWidgetAdLayout gpsAdsNestedAdLayout,
      @NonNull TextView textAdvertiser) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textTitle = textTitle;
    this.textBody = textBody;
    this.containerLayout = containerLayout;
    this.textCta = textCta;
    this.mediaView = mediaView;
    this.gpsAdsNestedAdLayout = gpsAdsNestedAdLayout;
    this.textAdvertiser = textAdvertiser;
  }

  @Override
  @NonNull
  public IkmWidgetAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAdNativeTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAdNativeTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent without being attached. The addView step that
    // follows does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_ad_native_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAdNativeTypeTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Each step sets id before it searches, so a null result breaks out with that view's ID still
    // in place. For example, if containerLayout is absent, the card, image, title and body lookups
    // pass, the message names R.id.containerLayout, and no later view is looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textBody;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.textCta;
      TextView textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.mediaView;
      IkmWidgetMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // This step has no lookup and no null check: the root is reused as it is. So this step can
      // never send control to the error path, and the cast throws ClassCastException if the root
      // is some other type.
      IkmWidgetAdLayout gpsAdsNestedAdLayout = (IkmWidgetAdLayout) rootView;

      id = R.id.textAdvertiser;
      TextView textAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (textAdvertiser == null) {
        break missingId;
      }

      return new LayoutCustomAdNativeTypeTwoBinding((IkmWidgetAdLayout) rootView, cardView,
          imageView, textTitle, textBody, containerLayout, textCta, mediaView,
          gpsAdsNestedAdLayout, textAdvertiser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
