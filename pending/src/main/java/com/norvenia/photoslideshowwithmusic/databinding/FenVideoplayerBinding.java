/*
 * Binds the fen_videoplayer layout and holds its views. inflate builds the view tree and passes
 * its root to bind. bind looks up the ad view, five image views, the skin layout, the media
 * controller and the video view by id, then stores them with the root in final fields of a new
 * instance. The first lookup that returns null stops the chain, and bind throws a
 * NullPointerException naming that id, so a built instance always has all ten fields set.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltato.android.sdk.widgets.IkmWidgetAdView;
import com.malmstein.fenster.controller.SimpleMediaFensterPlayerController;
import com.malmstein.fenster.view.FensterVideoView;
import com.norvenia.photoslideshowwithmusic.R;

public final class FenVideoplayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IkmWidgetAdView adView;

  /**
   * bind fills this from icon_back, not from an id matching the field name. imageTwo, imageThree
   * and imageFour likewise come from icon_delete, icon_edit and icon_share, and imageFive comes
   * from image_five.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final LinearLayout mSkinLayout;

  @NonNull
  public final SimpleMediaFensterPlayerController mediaController;

  @NonNull
  public final FensterVideoView videoView;

  public FenVideoplayerBinding(@NonNull RelativeLayout rootView, @NonNull IkmWidgetAdView adView,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ImageView imageFive,
      @NonNull LinearLayout mSkinLayout,
      @NonNull SimpleMediaFensterPlayerController mediaController,
      @NonNull FensterVideoView videoView) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.mSkinLayout = mSkinLayout;
    this.mediaController = mediaController;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when the caller asks to attach, because
    // LayoutInflater.inflate returns the parent instead of the layout root when it attaches.
    // Passing parent still lets the inflater give the root matching layout params.
    View root = inflater.inflate(R.layout.fen_videoplayer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The one-argument overload passes null
      // and false, so it never reaches this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenVideoplayerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if ad_view, icon_back and icon_delete are found but icon_edit is not, the break
    // leaves id equal to icon_edit and the later lookups are skipped. findChildViewById searches
    // only below rootView, never rootView itself.
    missingId: {
      id = R.id.ad_view;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.icon_edit;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.mSkinLayout;
      LinearLayout mSkinLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSkinLayout == null) {
        break missingId;
      }

      id = R.id.media_controller;
      SimpleMediaFensterPlayerController mediaController = ViewBindings.findChildViewById(rootView, id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.videoView;
      FensterVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException.
      return new FenVideoplayerBinding((RelativeLayout) rootView, adView, imageOne, imageTwo,
          imageThree, imageFour, imageFive, mSkinLayout, mediaController, videoView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    // It is reached only through a break, so id is always one of the ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
