/*
 * View binding for the vp_row_video_folder row layout, holding its root ConstraintLayout, a
 * thumbnail image and two text views. Both inflate overloads end in bind, which looks up each
 * child by ID and throws a NullPointerException naming the first view it cannot find.
 */
package com.norvenia.photoslideshowwithmusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

public final class VpRowVideoFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView videoCountTv;

  public VpRowVideoFolderBinding(@NonNull ConstraintLayout root, @NonNull ImageView thumbnail,
      @NonNull TextView titleTv, @NonNull TextView videoCountTv) {
    this.root = root;
    this.thumbnail = thumbnail;
    this.titleTv = titleTv;
    this.videoCountTv = videoCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VpRowVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpRowVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params; the view is
    // added by hand only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.vp_row_video_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpRowVideoFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's ID, so the message
    // below names exactly that view.
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Given as a raw number rather than an R constant; if no child has this ID, bind throws like
      // the other lookups.
      id = 2131363196;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.video_count_tv;
      TextView videoCountTv = ViewBindings.findChildViewById(rootView, id);
      if (videoCountTv == null) {
        break missingId;
      }

      // The root is cast, so bind throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new VpRowVideoFolderBinding((ConstraintLayout) rootView, thumbnail, titleTv, videoCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so a layout missing any of the three children fails at bind
    // time instead of later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
