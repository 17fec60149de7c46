/*
 * Binds a small waiting dialog layout made of one progress bar inside a ConstraintLayout root.
 * inflate creates the layout, and bind finds the bar and returns a binding whose root and
 * progressDialogLayout fields hold one object. If the bar is missing, bind throws an exception
 * with its resource name.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class VpLayoutPleaseWaitDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout progressDialogLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The parameters are ordered root, bar, dialog layout, while the fields are declared root,
   * dialog layout, bar.
   */
  public VpLayoutPleaseWaitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressDialogLayout) {
    this.rootView = rootView;
    this.progressDialogLayout = progressDialogLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpLayoutPleaseWaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpLayoutPleaseWaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The manual addView keeps bind working
    // on the dialog root and not on the parent.
    View root = inflater.inflate(2131558752, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpLayoutPleaseWaitDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // This is the only lookup, so a missing bar is the only thing that leads to the throw. The
      // search covers only views below the root, so a root that is itself the progress bar would
      // not be found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root layout doubles as the dialog layout.
      ConstraintLayout progressDialogLayout = (ConstraintLayout) rootView;
      return new VpLayoutPleaseWaitDialogBinding(progressDialogLayout, progressBar,
          progressDialogLayout);
    }
    // A root that is not a ConstraintLayout never gets here; the cast before the return throws
    // ClassCastException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
