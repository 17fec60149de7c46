/*
 * Binds a list item layout with a ConstraintLayout root and four images. bind checks each image id
 * under the root, then builds the binding from those images and the cast root. A missing image
 * makes bind throw an exception with that image's resource name.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  /**
   * The root comes first and contentLayout last in the parameter list, and bind passes one object
   * in both places. Code that changes the layout of one through either field therefore changes the
   * other.
   */
  public VideoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView primaryImage, @NonNull ImageView secondaryImage,
      @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater give the root layout params
    // from the parent and still return the root itself. addView then attaches it when the caller
    // asks.
    View root = inflater.inflate(2131558749, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same four ids as the grid item binding, each bound to the field of its name. Any missing one
   * throws with its resource name.
   */
  @NonNull
  public static VideoListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The lookup starts with primaryImage here, not fourthImage as in the grid item. This
      // changes only which id is named when several are missing.
      id = 2131362361;
      ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = 2131362351;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = 2131362354;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131362335;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      // The root layout doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      return new VideoListItemBinding(contentLayout, primaryImage, secondaryImage, thirdImage,
          fourthImage, contentLayout);
    }
    // Only a break out of the labeled block reaches this line, so id is always the id that was
    // just looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
