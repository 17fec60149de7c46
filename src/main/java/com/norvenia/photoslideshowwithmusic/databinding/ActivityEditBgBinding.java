/*
 * Exposes a ConstraintLayout-rooted layout through nine typed children: an ImageView, four
 * LinearLayouts, a nested ConstraintLayout, a TextView, a GraphicOverlay from the app's
 * backgroundremover.overlay package, and an include wrapped in PleaseWaitLayoutBinding. inflate
 * creates the tree and calls bind. bind finds each child by ID in declaration order, binds the
 * include through its own binding, and only then calls the constructor. The constructor stores
 * everything as given, and the fields never change afterwards.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.backgroundremover.overlay.GraphicOverlay;

public final class ActivityEditBgBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnTorn;

  @NonNull
  public final LinearLayout completeLayoutEdit;

  @NonNull
  public final LinearLayout completeLayoutGoBack;

  /**
   * A ConstraintLayout found by ID beneath the root. It is separate from rootView even though both
   * have the same type, so code must choose between container and getRoot deliberately.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerCustom;

  @NonNull
  public final LinearLayout containerEdit;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  /**
   * Found by the same ID as pleaseWaitLayout in ActivityAllThemesBinding and bound the same way,
   * through PleaseWaitLayoutBinding.bind on the located view.
   */
  @NonNull
  public final PleaseWaitLayoutBinding pleaseWaitLayout;

  @NonNull
  public final TextView textView;

  public ActivityEditBgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnTorn,
      @NonNull LinearLayout completeLayoutEdit, @NonNull LinearLayout completeLayoutGoBack,
      @NonNull ConstraintLayout container, @NonNull LinearLayout containerCustom,
      @NonNull LinearLayout containerEdit, @NonNull GraphicOverlay graphicOverlay,
      @NonNull PleaseWaitLayoutBinding pleaseWaitLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnTorn = btnTorn;
    this.completeLayoutEdit = completeLayoutEdit;
    this.completeLayoutGoBack = completeLayoutGoBack;
    this.container = container;
    this.containerCustom = containerCustom;
    this.containerEdit = containerEdit;
    this.graphicOverlay = graphicOverlay;
    this.pleaseWaitLayout = pleaseWaitLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually when attachToParent is true. In that
    // case a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(2131558435, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBgBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break from any step reports the view that was
    // actually missing. Only the first absent view in lookup order is ever reported.
    missingId: {
      id = 2131362397;
      ImageView btnTorn = ViewBindings.findChildViewById(rootView, id);
      if (btnTorn == null) {
        break missingId;
      }

      id = 2131362451;
      LinearLayout completeLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (completeLayoutEdit == null) {
        break missingId;
      }

      id = 2131362452;
      LinearLayout completeLayoutGoBack = ViewBindings.findChildViewById(rootView, id);
      if (completeLayoutGoBack == null) {
        break missingId;
      }

      id = 2131362453;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362454;
      LinearLayout containerCustom = ViewBindings.findChildViewById(rootView, id);
      if (containerCustom == null) {
        break missingId;
      }

      id = 2131362455;
      LinearLayout containerEdit = ViewBindings.findChildViewById(rootView, id);
      if (containerEdit == null) {
        break missingId;
      }

      // findChildViewById returns a GraphicOverlay here by the generic type of the assignment. A
      // view with this ID but of another class would fail with ClassCastException, not with the
      // missing-view error.
      id = 2131362854;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = 2131362930;
      View pleaseWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitLayout == null) {
        break missingId;
      }
      PleaseWaitLayoutBinding binding_pleaseWaitLayout = PleaseWaitLayoutBinding.bind(pleaseWaitLayout);

      id = 2131363207;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The ConstraintLayout cast on rootView throws ClassCastException if bind was given a root
      // of another type.
      return new ActivityEditBgBinding((ConstraintLayout) rootView, btnTorn, completeLayoutEdit,
          completeLayoutGoBack, container, containerCustom, containerEdit, graphicOverlay,
          binding_pleaseWaitLayout, textView);
    }
    // getResourceName turns the last ID tried into its resource name for the error text. It throws
    // Resources.NotFoundException if these resources do not define that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
