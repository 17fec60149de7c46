package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Binds the views of the unity_watermark_dialog layout.
 */
public final class UnityWatermarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView watermarkText;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final TextView keepButton;

  public UnityWatermarkBinding(@NonNull LinearLayout rootView, @NonNull TextView watermarkText,
      @NonNull TextView removeButton, @NonNull TextView keepButton) {
    this.rootView = rootView;
    this.watermarkText = watermarkText;
    this.removeButton = removeButton;
    this.keepButton = keepButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unity_watermark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityWatermarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.watermark_text;
      TextView watermarkText = ViewBindings.findChildViewById(rootView, id);
      if (watermarkText == null) {
        break missingId;
      }

      id = R.id.remove_button;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.keep_button;
      TextView keepButton = ViewBindings.findChildViewById(rootView, id);
      if (keepButton == null) {
        break missingId;
      }

      return new UnityWatermarkBinding((LinearLayout) rootView, watermarkText, removeButton,
          keepButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
