/*
 * Holds typed references to the views of one dialog layout: a RelativeLayout root with an ad
 * widget, a button, a DonutProgress, an image, two LinearLayouts, a Lottie animation, a progress
 * container and two TextViews. Callers either use an inflate overload, which creates the root and
 * passes it to bind, or call bind on a root they already have. bind looks up each child by ID and
 * either builds the binding or throws at the first absent view, so a returned instance never holds
 * a null field.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meltato.android.sdk.widgets.IkmWidgetAdView;
import com.norvenia.photoslideshowwithmusic.view.DonutProgress;

public final class DownloadThemeDilogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final AppCompatButton button;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * The arguments come in a different order than the fields are declared, so callers must follow
   * this parameter list. Each view is stored as given, with no checks of its own.
   */
  public DownloadThemeDilogBinding(@NonNull RelativeLayout rootView,
      @NonNull IkmWidgetAdView adView, @NonNull AppCompatButton button,
      @NonNull DonutProgress progress, @NonNull ImageView image,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LottieAnimationView animation, @NonNull RelativeLayout progressLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adView = adView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.image = image;
    this.animation = animation;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadThemeDilogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadThemeDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root and not
    // the parent. The root is added by hand below, and bind always receives the right view.
    View root = inflater.inflate(2131558501, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadThemeDilogBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path after it. id
    // is set before each lookup, so it still holds the failing ID when the block is left.
    missingId: {
      id = 2131361880;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131362040;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362158;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131362309;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362464;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131362523;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131362526;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = 2131362914;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // No lookup happens here: contentLayout is the root cast to RelativeLayout, so this step
      // cannot break out and leaves id unchanged.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = 2131363058;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363211;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DownloadThemeDilogBinding((RelativeLayout) rootView, adView, button, progress,
          image, firstLayout, secondLayout, animation, progressLayout, contentLayout, messageText,
          titleText);
    }
    // Turns the failing ID into its resource name for the message. For example, if the ad view is
    // found but the button lookup returns null, id is 2131362040 at the break, so the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
