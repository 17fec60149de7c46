/*
 * Gives typed access to the views of one grid_theme_small_item layout. inflate builds the view
 * tree and hands it to bind, which checks each required child by id in order. bind fails fast with
 * a NullPointerException naming the first missing child. Unlike the children it searches for,
 * llTop is taken from the root itself, so the instance holds the root under two names.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.view.DonutProgress;

public final class GridThemeSmallItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the project's DonutProgress view; the element with this id must be of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgIsNew;

  /**
   * The same object as rootView; bind assigns it from the root without a search.
   */
  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TextView tvNumberPhotos;

  @NonNull
  public final TextView tvTitle;

  public GridThemeSmallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DonutProgress donutProgress, @NonNull ImageView imgImage,
      @NonNull ImageView imgIsNew, @NonNull ConstraintLayout llTop,
      @NonNull TextView tvNumberPhotos, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.donutProgress = donutProgress;
    this.imgImage = imgImage;
    this.imgIsNew = imgIsNew;
    this.llTop = llTop;
    this.tvNumberPhotos = tvNumberPhotos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridThemeSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the code reaches parent.addView and fails there,
   * so a caller that wants the view attached must pass a container.
   */
  @NonNull
  public static GridThemeSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_theme_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridThemeSmallItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.donutProgress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.imgIsNew;
      ImageView imgIsNew = ViewBindings.findChildViewById(rootView, id);
      if (imgIsNew == null) {
        break missingId;
      }

      // No lookup or null check here: the root view itself fills this field, because
      // findChildViewById searches only below the root.
      ConstraintLayout llTop = (ConstraintLayout) rootView;

      id = R.id.tvNumberPhotos;
      TextView tvNumberPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPhotos == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GridThemeSmallItemBinding((ConstraintLayout) rootView, donutProgress, imgImage,
          imgIsNew, llTop, tvNumberPhotos, tvTitle);
    }
    // Reached only through a break, with id still set to the lookup that came back null; for
    // example, tvTitle when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
