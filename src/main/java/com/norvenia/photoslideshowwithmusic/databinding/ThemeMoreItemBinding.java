/*
 * Binds the three children of a "more" theme item (an image, a container and a label) to final
 * fields through bind, which searches the given root for each id in turn and throws on the first
 * absent one. Like the other item binding, it has no inflate method and keeps the root as a plain
 * View.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThemeMoreItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelText;

  public ThemeMoreItemBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout container, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeMoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run image, container, label; only the first missing one is reported, even if later
    // ones are missing too.
    missingId: {
      id = 2131362436;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362737;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363148;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ThemeMoreItemBinding(rootView, image, container, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
