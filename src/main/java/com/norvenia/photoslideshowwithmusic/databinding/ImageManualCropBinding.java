/*
 * Binds the image_manual_crop layout, whose RelativeLayout root holds a CropImageView and an
 * included wait overlay. bind finds the crop view, then finds the include's root and binds it
 * through PleaseWaitLayoutBinding. The result therefore nests a second binding instead of holding
 * a raw view. inflate creates the tree and passes it to bind.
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
import com.norvenia.photoslideshowwithmusic.backgroundremover.cropper.CropImageView;

public final class ImageManualCropBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * A nested binding for the included layout; PleaseWaitLayoutBinding.bind resolved its children
   * when this object was built.
   */
  @NonNull
  public final PleaseWaitLayoutBinding pleaseWaitLayout;

  public ImageManualCropBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull PleaseWaitLayoutBinding pleaseWaitLayout) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.pleaseWaitLayout = pleaseWaitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageManualCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageManualCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_manual_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageManualCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.pleaseWaitLayout;
      // Found first as a plain View, so a missing include reports pleaseWaitLayout; errors inside
      // the included layout come from the nested bind call instead.
      View pleaseWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitLayout == null) {
        break missingId;
      }
      PleaseWaitLayoutBinding binding_pleaseWaitLayout = PleaseWaitLayoutBinding.bind(pleaseWaitLayout);

      return new ImageManualCropBinding((RelativeLayout) rootView, cropImageView,
          binding_pleaseWaitLayout);
    }
    // Runs only after a break, naming cropImageView or pleaseWaitLayout, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
