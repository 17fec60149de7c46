/*
 * Binds a small list item layout whose root LinearLayout also serves as imageContainer, with one
 * required TextView inside. bind casts the root and then looks up the text view, so only one child
 * lookup can fail.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatItemsDarkThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView txtItemMenu;

  /**
   * rootView and imageContainer receive the same object from bind, so changes through either field
   * affect one view.
   */
  public CatItemsDarkThemeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageContainer, @NonNull TextView txtItemMenu) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.txtItemMenu = txtItemMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatItemsDarkThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatItemsDarkThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558473, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatItemsDarkThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast can come before the first id assignment because it never breaks out of the
      // block. A wrong root type throws ClassCastException instead.
      LinearLayout imageContainer = (LinearLayout) rootView;

      id = 2131363075;
      TextView txtItemMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemMenu == null) {
        break missingId;
      }

      // Returning here means txtItemMenu was found, and no other child is checked.
      return new CatItemsDarkThemeBinding(imageContainer, imageContainer, txtItemMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
