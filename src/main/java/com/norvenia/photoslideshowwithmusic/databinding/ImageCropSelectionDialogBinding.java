/*
 * Binds the image_crop_selection_dialog layout: a ConstraintLayout root holding a title TextView
 * and four further TextViews. bind resolves the five children by id in the order the fields are
 * declared. It stops at the first absent child and reports its resource name through a
 * NullPointerException. inflate only creates the tree and defers to bind; callers then read the
 * public final fields.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class ImageCropSelectionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCardView;

  @NonNull
  public final TextView btnCircle;

  @NonNull
  public final TextView btnRect;

  @NonNull
  public final TextView btnSquare;

  @NonNull
  public final TextView tvTitle;

  public ImageCropSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCardView, @NonNull TextView btnCircle, @NonNull TextView btnRect,
      @NonNull TextView btnSquare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCardView = btnCardView;
    this.btnCircle = btnCircle;
    this.btnRect = btnRect;
    this.btnSquare = btnSquare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCropSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's own attach flag is fixed at false. Attaching happens after inflation, and only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ImageCropSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_crop_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCropSelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, and a null result breaks out with that id kept for the error
    // text. A layout missing both btnRect and btnSquare therefore reports only btnRect.
    int id;
    missingId: {
      id = R.id.btnCardView;
      TextView btnCardView = ViewBindings.findChildViewById(rootView, id);
      if (btnCardView == null) {
        break missingId;
      }

      id = R.id.btnCircle;
      TextView btnCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btnRect;
      TextView btnRect = ViewBindings.findChildViewById(rootView, id);
      if (btnRect == null) {
        break missingId;
      }

      id = R.id.btnSquare;
      TextView btnSquare = ViewBindings.findChildViewById(rootView, id);
      if (btnSquare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children were found, so a root of
      // another type fails here with ClassCastException rather than with the missing-id error.
      return new ImageCropSelectionDialogBinding((ConstraintLayout) rootView, btnCardView,
          btnCircle, btnRect, btnSquare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
