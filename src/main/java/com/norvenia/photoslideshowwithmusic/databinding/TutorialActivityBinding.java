/*
 * Binds the tutorial screen: a RelativeLayout root with labels, layouts, a radio button, a title
 * and an included toolbar. inflate builds the layout and calls bind. bind finds the children by id
 * in turn and treats the root itself as firstLayout. For the toolbar, it finds the included view
 * and passes it to ToolbarLayoutBinding.bind, keeping that nested binding as a field. A missing
 * child ends the search with a NullPointerException naming it, while a fault inside the toolbar
 * surfaces from the nested bind instead.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class TutorialActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout thirdLayout;

  /**
   * A nested binding, not a view; its getRoot gives the toolbar's ConstraintLayout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Parameter order differs from field order; bind follows it exactly, and since many arguments
   * share a type, a swap would still compile.
   */
  public TutorialActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelFour,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
      @NonNull RelativeLayout thirdLayout, @NonNull RadioButton radioButton,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView labelOne,
      @NonNull TextView labelThree, @NonNull TextView labelTwo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.radioButton = radioButton;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.thirdLayout = thirdLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558738, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = 2131362029;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // Not searched for: the root is cast directly, so a root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups.
      RelativeLayout firstLayout = (RelativeLayout) rootView;

      id = 2131362907;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131362913;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131362952;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The only id here taken from the R class rather than written as a literal.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the label lookups, so a problem inside the toolbar is reported ahead of any
      // missing label; its exception comes from ToolbarLayoutBinding and skips the missingId exit.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = 2131363137;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131363149;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131363151;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131363160;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TutorialActivityBinding(firstLayout, labelFour, firstLayout, secondLayout,
          thirdLayout, radioButton, binding_toolbar, labelOne, labelThree, labelTwo, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
