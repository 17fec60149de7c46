/*
 * View binding for the vp_row_video_item row layout: a root ConstraintLayout, a CardView cover, an
 * image, a title and a duration text. inflate always goes through bind, which resolves the four
 * children in order and throws a NullPointerException naming the first one that is absent.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class VpRowVideoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cover;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView durationTv;

  public VpRowVideoItemBinding(@NonNull ConstraintLayout root, @NonNull CardView cover,
      @NonNull ImageView imv, @NonNull TextView titleTv, @NonNull TextView durationTv) {
    this.root = root;
    this.cover = cover;
    this.imv = imv;
    this.titleTv = titleTv;
    this.durationTv = durationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VpRowVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpRowVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is added manually below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vp_row_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpRowVideoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves id set to the view that was not found; breaking out skips
    // construction and reaches the error below.
    missingId: {
      id = R.id.cover;
      CardView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      // A raw number rather than an R constant; a missing child with this ID ends bind the same
      // way as the others.
      id = 2131363193;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new VpRowVideoItemBinding((ConstraintLayout) rootView, cover, imv, titleTv,
          durationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
