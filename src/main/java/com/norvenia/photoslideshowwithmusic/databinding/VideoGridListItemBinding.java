/*
 * Binds a list item layout with a CardView root and four images. inflate creates the layout, and
 * bind finds each image by id under the card and builds the binding. If any image is missing, bind
 * throws an exception naming that image's resource.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoGridListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Parameters run root first, then fourthImage, then the other three images, which is the same
   * order bind looks them up.
   */
  public VideoGridListItemBinding(@NonNull CardView rootView, @NonNull ImageView fourthImage,
      @NonNull ImageView primaryImage, @NonNull ImageView secondaryImage,
      @NonNull ImageView thirdImage) {
    this.rootView = rootView;
    this.fourthImage = fourthImage;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done manually so that bind
    // receives the card itself.
    View root = inflater.inflate(2131558748, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGridListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // fourthImage is looked up first here, so if several images are missing it is the one
      // reported. The list item binding checks the same ids in a different order.
      id = 2131362335;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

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

      // The root has to be a CardView; any other class makes this cast throw ClassCastException.
      return new VideoGridListItemBinding((CardView) rootView, fourthImage, primaryImage,
          secondaryImage, thirdImage);
    }
    // id still holds the id of the lookup that failed when control breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
