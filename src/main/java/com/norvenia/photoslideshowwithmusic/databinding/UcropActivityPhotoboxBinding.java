/*
 * Wraps a screen layout rooted in a RelativeLayout so that its toolbar, toolbar title, app bar,
 * crop view, preview image and two FrameLayout containers can be reached as typed fields. Both
 * inflate methods end in bind, and bind can also take a view inflated elsewhere. bind looks up
 * seven required children in a fixed order and throws, naming the first one it cannot find.
 * Otherwise it returns an object with no null fields, and the root is stored twice, as rootView
 * and as ucropPhotoBox.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;
import com.google.android.material.appbar.AppBarLayout;
import com.yalantis.ucrop.view.UCropView;

public final class UcropActivityPhotoboxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout uiContainer;

  /**
   * Same object as rootView, because bind passes the cast root for both; it is never looked up by
   * id.
   */
  @NonNull
  public final RelativeLayout ucropPhotoBox;

  public UcropActivityPhotoboxBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull AppBarLayout appBar,
      @NonNull ImageView previewImage, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull UCropView ucrop, @NonNull FrameLayout uiContainer,
      @NonNull RelativeLayout ucropPhotoBox) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appBar = appBar;
    this.previewImage = previewImage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.ucrop = ucrop;
    this.uiContainer = uiContainer;
    this.ucropPhotoBox = ucropPhotoBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated view itself, which is then added by hand below.
    View root = inflater.inflate(2131558739, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropActivityPhotoboxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found; for example, if appBar is absent, id keeps the appBar id
    // and the adContainer already found is dropped.
    missingId: {
      id = 2131362106;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = 2131362294;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131362303;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363109;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = 2131363222;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = 2131363223;
      FrameLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }

      // This cast, like the one in the constructor call, throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout ucropPhotoBox = (RelativeLayout) rootView;

      return new UcropActivityPhotoboxBinding((RelativeLayout) rootView, adContainer, appBar,
          previewImage, toolbar, toolbarTitle, ucrop, uiContainer, ucropPhotoBox);
    }
    // Only reached through a break, so the message names the first missing view in lookup order,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
