/*
 * Wraps the views of one activity layout so callers reach them through final fields instead of
 * repeated lookups. The root is a RelativeLayout holding a frame container, an ad widget, a
 * please-wait overlay and a crop toolbar. inflate builds the view tree and hands it to bind. bind
 * finds each required child by id, wraps the please-wait and toolbar children in their own binding
 * classes, and then either returns a fully populated instance or throws naming the first id it
 * could not find. getRoot returns the same RelativeLayout that was passed in as rootView.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.meltato.android.sdk.widgets.IkmWidgetAdView;

public final class ActivitySampleCropBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final PleaseWaitLayoutBinding pleaseWait;

  @NonNull
  public final CropToolbarLayoutBinding toolbar;

  public ActivitySampleCropBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull IkmWidgetAdView adView,
      @NonNull PleaseWaitLayoutBinding pleaseWait, @NonNull CropToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.adView = adView;
    this.pleaseWait = pleaseWait;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the root without attaching it; attaching
    // is done only in the next step, and bind runs either way.
    View root = inflater.inflate(2131558447, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleCropBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first one that is missing.
    int id;
    missingId: {
      id = 2131362228;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362532;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131362930;
      View pleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }
      PleaseWaitLayoutBinding binding_pleaseWait = PleaseWaitLayoutBinding.bind(pleaseWait);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CropToolbarLayoutBinding binding_toolbar = CropToolbarLayoutBinding.bind(toolbar);

      return new ActivitySampleCropBinding((RelativeLayout) rootView, container, adView,
          binding_pleaseWait, binding_toolbar);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // For example, if the container was found but the ad widget is absent, id was last set for the
    // ad widget when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
