/*
 * Binds an already inflated crop view to its overlay and image children. There is no inflate
 * method, so callers must supply a root built elsewhere. The root is kept as a plain View with no
 * cast, so any view type that contains both ids is accepted.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.backgroundremover.cropper.CropOverlayView;

public final class CropImageViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CropOverlayView cropOverlay;

  @NonNull
  public final ImageView imageView;

  public CropImageViewBinding(@NonNull View rootView, @NonNull CropOverlayView cropOverlay,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.cropOverlay = cropOverlay;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Stops at the first id not found and leaves id set for the error message. cropOverlay is
    // checked before imageView, so if both are missing the message names crop_overlay.
    missingId: {
      id = R.id.crop_overlay;
      CropOverlayView cropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cropOverlay == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new CropImageViewBinding(rootView, cropOverlay, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
