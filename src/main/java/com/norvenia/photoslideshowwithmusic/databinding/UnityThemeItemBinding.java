/*
 * Binds six child views of an item layout, among them a DonutProgress, three ImageViews, a
 * ConstraintLayout and a TextView, to typed fields. There is no inflate method, so callers pass an
 * already inflated root to bind. bind keeps the root as a plain View without casting, checks the
 * six ids in order and throws for the first one missing.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.view.DonutProgress;

public final class UnityThemeItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivTick;

  /**
   * A child found by id and separate from rootView; bind makes no assumption about the root's own
   * type.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvItem;

  public UnityThemeItemBinding(@NonNull View rootView, @NonNull DonutProgress donutProgress,
      @NonNull ImageView ivItem, @NonNull ImageView ivLock, @NonNull ImageView ivTick,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.donutProgress = donutProgress;
    this.ivItem = ivItem;
    this.ivLock = ivLock;
    this.ivTick = ivTick;
    this.layoutItem = layoutItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityThemeItemBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup, and id then holds the failed id. For
    // example, if ivLock is missing, donutProgress and ivItem were found but are discarded, and
    // the ivLock id is reported.
    missingId: {
      id = 2131362158;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = 2131362433;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = 2131362437;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = 2131362438;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = 2131362737;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = 2131363202;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new UnityThemeItemBinding(rootView, donutProgress, ivItem, ivLock, ivTick, layoutItem,
          tvItem);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
