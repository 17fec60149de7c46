/*
 * Wraps a video playback screen layout whose root ConstraintLayout holds seven sub-layouts, nine
 * images, two progress bars, a seek bar, seven text views, a frame container and a VPSurfaceView.
 * Every inflate call defers to bind. bind resolves the children in a fixed sequence and stops at
 * the first one missing, throwing an exception that names it. On success every field refers to a
 * child view that was found, and rootView and contentRoot are the same object because the root
 * itself fills both slots.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.videoplayer.views.VPSurfaceView;

/**
 * Fields are declared alphabetically, while the constructor takes them grouped by kind, so any new
 * view must be added in both places and matched by position in the call at the end of bind.
 */
public final class ActivityVpSurfaceViewPlayVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Points at the same ConstraintLayout as rootView, because bind passes the root object for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ConstraintLayout layoutFifth;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutSeventh;

  @NonNull
  public final ConstraintLayout layoutSixth;

  @NonNull
  public final ConstraintLayout layoutThird;

  /**
   * This view is resolved just before the root is cast, so a missing container is reported ahead
   * of a missing VPSurfaceView.
   */
  @NonNull
  public final FrameLayout playerViewContainer;

  @NonNull
  public final ProgressBar progressBarOne;

  @NonNull
  public final ProgressBar progressBarTwo;

  @NonNull
  public final AppCompatSeekBar seekBarVideo;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Typed to VPSurfaceView, so the cast in bind fails with ClassCastException if the layout places
   * a different view under this id.
   */
  @NonNull
  public final VPSurfaceView vpSurfaceView;

  /**
   * Parameter order differs from field order, so callers that construct this directly must follow
   * this signature, not the declaration list.
   */
  public ActivityVpSurfaceViewPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFirst, @NonNull ConstraintLayout layoutSecond,
      @NonNull ConstraintLayout layoutThird, @NonNull ConstraintLayout layoutFourth,
      @NonNull ConstraintLayout layoutFifth, @NonNull ConstraintLayout layoutSixth,
      @NonNull ConstraintLayout layoutSeventh, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
      @NonNull ImageView imageFive, @NonNull ImageView imageSix, @NonNull ImageView imageSeven,
      @NonNull ImageView imageEight, @NonNull ImageView imageNine,
      @NonNull ProgressBar progressBarOne, @NonNull ProgressBar progressBarTwo,
      @NonNull AppCompatSeekBar seekBarVideo, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven,
      @NonNull FrameLayout playerViewContainer, @NonNull ConstraintLayout contentRoot,
      @NonNull VPSurfaceView vpSurfaceView) {
    this.rootView = rootView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.progressBarOne = progressBarOne;
    this.progressBarTwo = progressBarTwo;
    this.seekBarVideo = seekBarVideo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.playerViewContainer = playerViewContainer;
    this.contentRoot = contentRoot;
    this.vpSurfaceView = vpSurfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view tree with no parent, and the caller must add getRoot() to a window or
   * container.
   */
  @NonNull
  public static ActivityVpSurfaceViewPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpSurfaceViewPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, and the addView below does it instead,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131558451, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failing lookup leaves the inflated root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVpSurfaceViewPlayVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed. Reaching the return means every required view was
    // found.
    missingId: {
      // The seven sub-layouts are fetched first, so if several views are absent the error names
      // the earliest in this sequence. For example, it names layoutFirst's id even when the seek
      // bar is missing as well.
      id = 2131362079;
      ConstraintLayout layoutFirst = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = 2131362080;
      ConstraintLayout layoutSecond = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = 2131362081;
      ConstraintLayout layoutThird = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = 2131362082;
      ConstraintLayout layoutFourth = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = 2131362083;
      ConstraintLayout layoutFifth = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = 2131362084;
      ConstraintLayout layoutSixth = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSixth == null) {
        break missingId;
      }

      id = 2131362085;
      ConstraintLayout layoutSeventh = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSeventh == null) {
        break missingId;
      }

      // Image lookups follow the layouts, and each cast assumes the layout declares an ImageView,
      // or a subclass, under that id.
      id = 2131362419;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131362420;
      ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131362421;
      ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131362422;
      ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = 2131362423;
      ImageView imageFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = 2131362424;
      ImageView imageSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = 2131362425;
      ImageView imageSeven = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = 2131362426;
      ImageView imageEight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      id = 2131362428;
      ImageView imageNine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNine == null) {
        break missingId;
      }

      // Both progress bars are required like every other child, because this method has no
      // optional lookup.
      id = 2131362842;
      ProgressBar progressBarOne = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarOne == null) {
        break missingId;
      }

      id = 2131362843;
      ProgressBar progressBarTwo = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarTwo == null) {
        break missingId;
      }

      // The cast is to AppCompatSeekBar specifically, so a plain SeekBar in the layout would fail
      // it.
      id = 2131362950;
      AppCompatSeekBar seekBarVideo = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarVideo == null) {
        break missingId;
      }

      // Text views are checked after the seek bar, so a missing text view is reported only once
      // every earlier view has been found.
      id = 2131363188;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363189;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131363190;
      TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131363191;
      TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131363192;
      TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131363194;
      TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = 2131363195;
      TextView textSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = 2131363247;
      FrameLayout playerViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerViewContainer == null) {
        break missingId;
      }

      // contentRoot needs no lookup because it is the root itself. This cast throws
      // ClassCastException before vpSurfaceView is checked if the root is not a ConstraintLayout.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // The surface view is the last check, so its absence is reported only when every other child
      // exists.
      id = 2131363249;
      VPSurfaceView vpSurfaceView = (VPSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (vpSurfaceView == null) {
        break missingId;
      }

      // contentRoot fills both the rootView and contentRoot parameters, so getRoot and contentRoot
      // return the same view.
      return new ActivityVpSurfaceViewPlayVideoBinding(contentRoot, layoutFirst, layoutSecond,
          layoutThird, layoutFourth, layoutFifth, layoutSixth, layoutSeventh, imageOne, imageTwo,
          imageThree, imageFour, imageFive, imageSix, imageSeven, imageEight, imageNine,
          progressBarOne, progressBarTwo, seekBarVideo, textOne, textTwo, textThree, textFour,
          textFive, textSix, textSeven, playerViewContainer, contentRoot, vpSurfaceView);
    }
    // getResourceName turns the stored id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers get no compile-time prompt to handle a layout
    // mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
