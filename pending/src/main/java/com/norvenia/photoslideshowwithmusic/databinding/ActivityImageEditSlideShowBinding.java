/*
 * Wraps an inflated view tree that holds an ad view, a CropImageView and two included layouts, and
 * exposes each as a typed field. Callers either use inflate, which builds the layout and passes
 * the new root to bind, or call bind on a tree inflated elsewhere. bind finds each child by id in
 * a fixed order and wraps the included layouts in their own binding classes. It throws at the
 * first absent view, so an instance returned by bind has every field set.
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
import com.meltato.android.sdk.widgets.IkmWidgetAdView;
import com.norvenia.photoslideshowwithmusic.backgroundremover.cropper.CropImageView;

public final class ActivityImageEditSlideShowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final IkmWidgetAdView adView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final PleaseWaitLayoutBinding pleaseWaitLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Stores the references as given and checks none of them; bind is the path that makes sure each
   * one was found.
   */
  public ActivityImageEditSlideShowBinding(@NonNull RelativeLayout root,
      @NonNull IkmWidgetAdView adView, @NonNull CropImageView cropImageView,
      @NonNull PleaseWaitLayoutBinding pleaseWaitLayout,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.root = root;
    this.adView = adView;
    this.cropImageView = cropImageView;
    this.pleaseWaitLayout = pleaseWaitLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityImageEditSlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the new root that bind needs; a true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(2131558440, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEditSlideShowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each failed lookup breaks out with id already holding the missing view's id, so the single
    // throw after the block serves every lookup.
    missingId: {
      id = 2131361880;
      IkmWidgetAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = 2131362111;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = 2131362930;
      View pleaseWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitLayout == null) {
        break missingId;
      }
      // Passes the included root to the nested binding, whose own bind can throw if that layout
      // lacks one of its views.
      PleaseWaitLayoutBinding binding_pleaseWaitLayout = PleaseWaitLayoutBinding.bind(pleaseWaitLayout);

      id = R.id.toolbar;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new ActivityImageEditSlideShowBinding((RelativeLayout) rootView, adView, cropImageView,
          binding_pleaseWaitLayout, binding_toolbarLayout);
    }
    // Reached only through a break: if the ad view is found but the crop view is not, id still
    // holds the crop view's id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
