/*
 * Binds the splash_screen layout, a RelativeLayout root holding twelve required ImageViews with
 * ids frame_image1 through frame_image12. The inflate overloads create the tree and pass its root
 * to bind. bind checks the twelve ids in numeric order and builds the holder only when all are
 * present. frameImageN always corresponds to id frame_imageN, so the numbers in the field names
 * match the numbers in the ids one to one.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class SplashScreenBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; it is the view to add to a window or parent.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field frameImage1 through frameImage12 each hold the descendant with the matching frame_imageN
   * id.
   */
  @NonNull
  public final ImageView frameImage1;

  @NonNull
  public final ImageView frameImage2;

  @NonNull
  public final ImageView frameImage3;

  @NonNull
  public final ImageView frameImage4;

  @NonNull
  public final ImageView frameImage5;

  @NonNull
  public final ImageView frameImage6;

  @NonNull
  public final ImageView frameImage7;

  @NonNull
  public final ImageView frameImage8;

  @NonNull
  public final ImageView frameImage9;

  @NonNull
  public final ImageView frameImage10;

  @NonNull
  public final ImageView frameImage11;

  @NonNull
  public final ImageView frameImage12;

  /**
   * The twelve images are passed in numeric order and stored as given, without checks.
   */
  public SplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView frameImage1, @NonNull ImageView frameImage2,
      @NonNull ImageView frameImage3, @NonNull ImageView frameImage4,
      @NonNull ImageView frameImage5, @NonNull ImageView frameImage6,
      @NonNull ImageView frameImage7, @NonNull ImageView frameImage8,
      @NonNull ImageView frameImage9, @NonNull ImageView frameImage10,
      @NonNull ImageView frameImage11, @NonNull ImageView frameImage12) {
    this.rootView = rootView;
    this.frameImage1 = frameImage1;
    this.frameImage2 = frameImage2;
    this.frameImage3 = frameImage3;
    this.frameImage4 = frameImage4;
    this.frameImage5 = frameImage5;
    this.frameImage6 = frameImage6;
    this.frameImage7 = frameImage7;
    this.frameImage8 = frameImage8;
    this.frameImage9 = frameImage9;
    this.frameImage10 = frameImage10;
    this.frameImage11 = frameImage11;
    this.frameImage12 = frameImage12;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching. The root then has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the splash layout's root, which bind expects. A
    // non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, since addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // The lookups run from frame_image1 up to frame_image12, and the first missing one ends the
    // search. For example, if frame_image4 and frame_image9 are both absent, images 1 to 3 are
    // found, the break happens at 4, and the message names frame_image4. A view under one of these
    // ids that is not an ImageView fails on assignment with ClassCastException.
    missingId: {
      id = R.id.frame_image1;
      ImageView frameImage1 = ViewBindings.findChildViewById(rootView, id);
      if (frameImage1 == null) {
        break missingId;
      }

      id = R.id.frame_image2;
      ImageView frameImage2 = ViewBindings.findChildViewById(rootView, id);
      if (frameImage2 == null) {
        break missingId;
      }

      id = R.id.frame_image3;
      ImageView frameImage3 = ViewBindings.findChildViewById(rootView, id);
      if (frameImage3 == null) {
        break missingId;
      }

      id = R.id.frame_image4;
      ImageView frameImage4 = ViewBindings.findChildViewById(rootView, id);
      if (frameImage4 == null) {
        break missingId;
      }

      id = R.id.frame_image5;
      ImageView frameImage5 = ViewBindings.findChildViewById(rootView, id);
      if (frameImage5 == null) {
        break missingId;
      }

      id = R.id.frame_image6;
      ImageView frameImage6 = ViewBindings.findChildViewById(rootView, id);
      if (frameImage6 == null) {
        break missingId;
      }

      id = R.id.frame_image7;
      ImageView frameImage7 = ViewBindings.findChildViewById(rootView, id);
      if (frameImage7 == null) {
        break missingId;
      }

      id = R.id.frame_image8;
      ImageView frameImage8 = ViewBindings.findChildViewById(rootView, id);
      if (frameImage8 == null) {
        break missingId;
      }

      id = R.id.frame_image9;
      ImageView frameImage9 = ViewBindings.findChildViewById(rootView, id);
      if (frameImage9 == null) {
        break missingId;
      }

      id = R.id.frame_image10;
      ImageView frameImage10 = ViewBindings.findChildViewById(rootView, id);
      if (frameImage10 == null) {
        break missingId;
      }

      id = R.id.frame_image11;
      ImageView frameImage11 = ViewBindings.findChildViewById(rootView, id);
      if (frameImage11 == null) {
        break missingId;
      }

      id = R.id.frame_image12;
      ImageView frameImage12 = ViewBindings.findChildViewById(rootView, id);
      if (frameImage12 == null) {
        break missingId;
      }

      // Reached only when all twelve images were found. The root is cast to RelativeLayout here
      // and fails with ClassCastException for another type.
      return new SplashScreenBinding((RelativeLayout) rootView, frameImage1, frameImage2,
          frameImage3, frameImage4, frameImage5, frameImage6, frameImage7, frameImage8, frameImage9,
          frameImage10, frameImage11, frameImage12);
    }
    // Names the first missing id for the exception. getResourceName resolves it through the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
