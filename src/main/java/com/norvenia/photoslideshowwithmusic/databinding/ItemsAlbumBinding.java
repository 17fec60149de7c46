/*
 * Binds one items_album layout: a ConstraintLayout root with a CheckBox, a thumbnail ImageView and
 * a TextView for the album name. inflate builds the tree and calls bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class ItemsAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbVideo;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final TextView tvAlbumName;

  public ItemsAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbVideo,
      @NonNull ImageView imgThumb, @NonNull TextView tvAlbumName) {
    this.rootView = rootView;
    this.cbVideo = cbVideo;
    this.imgThumb = imgThumb;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation; with attachToParent false, the
   * new root is returned unattached.
   */
  @NonNull
  public static ItemsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsAlbumBinding bind(@NonNull View rootView) {
    // id is set before every lookup so the throw below can name the one that broke out. If cbVideo
    // is missing, imgThumb and tvAlbumName are never looked up.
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

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three children are found; a different
      // root type throws ClassCastException here.
      return new ItemsAlbumBinding((ConstraintLayout) rootView, cbVideo, imgThumb, tvAlbumName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
