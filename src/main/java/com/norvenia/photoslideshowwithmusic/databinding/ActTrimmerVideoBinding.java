/*
 * Binds a layout whose root is a RelativeLayout, with two included sub-layouts and a
 * VideoTrimmerByTime view; each sub-layout is wrapped in its own binding. Both inflate methods
 * reach bind, which resolves the please-wait layout, then the toolbar, then the trimmer. It binds
 * each included layout as soon as its view is found. The first missing id stops the walk, and bind
 * reports that id by name in a NullPointerException.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.videotrimmer.view.VideoTrimmerByTime;

public final class ActTrimmerVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is a nested binding whose root is the view found under the please-wait id.
   */
  @NonNull
  public final PleaseWaitLayoutBinding pleaseWaitLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final VideoTrimmerByTime videoTrimmer;

  public ActTrimmerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull PleaseWaitLayoutBinding pleaseWaitLayout, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull VideoTrimmerByTime videoTrimmer) {
    this.rootView = rootView;
    this.pleaseWaitLayout = pleaseWaitLayout;
    this.toolbar = toolbar;
    this.videoTrimmer = videoTrimmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTrimmerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTrimmerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(2131558430, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTrimmerVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362930;
      View pleaseWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitLayout == null) {
        break missingId;
      }
      // This nested binding is created before the toolbar and trimmer are checked. If either later
      // lookup fails, it is dropped and the exception is thrown instead.
      PleaseWaitLayoutBinding bindingpleaseWaitLayout = PleaseWaitLayoutBinding.bind(pleaseWaitLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding bindingtoolbar = ToolbarLayoutBinding.bind(toolbar);

      id = 2131363231;
      // The trimmer is looked up last, so its id is reported only when both included layouts were
      // found.
      VideoTrimmerByTime videoTrimmer = ViewBindings.findChildViewById(rootView, id);
      if (videoTrimmer == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check, so a root of another type fails here only after
      // all three lookups have succeeded.
      return new ActTrimmerVideoBinding((RelativeLayout) rootView, bindingpleaseWaitLayout,
          bindingtoolbar, videoTrimmer);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
