/*
 * Holds typed references to the seventeen views of one layout whose root is a LinearLayout, so
 * callers can reach the views without repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing view tree to bind. Both routes end in bind,
 * which looks up each of the sixteen children by id and builds an instance only when all of them
 * are found. A missing child aborts with a NullPointerException that names its id, so bind never
 * returns a binding with a null field.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norvenia.photoslideshowwithmusic.view.PlayMusicControllerView;

/**
 * Every field is final and is set once in the constructor. The constructor does no checks, so the
 * non-null guarantee holds only for instances built by bind.
 */
public final class ActSdcardSongBinding implements ViewBinding {
  /**
   * This is the root of the layout. bind casts the view it receives to LinearLayout, so a root of
   * any other type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final com.meltato.android.sdk.widgets.IkmWidgetAdView adView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final PlayMusicControllerView musicController;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ViewPager2 viewPager;

  public ActSdcardSongBinding(@NonNull LinearLayout rootView,
      @NonNull com.meltato.android.sdk.widgets.IkmWidgetAdView adView, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull LinearLayout content, @NonNull TextView titleView,
      @NonNull PlayMusicControllerView musicController, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout footerLayout,
      @NonNull TextView subtitleView, @NonNull TabLayout tabLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.frame = frame;
    this.image = image;
    this.content = content;
    this.titleView = titleView;
    this.musicController = musicController;
    this.progressBar = progressBar;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.subtitleView = subtitleView;
    this.tabLayout = tabLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root that inflate produced or that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSdcardSongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSdcardSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does the attaching instead.
    // A given parent is still used to build the root's layout params.
    View root = inflater.inflate(2131558429, parent, false);
    // The parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws when the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActSdcardSongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break the variable still holds the id
    // that failed. For example, if frame is absent, id holds the frame id and adView has already
    // been found.
    missingId: {
      id = 2131361880;
      // The lookups search the descendants of rootView in field order and stop at the first miss,
      // so only one absent id is reported even if several views are missing.
      com.meltato.android.sdk.widgets.IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131362224;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131362360;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362493;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362778;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362779;
      PlayMusicControllerView musicController = ViewBindings.findChildViewById(rootView, id);
      if (musicController == null) {
        break missingId;
      }

      id = 2131362844;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362929;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362915;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362970;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131363041;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363152;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363203;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363219;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131363221;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131363244;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeed, and the LinearLayout cast is the
      // last check made.
      return new ActSdcardSongBinding((LinearLayout) rootView, adView, frame, image, content,
          titleView, musicController, progressBar, headerLayout, footerLayout, subtitleView,
          tabLayout, firstText, secondText, thirdText, fourthText, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
