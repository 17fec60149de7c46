/*
 * Binds the two views of a crop widget layout, a GestureCropImageView and an OverlayView, to typed
 * fields. Only bind is offered, so the caller must obtain an inflated root first, and that root is
 * kept as a plain View with no cast.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;

public final class UcropViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GestureCropImageView cropImage;

  @NonNull
  public final OverlayView overlayView;

  public UcropViewBinding(@NonNull View rootView, @NonNull GestureCropImageView cropImage,
      @NonNull OverlayView overlayView) {
    this.rootView = rootView;
    this.cropImage = cropImage;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cropImage first, then overlayView. If either is missing, the code breaks out
    // with id still set to that view's id and the method throws instead of returning.
    missingId: {
      id = 2131362302;
      GestureCropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = 2131363237;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new UcropViewBinding(rootView, cropImage, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
