/*
 * Binds a toolbar layout with a ConstraintLayout root, six icons and a title text. The inflate
 * overloads build the fixed layout and delegate to bind. bind looks up the seven children one id
 * at a time and stops at the first null, turning that id into a resource name for the
 * NullPointerException. Only when all seven are found is the root cast and the instance built.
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

public final class ToolbarWhatsappLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor takes the icons as fifth, first, fourth, second, sixth, third, which matches
   * the order bind finds them in; all six share the ImageView type, so passing them in another
   * order would compile and silently swap views.
   */
  public ToolbarWhatsappLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fifthIcon, @NonNull ImageView firstIcon, @NonNull ImageView fourthIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView sixthIcon, @NonNull ImageView thirdIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.fifthIcon = fifthIcon;
    this.firstIcon = firstIcon;
    this.fourthIcon = fourthIcon;
    this.secondIcon = secondIcon;
    this.sixthIcon = sixthIcon;
    this.thirdIcon = thirdIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching.
   */
  @NonNull
  public static ToolbarWhatsappLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWhatsappLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the root is added to it here
    // rather than by the inflater.
    View root = inflater.inflate(2131558737, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWhatsappLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The six icon ids are checked in ascending order; if the fourth lookup (id 2131362345)
    // returns null, the block exits with that id, and the remaining icons and the title are never
    // searched.
    missingId: {
      id = 2131362306;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = 2131362343;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131362344;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = 2131362345;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131362346;
      ImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthIcon == null) {
        break missingId;
      }

      id = 2131362347;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2131363109;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws after every child was
      // found.
      return new ToolbarWhatsappLayoutBinding((ConstraintLayout) rootView, fifthIcon, firstIcon,
          fourthIcon, secondIcon, sixthIcon, thirdIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
