/*
 * Maps a RelativeLayout-rooted layout onto ten typed children: two ImageViews, four TextViews, a
 * LinearLayout, a RelativeLayout, a RecyclerView and an IkmWidgetAdView. inflate creates the view
 * tree and passes its root to bind. bind looks up each child by ID in a fixed order and reaches
 * the constructor only when every lookup succeeds; the constructor just stores the references.
 * None of these fields wraps a nested binding, so the toolbar here is a plain RelativeLayout that
 * callers use directly.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltato.android.sdk.widgets.IkmWidgetAdView;

public final class ActivityArrangeImagesBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final IkmWidgetAdView objAdview;

  @NonNull
  public final RecyclerView selectMultiple;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvSave2;

  @NonNull
  public final TextView tvSlideShow;

  @NonNull
  public final TextView tvThemes;

  public ActivityArrangeImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgNext, @NonNull TextView llSave,
      @NonNull LinearLayout llTitle, @NonNull IkmWidgetAdView objAdview,
      @NonNull RecyclerView selectMultiple, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvSave2, @NonNull TextView tvSlideShow, @NonNull TextView tvThemes) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.objAdview = objAdview;
    this.selectMultiple = selectMultiple;
    this.toolbar = toolbar;
    this.tvSave2 = tvSave2;
    this.tvSlideShow = tvSlideShow;
    this.tvThemes = tvThemes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrangeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrangeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToParent false, and the root is added manually only when
    // asked. A null parent together with attachToParent true makes addView throw
    // NullPointerException. Because this path ends in bind, an inflated view and a view passed to
    // bind directly go through the same checks.
    View root = inflater.inflate(2131558433, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrangeImagesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break the error path reports
    // the exact view that was absent. For example, if both imgBack and tvThemes are missing, only
    // imgBack's resource name appears, because the lookups stop at the first failure.
    missingId: {
      id = 2131362306;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = 2131362403;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = 2131362467;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = 2131362471;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The same numeric ID is used for objAdview in ActivityAllThemesBinding and
      // ActivityDownloadedThemesBinding. A missing view therefore produces the same resource name
      // in all three error messages.
      id = 2131362532;
      IkmWidgetAdView objAdview = ViewBindings.findChildViewById(rootView, id);
      if (objAdview == null) {
        break missingId;
      }

      id = 2131362941;
      RecyclerView selectMultiple = ViewBindings.findChildViewById(rootView, id);
      if (selectMultiple == null) {
        break missingId;
      }

      id = 2131363100;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363104;
      TextView tvSave2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSave2 == null) {
        break missingId;
      }

      id = 2131363105;
      TextView tvSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideShow == null) {
        break missingId;
      }

      id = 2131363177;
      TextView tvThemes = ViewBindings.findChildViewById(rootView, id);
      if (tvThemes == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout throws ClassCastException if bind is given a view
      // of another type.
      return new ActivityArrangeImagesBinding((RelativeLayout) rootView, imgBack, imgNext, llSave,
          llTitle, objAdview, selectMultiple, toolbar, tvSave2, tvSlideShow, tvThemes);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. If
    // the ID is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
