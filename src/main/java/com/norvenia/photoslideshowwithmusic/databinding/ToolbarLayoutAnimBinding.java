/*
 * Binds a toolbar variant whose root is a ConstraintLayout, holding a back image, a Lottie
 * animation view and a title text. inflate creates the layout and calls bind. bind finds the three
 * children by id in order and then casts the root, so the layout needs a ConstraintLayout root and
 * all three children.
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

import com.airbnb.lottie.LottieAnimationView;

public final class ToolbarLayoutAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The generic lookup returns whatever view has the id, so a view that is not a
   * LottieAnimationView at that id fails with ClassCastException at the assignment in bind, not
   * with the missing-view error.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  /**
   * Constructor order is root, back image, animation, title, which differs from field order; bind
   * passes its arguments in this constructor order.
   */
  public ToolbarLayoutAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull LottieAnimationView animationView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backImage = backImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, adding happens on
    // the next line and then needs a non-null parent.
    View root = inflater.inflate(2131558736, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutAnimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = 2131362306;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131363108;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131363109;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarLayoutAnimBinding((ConstraintLayout) rootView, backImage, animationView,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
