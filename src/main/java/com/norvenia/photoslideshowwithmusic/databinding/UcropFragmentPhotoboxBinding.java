/*
 * Gives typed access to the views of a layout rooted in a RelativeLayout that holds a UCropView, a
 * GraphicOverlay, a preview image and two FrameLayout containers. Both inflate paths lead into
 * bind, which looks up five required children one after another. It then either returns a fully
 * populated object or throws for the first id it cannot find. The root itself serves as both
 * rootView and ucropPhotoBox.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.backgroundremover.overlay.GraphicOverlay;
import com.yalantis.ucrop.view.UCropView;

public final class UcropFragmentPhotoboxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final GraphicOverlay overlay;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout uiContainer;

  /**
   * Not looked up by id; bind fills it with the root itself.
   */
  @NonNull
  public final RelativeLayout ucropPhotoBox;

  public UcropFragmentPhotoboxBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull GraphicOverlay overlay,
      @NonNull ImageView previewImage, @NonNull UCropView ucrop, @NonNull FrameLayout uiContainer,
      @NonNull RelativeLayout ucropPhotoBox) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.overlay = overlay;
    this.previewImage = previewImage;
    this.ucrop = ucrop;
    this.uiContainer = uiContainer;
    this.ucropPhotoBox = ucropPhotoBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropFragmentPhotoboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropFragmentPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the view is added
    // manually, so a null parent combined with true fails at addView.
    View root = inflater.inflate(2131558740, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropFragmentPhotoboxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id holds exactly the id whose
    // lookup came back null.
    missingId: {
      id = 2131362106;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = 2131362246;
      GraphicOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = 2131362303;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = 2131363222;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = 2131363223;
      FrameLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }

      // Casting the root instead of searching for it means a root of any other type ends in
      // ClassCastException, not in the missing-view error.
      RelativeLayout ucropPhotoBox = (RelativeLayout) rootView;

      return new UcropFragmentPhotoboxBinding((RelativeLayout) rootView, adContainer, overlay,
          previewImage, ucrop, uiContainer, ucropPhotoBox);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
