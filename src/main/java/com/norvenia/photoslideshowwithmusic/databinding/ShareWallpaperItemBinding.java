/*
 * Binds an item layout with a RelativeLayout root to eight descendants: a thumbnail, three icon
 * ImageViews, a LinearLayout, a ProgressBar, an inner RelativeLayout and a title TextView. inflate
 * and inflateInto inflate that layout and pass its root to bind, and bind may also be called on an
 * existing view tree. bind tries the children in a fixed order, stops at the first one it cannot
 * find and builds the object only when all eight exist.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareWallpaperItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second RelativeLayout inside the tree, distinct from rootView; bind looks it up by its own
   * ID rather than reusing the root.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView titleText;

  public ShareWallpaperItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumbnail,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
      @NonNull LinearLayout progressLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout itemLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static ShareWallpaperItemBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs the layout parameters, because attachment is
    // requested as false here; the returned view is always the item's own root.
    View root = inflater.inflate(2131558697, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWallpaperItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the same numeric ID that ShareWallpaperBinding uses for its imageView, so both
      // bindings look up a child with that ID, each within its own tree.
      id = 2131362306;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131362324;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131362339;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131362359;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = 2131362483;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = 2131362840;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362908;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = 2131363174;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ShareWallpaperItemBinding((RelativeLayout) rootView, thumbnail, iconOne, iconTwo,
          iconThree, progressLayout, progressBar, itemLayout, titleText);
    }
    // With eight lookups, the error names the first missing view in lookup order. For example, if
    // the three icons are present but progressLayout is absent, id holds progressLayout's ID and
    // the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
