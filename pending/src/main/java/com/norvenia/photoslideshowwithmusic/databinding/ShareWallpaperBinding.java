/*
 * Wraps an inflated layout whose root is a RelativeLayout and holds typed references to three of
 * its descendants: an ImageView, the adView widget and a ViewPager2. Callers can get one in two
 * ways: inflate a fresh copy through inflate or inflateInto, which both end in bind, or call bind
 * on a view tree they already have. bind looks up each child by resource ID in a fixed order and
 * builds the object only when all three are found, so every field is non-null once construction
 * succeeds.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meltato.android.sdk.widgets.IkmWidgetAdView;

public final class ShareWallpaperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final ViewPager2 viewPager;

  public ShareWallpaperBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull IkmWidgetAdView adView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.adView = adView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static ShareWallpaperBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters. Attachment is left false so the
    // inflater returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(2131558696, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362306;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362532;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131363235;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ShareWallpaperBinding((RelativeLayout) rootView, imageView, adView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
