/*
 * Binds the grid_image_viewer_activity layout: four icon image views, an ad widget and a
 * ViewPager2 under a LinearLayout root. inflate creates the tree and then bind resolves each child
 * by id in a fixed order. The first id that resolves to null aborts with a NullPointerException
 * naming it. Otherwise the views go into final fields that never change afterwards.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.meltato.android.sdk.widgets.IkmWidgetAdView;
import com.norvenia.photoslideshowwithmusic.R;

public final class GridImageViewerActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView iconEdit;

  @NonNull
  public final ImageView iconShare;

  /**
   * Filled from id m_ad_view, which is looked up after the four icons and before the pager.
   */
  @NonNull
  public final IkmWidgetAdView mAdView;

  @NonNull
  public final ViewPager2 viewPager;

  public GridImageViewerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconBack, @NonNull ImageView iconDelete, @NonNull ImageView iconEdit,
      @NonNull ImageView iconShare, @NonNull IkmWidgetAdView mAdView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconDelete = iconDelete;
    this.iconEdit = iconEdit;
    this.iconShare = iconShare;
    this.mAdView = mAdView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridImageViewerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridImageViewerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the inflater returns the layout root rather than parent.
    // Attaching is done by hand below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.grid_image_viewer_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call. The single-argument inflate
      // avoids that by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridImageViewerActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, with all three of icon_back, icon_delete and icon_edit present but icon_share
    // absent, control breaks out with id equal to icon_share. m_ad_view and view_pager are then
    // never looked up.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      ImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.icon_edit;
      ImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.m_ad_view;
      IkmWidgetAdView mAdView = ViewBindings.findChildViewById(rootView, id);
      if (mAdView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GridImageViewerActivityBinding((LinearLayout) rootView, iconBack, iconDelete,
          iconEdit, iconShare, mAdView, viewPager);
    }
    // The full resource name of the first absent id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
