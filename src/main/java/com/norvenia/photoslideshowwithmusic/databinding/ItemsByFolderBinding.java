/*
 * Binds one items_by_folder layout, exposing its CheckBox and thumbnail ImageView, plus the root
 * under a second name. bind searches below the root for the two children. It fails with a
 * NullPointerException naming the first absent id, and otherwise builds the instance.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class ItemsByFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbVideo;

  @NonNull
  public final ImageView imgThumb;

  /**
   * The same object as rootView, stored under a second name.
   */
  @NonNull
  public final ConstraintLayout itemContentFolder;

  public ItemsByFolderBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbVideo,
      @NonNull ImageView imgThumb, @NonNull ConstraintLayout itemContentFolder) {
    this.rootView = rootView;
    this.cbVideo = cbVideo;
    this.imgThumb = imgThumb;
    this.itemContentFolder = itemContentFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsByFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsByFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true leads to parent.addView, so the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.items_by_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsByFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbVideo;
      CheckBox cbVideo = ViewBindings.findChildViewById(rootView, id);
      if (cbVideo == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // Assigned from the root itself, so it needs no lookup and can never lead to the missing-id
      // path.
      ConstraintLayout itemContentFolder = (ConstraintLayout) rootView;

      return new ItemsByFolderBinding((ConstraintLayout) rootView, cbVideo, imgThumb,
          itemContentFolder);
    }
    // Only cbVideo or imgThumb can end up here, since the root alias has no check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
