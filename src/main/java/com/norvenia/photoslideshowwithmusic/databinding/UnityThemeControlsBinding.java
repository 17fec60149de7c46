/*
 * Maps a control layout rooted in a LinearLayout onto ten typed fields: five RelativeLayout
 * containers and five TextViews. The inflate overloads build the layout and hand it to bind, and
 * bind can also be called directly on a view inflated elsewhere. bind resolves the ten ids in a
 * fixed order, containers first. It either returns an object whose fields are all non-null or
 * throws, naming the first id that was not found.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnityThemeControlsBinding implements ViewBinding {
  /**
   * The top-level LinearLayout returned by getRoot; it is not one of the ten children looked up by
   * id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout playStop;

  @NonNull
  public final RelativeLayout preview;

  @NonNull
  public final RelativeLayout restartPreview;

  @NonNull
  public final RelativeLayout shareButton;

  /**
   * This field is a RelativeLayout container, not a text view, and bind looks it up with that
   * type.
   */
  @NonNull
  public final RelativeLayout textPlayStop;

  @NonNull
  public final TextView textPlayStopDesciption;

  @NonNull
  public final TextView textPreview;

  @NonNull
  public final TextView textRestartPreview;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textStop;

  public UnityThemeControlsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout playStop, @NonNull RelativeLayout preview,
      @NonNull RelativeLayout restartPreview, @NonNull RelativeLayout shareButton,
      @NonNull RelativeLayout textPlayStop, @NonNull TextView textPlayStopDesciption,
      @NonNull TextView textPreview, @NonNull TextView textRestartPreview,
      @NonNull TextView textShare, @NonNull TextView textStop) {
    this.rootView = rootView;
    this.playStop = playStop;
    this.preview = preview;
    this.restartPreview = restartPreview;
    this.shareButton = shareButton;
    this.textPlayStop = textPlayStop;
    this.textPlayStopDesciption = textPlayStopDesciption;
    this.textPreview = textPreview;
    this.textRestartPreview = textRestartPreview;
    this.textShare = textShare;
    this.textStop = textStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityThemeControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityThemeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root. Attaching, when
    // requested, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(2131558743, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityThemeControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is followed by a null check that breaks out of this labeled block. Once one
    // lookup fails, the later ones never run, and id is left holding the failed id.
    missingId: {
      id = 2131362512;
      RelativeLayout playStop = ViewBindings.findChildViewById(rootView, id);
      if (playStop == null) {
        break missingId;
      }

      id = 2131362513;
      RelativeLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = 2131362515;
      RelativeLayout restartPreview = ViewBindings.findChildViewById(rootView, id);
      if (restartPreview == null) {
        break missingId;
      }

      id = 2131362516;
      RelativeLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = 2131362517;
      RelativeLayout textPlayStop = ViewBindings.findChildViewById(rootView, id);
      if (textPlayStop == null) {
        break missingId;
      }

      id = 2131363183;
      TextView textPlayStopDesciption = ViewBindings.findChildViewById(rootView, id);
      if (textPlayStopDesciption == null) {
        break missingId;
      }

      id = 2131363184;
      TextView textPreview = ViewBindings.findChildViewById(rootView, id);
      if (textPreview == null) {
        break missingId;
      }

      id = 2131363185;
      TextView textRestartPreview = ViewBindings.findChildViewById(rootView, id);
      if (textRestartPreview == null) {
        break missingId;
      }

      id = 2131363186;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = 2131363187;
      TextView textStop = ViewBindings.findChildViewById(rootView, id);
      if (textStop == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when a root of another type is passed
      // to bind.
      return new UnityThemeControlsBinding((LinearLayout) rootView, playStop, preview,
          restartPreview, shareButton, textPlayStop, textPlayStopDesciption, textPreview,
          textRestartPreview, textShare, textStop);
    }
    // Reached only through a break; converts the numeric id to its resource name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
