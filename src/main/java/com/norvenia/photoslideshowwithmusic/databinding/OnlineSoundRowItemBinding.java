/*
 * Binds the online_sound_row_item layout: a ConstraintLayout root holding an action button, a
 * DonutProgress, play and download icons, a content LinearLayout and a title text. Both inflate
 * overloads end in bind. bind fetches these six children in a fixed order and returns a holder
 * only when all of them are found; otherwise it throws with the first missing ID.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.view.DonutProgress;

public final class OnlineSoundRowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows the lookups in bind, not the order of the fields. playIcon and
   * downloadIcon are both ImageView and sit next to each other, so swapping them compiles but
   * binds the wrong icon.
   */
  public OnlineSoundRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull DonutProgress donutProgress,
      @NonNull ImageView playIcon, @NonNull ImageView downloadIcon,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.donutProgress = donutProgress;
    this.playIcon = playIcon;
    this.downloadIcon = downloadIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineSoundRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineSoundRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it. Attaching happens in the next
    // step, and only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.online_sound_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineSoundRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Each lookup sets id again before it searches, so on a null the break leaves the ID of that
    // exact view. For example, if the download icon is absent, the first three lookups succeed,
    // the message names R.id.download_icon, and the content layout and title are never looked up.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.donutProgress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.download_icon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after every child lookup has passed.
      return new OnlineSoundRowItemBinding((ConstraintLayout) rootView, actionButton,
          donutProgress, playIcon, downloadIcon, contentLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
