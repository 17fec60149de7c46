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
 * Binds the views of the dialog_video_size layout.
 */
public final class DialogVideoSizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final TextView btnInstaSize;

  @NonNull
  public final TextView btnStatusSize;

  @NonNull
  public final TextView btnYoutubeSize;

  @NonNull
  public final TextView btnManualCrop;

  @NonNull
  public final TextView btnAutoCrop;

  public DialogVideoSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull LinearLayout sizeLayout, @NonNull TextView btnInstaSize,
      @NonNull TextView btnStatusSize, @NonNull TextView btnYoutubeSize,
      @NonNull TextView btnManualCrop, @NonNull TextView btnAutoCrop) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.sizeLayout = sizeLayout;
    this.btnInstaSize = btnInstaSize;
    this.btnStatusSize = btnStatusSize;
    this.btnYoutubeSize = btnYoutubeSize;
    this.btnManualCrop = btnManualCrop;
    this.btnAutoCrop = btnAutoCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.size_layout;
      LinearLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.btn_insta_size;
      TextView btnInstaSize = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaSize == null) {
        break missingId;
      }

      id = R.id.btn_status_size;
      TextView btnStatusSize = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusSize == null) {
        break missingId;
      }

      id = R.id.btn_youtube_size;
      TextView btnYoutubeSize = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutubeSize == null) {
        break missingId;
      }

      id = R.id.btn_manual_crop;
      TextView btnManualCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnManualCrop == null) {
        break missingId;
      }

      id = R.id.btnAutoCrop;
      TextView btnAutoCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoCrop == null) {
        break missingId;
      }

      return new DialogVideoSizeBinding((LinearLayout) rootView, tvTitle, sizeLayout, btnInstaSize,
          btnStatusSize, btnYoutubeSize, btnManualCrop, btnAutoCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
