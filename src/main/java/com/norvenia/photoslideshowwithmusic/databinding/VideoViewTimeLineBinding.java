/*
 * Binds a video trimming layout with a RelativeLayout root that holds a video view, a thumbnail
 * image, a seek bar, the trimmer's range seek bar, timeline and progress bar views, three text
 * views and three inner relative layouts. inflate creates the layout, and bind resolves each child
 * by id in a fixed order. bind builds the binding only when all of them are present and otherwise
 * throws with the first missing id's resource name. The binding only stores references; it sets no
 * listeners and does not connect the trimmer views to the video view.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.videotrimmer.view.VideoTrimerTimeLineView;
import com.norvenia.photoslideshowwithmusic.videotrimmer.view.VideoTrimmerProgressBarView;
import com.norvenia.photoslideshowwithmusic.videotrimmer.view.VideoTrimmerRangeSeekBarView;
import com.norvenia.photoslideshowwithmusic.R;

public final class VideoViewTimeLineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final VideoTrimmerRangeSeekBarView rangeSeekBarView;

  @NonNull
  public final VideoTrimerTimeLineView timeLineView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final VideoTrimmerProgressBarView progressBarView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  /**
   * Parameters come in the same order that bind looks the views up, with the root first. Several
   * share a type (three RelativeLayout and three TextView), so swapping two of them still compiles
   * and silently binds the wrong views.
   */
  public VideoViewTimeLineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumbImage,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
      @NonNull RelativeLayout thirdLayout, @NonNull SeekBar seekBar,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull VideoTrimmerRangeSeekBarView rangeSeekBarView,
      @NonNull VideoTrimerTimeLineView timeLineView,
      @NonNull VideoTrimmerProgressBarView progressBarView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.rangeSeekBarView = rangeSeekBarView;
    this.timeLineView = timeLineView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.thumbImage = thumbImage;
    this.progressBarView = progressBarView;
    this.videoView = videoView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs on the inflated root whether or not it was attached, so both cases go through the
    // same lookups and the same failure path.
    View root = inflater.inflate(2131558751, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewTimeLineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Each lookup records its id before searching, so a null result can break out with the right
      // id for the error message.
      id = 2131362400;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // This id is taken from the R class while the others are int literals. Both are plain ints,
      // so the lookup and the error path treat them the same way.
      id = R.id.layout;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131362921;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131362922;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131362951;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = 2131363067;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363071;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363072;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131363091;
      // The declared type has to match the class the layout uses for this id. A different class
      // makes the assignment throw ClassCastException instead of reaching the break.
      VideoTrimmerRangeSeekBarView rangeSeekBarView = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBarView == null) {
        break missingId;
      }

      id = 2131363092;
      VideoTrimerTimeLineView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      id = 2131363093;
      VideoTrimmerProgressBarView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = 2131363232;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The cast then throws ClassCastException unless
      // the root is a RelativeLayout.
      return new VideoViewTimeLineBinding((RelativeLayout) rootView, thumbImage, firstLayout,
          secondLayout, thirdLayout, seekBar, firstText, secondText, thirdText, rangeSeekBarView,
          timeLineView, progressBarView, videoView);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view's
    // id entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
