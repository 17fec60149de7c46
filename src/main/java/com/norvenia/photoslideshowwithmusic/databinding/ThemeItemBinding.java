/*
 * Holds typed references to the six child views of a theme list item, so callers do not repeat id
 * searches. The static bind method builds an instance from an already inflated view: it finds each
 * child by id in a fixed order and either returns a filled instance or throws, naming the first
 * view it could not find. There is no inflate method here, so the caller inflates the item layout
 * and hands its root to bind.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.view.DonutProgress;

public final class ThemeItemBinding implements ViewBinding {
  /**
   * Typed as plain View because bind never casts the root, so the item root can be any view type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Argument order differs from field order: layout comes before subtitleText and titleText, and
   * bind passes its views in this same order.
   */
  public ThemeItemBinding(@NonNull View rootView, @NonNull DonutProgress progress,
      @NonNull ImageView selectedImage, @NonNull ImageView thumbnailImage,
      @NonNull RelativeLayout layout, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.progress = progress;
    this.selectedImage = selectedImage;
    this.thumbnailImage = thumbnailImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so on a break id holds exactly the id that failed; for
    // example, if the thumbnail is absent, id is 2131362438 when control leaves the block.
    missingId: {
      id = 2131362158;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131362437;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = 2131362438;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = 2131362737;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131363140;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363162;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ThemeItemBinding(rootView, progress, selectedImage, thumbnailImage, layout,
          subtitleText, titleText);
    }
    // Turns the numeric id into its resource name for the message; this runs only after a failed
    // lookup, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
