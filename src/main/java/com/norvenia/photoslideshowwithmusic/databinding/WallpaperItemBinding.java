/*
 * View binding over an already inflated wallpaper item view. bind finds an image and a
 * ConstraintLayout child by ID and keeps the root as a plain View. No inflate method exists, so
 * callers inflate the layout themselves and pass its root in.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class WallpaperItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imvItem;

  @NonNull
  public final ConstraintLayout layoutItem;

  public WallpaperItemBinding(@NonNull View rootView, @NonNull ImageView imvItem,
      @NonNull ConstraintLayout layoutItem) {
    this.rootView = rootView;
    this.imvItem = imvItem;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imv_item;
      ImageView imvItem = ViewBindings.findChildViewById(rootView, id);
      if (imvItem == null) {
        break missingId;
      }

      id = R.id.layout_item;
      // Looked up among the root's descendants, so layoutItem is held separately from rootView.
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // The root stays untyped, so any View type works as root as long as both children are found.
      return new WallpaperItemBinding(rootView, imvItem, layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names whichever lookup failed first, image before layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
