/*
 * Binds the layout_custom_ad_native_onbording layout, whose root is an IkmWidgetAdLayout, to one
 * object that holds the root and seven child views: a card, an image, title, body and
 * call-to-action texts, a media view and an advertiser text. Both inflate overloads lead into
 * bind. bind looks up the children in a fixed order, then either returns a full holder or throws
 * on the first one it cannot find, so a holder it returns never carries a null child.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltato.android.sdk.widgets.IkmWidgetAdLayout;
import com.meltato.android.sdk.widgets.IkmWidgetMediaView;
import com.norvenia.photoslideshowwithmusic.R;

public final class LayoutCustomAdNativeOnbordingBinding implements ViewBinding {
  @NonNull
  public final IkmWidgetAdLayout rootView;

  @NonNull
  public final CardView cardView;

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
   * Parameters follow the lookup order in bind, not the alphabetical order of the fields. Four of
   * them are TextView, so swapping two of those still compiles but binds the wrong view.
   */
  public LayoutCustomAdNativeOnbordingBinding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageView,
      @NonNull TextView textTitle, @NonNull TextView textBody, @NonNull TextView textCta,
      @NonNull IkmWidgetMediaView mediaView, @NonNull TextView textAdvertiser) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textTitle = textTitle;
    this.textBody = textBody;
    this.textCta = textCta;
    this.mediaView = mediaView;
    this.textAdvertiser = textAdvertiser;
  }

  @Override
  @NonNull
  public IkmWidgetAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAdNativeOnbordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAdNativeOnbordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root take its layout params from parent.
    // Attaching is done separately below, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_ad_native_onbording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAdNativeOnbordingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump to the error path
    // while id still holds the ID that failed. The first absent view in lookup order is the one
    // reported. For example, if textCta is missing, the four earlier lookups pass, id is
    // R.id.textCta, and the message ends with its resource name, of the form <package>:id/textCta.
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

      id = R.id.textAdvertiser;
      TextView textAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (textAdvertiser == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an IkmWidgetAdLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new LayoutCustomAdNativeOnbordingBinding((IkmWidgetAdLayout) rootView, cardView,
          imageView, textTitle, textBody, textCta, mediaView, textAdvertiser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
