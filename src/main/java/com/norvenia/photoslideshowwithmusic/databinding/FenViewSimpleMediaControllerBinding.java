/*
 * Binds the fen_view_simple_media_controller layout, whose root is a FensterTouchRoot. Inside the
 * root are a controls bar, three image buttons, a seek bar, two time text views and two time
 * layouts. inflate produces the tree and hands the root to bind. bind resolves nine children by
 * id, stopping at the first absent one to throw a NullPointerException with its name. It then
 * reuses the root itself as touchRoot, so that field and rootView refer to the same object.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.malmstein.fenster.view.FensterTouchRoot;
import com.norvenia.photoslideshowwithmusic.R;

public final class FenViewSimpleMediaControllerBinding implements ViewBinding {
  @NonNull
  public final FensterTouchRoot rootView;

  @NonNull
  public final LinearLayout controlsBar;

  @NonNull
  public final ImageButton mBackwardButton;

  @NonNull
  public final ImageButton mPlayPauseButton;

  /**
   * Resolved from m_rew_button, checked after the play/pause button and before the seek bar.
   */
  @NonNull
  public final ImageButton mRewButton;

  @NonNull
  public final SeekBar mSeekbar;

  @NonNull
  public final TextView mTimeCurrent;

  @NonNull
  public final TextView mTimeTotal;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout timeLayoutRight;

  /**
   * Same object as rootView. bind casts the root instead of searching for a child with its own id.
   */
  @NonNull
  public final FensterTouchRoot touchRoot;

  public FenViewSimpleMediaControllerBinding(@NonNull FensterTouchRoot rootView,
      @NonNull LinearLayout controlsBar, @NonNull ImageButton mBackwardButton,
      @NonNull ImageButton mPlayPauseButton, @NonNull ImageButton mRewButton,
      @NonNull SeekBar mSeekbar, @NonNull TextView mTimeCurrent, @NonNull TextView mTimeTotal,
      @NonNull LinearLayout timeLayout, @NonNull LinearLayout timeLayoutRight,
      @NonNull FensterTouchRoot touchRoot) {
    this.rootView = rootView;
    this.controlsBar = controlsBar;
    this.mBackwardButton = mBackwardButton;
    this.mPlayPauseButton = mPlayPauseButton;
    this.mRewButton = mRewButton;
    this.mSeekbar = mSeekbar;
    this.mTimeCurrent = mTimeCurrent;
    this.mTimeTotal = mTimeTotal;
    this.timeLayout = timeLayout;
    this.timeLayoutRight = timeLayoutRight;
    this.touchRoot = touchRoot;
  }

  @Override
  @NonNull
  public FensterTouchRoot getRoot() {
    return rootView;
  }

  @NonNull
  public static FenViewSimpleMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenViewSimpleMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root itself, which bind needs
    // for its root cast.
    View root = inflater.inflate(R.layout.fen_view_simple_media_controller, parent, false);
    if (attachToParent) {
      // A non-null parent is required here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenViewSimpleMediaControllerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if controls_bar, the three buttons and m_seekbar resolve but m_time_current
    // does not, id holds m_time_current at the break, and m_time_total and both time layouts are
    // skipped.
    missingId: {
      id = R.id.controls_bar;
      LinearLayout controlsBar = ViewBindings.findChildViewById(rootView, id);
      if (controlsBar == null) {
        break missingId;
      }

      id = R.id.m_backward_button;
      ImageButton mBackwardButton = ViewBindings.findChildViewById(rootView, id);
      if (mBackwardButton == null) {
        break missingId;
      }

      id = R.id.m_play_pause_button;
      ImageButton mPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (mPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.m_rew_button;
      ImageButton mRewButton = ViewBindings.findChildViewById(rootView, id);
      if (mRewButton == null) {
        break missingId;
      }

      id = R.id.m_seekbar;
      SeekBar mSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (mSeekbar == null) {
        break missingId;
      }

      id = R.id.m_time_current;
      TextView mTimeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (mTimeCurrent == null) {
        break missingId;
      }

      id = R.id.m_time_total;
      TextView mTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTotal == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_layout_right;
      LinearLayout timeLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (timeLayoutRight == null) {
        break missingId;
      }

      // findChildViewById walks only the children of rootView, so the touch root is taken from the
      // root directly. A root of another type throws ClassCastException here, before the instance
      // is built.
      FensterTouchRoot touchRoot = (FensterTouchRoot) rootView;

      return new FenViewSimpleMediaControllerBinding((FensterTouchRoot) rootView, controlsBar,
          mBackwardButton, mPlayPauseButton, mRewButton, mSeekbar, mTimeCurrent, mTimeTotal,
          timeLayout, timeLayoutRight, touchRoot);
    }
    // Reached only by a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
