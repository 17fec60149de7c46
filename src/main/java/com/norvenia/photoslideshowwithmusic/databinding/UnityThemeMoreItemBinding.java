/*
 * Binds three children of an item layout, a tick ImageView, a ConstraintLayout and a TextView, to
 * typed fields. bind is the only factory: it takes a view inflated elsewhere, keeps the root
 * uncast, and throws naming the first of the three ids, in lookup order, that cannot be found.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnityThemeMoreItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvItem;

  public UnityThemeMoreItemBinding(@NonNull View rootView, @NonNull ImageView ivTick,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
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
  public static UnityThemeMoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivTick, then layoutItem, then tvItem. A null result breaks out with id set
    // to that view's id and skips the constructor.
    missingId: {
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

      return new UnityThemeMoreItemBinding(rootView, ivTick, layoutItem, tvItem);
    }
    // Only runs after a break, so a successful bind never reads resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
